/*
 * Fills a subscribed-channel row from a SubscribedChannel: the cover image goes to the circular
 * profile image through loadImage, and the channel name goes to the text. setSubscribedChannel
 * sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, and both request a rebind.
 * executeBindings reads and clears the bits under the lock and writes both views when either bit
 * is set.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class SubscribedChannelLayoutBindingImpl extends SubscribedChannelLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The unsubscribe icon has no binding expression, so it is listed here by its id with slot
        // 3; this lets mapBindings find it by id and place it in bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgUnsubscribe, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubscribedChannelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root ConstraintLayout, 1 the profile image, 2 the name text and 3 the
        // unsubscribe icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscribedChannelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is passed as the second view argument: slot numbers follow the layout, while
        // the argument order follows the superclass constructor.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgProfile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        // Starts a first bind, so both views are written with nulls before any channel is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full refresh repaints both views exactly as
                // a channel change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is handled; other ids return false.
        if (95 == variableId) {
            setSubscribedChannel((uk.co.brinorio.eonnet.userprofile.model.SubscribedChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscribedChannel(@Nullable uk.co.brinorio.eonnet.userprofile.model.SubscribedChannel SubscribedChannel) {
        this.mSubscribedChannel = SubscribedChannel;
        synchronized(this) {
            // Set under the lock that executeBindings uses to read and clear the flags, so a
            // change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscribedChannelChannelName = null;
        java.lang.String subscribedChannelCoverImage = null;
        uk.co.brinorio.eonnet.userprofile.model.SubscribedChannel subscribedChannel = mSubscribedChannel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null channel leaves both the name and the cover image null, so setText
                // receives null and loadImage receives null.
                if (subscribedChannel != null) {
                    // read subscribedChannel.channelName
                    subscribedChannelChannelName = subscribedChannel.getChannelName();
                    // read subscribedChannel.coverImage
                    subscribedChannelCoverImage = subscribedChannel.getCoverImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together because both come from the one channel object.
            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.loadImage(this.imgProfile, subscribedChannelCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, subscribedChannelChannelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribedChannel
        flag 1 (0x2L): null
    flag mapping end*/
}
