/*
 * Maps the search_channel_card views into a five-slot array, keeps them in fields, and writes a
 * SearchChannel's cover image, subscriber count, description and name into them. setChannel and
 * invalidateAll mark dirty bits under the object's lock and request a rebind. executeBindings
 * later snapshots and clears those bits and, if either bit is set, pushes fresh values to all four
 * bound views. onFieldChange always returns false, so only a new setChannel call or invalidateAll
 * refreshes the card.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchChannelCardBindingImpl extends SearchChannelCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;

    public SearchChannelCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, matching the casts below: 0 is the card root, 1 the cover image, 2
        // the name, 3 the info text and 4 the subscriber text. sViewsWithIds is null, so no slot
        // is filled through a view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchChannelCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags are cleared once each view is held in a field; setRootTag then ties the root view
        // to this binding.
        this.txtChannelInfo.setTag(null);
        this.txtChannelName.setTag(null);
        setRootTag(root);
        // This sets bit 0x2, so the first executeBindings fills every view even if no channel is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so a pending 0x1 bit is replaced.
                // The 0x3 mask in executeBindings still sees the work because 0x2 falls inside it.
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
        // Only variable id 17 is accepted. Any other id returns false and the value is ignored,
        // and a value for 17 that is not a SearchChannel throws ClassCastException.
        if (17 == variableId) {
            setChannel((uk.co.brinorio.eonnet.searchmodule.model.SearchChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannel(@Nullable uk.co.brinorio.eonnet.searchmodule.model.SearchChannel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            // Bit 0x1 records a new channel. It is set under the same lock that executeBindings
            // uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // The flags are copied and zeroed in one locked step. A setChannel that arrives during
            // binding therefore sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String txtStrCount = null;
        java.lang.String subscribersText = null;
        uk.co.brinorio.eonnet.searchmodule.model.SearchChannel channel = mChannel;
        java.lang.String channelCoverImage = null;
        int channelSubscribers = 0;
        java.lang.String channelName = null;
        java.lang.String channelDescription = null;
        java.lang.String channelSubscribersText = null;

        // With a null channel the strings stay null and subscribers stays 0, so the count view
        // shows "0 subscribers". With 12 subscribers the chain gives "12", then "12 subscribers".
        if ((dirtyFlags & 0x3L) != 0) {



                    if (channel != null) {
                        // read channel.coverImage
                        channelCoverImage = channel.getCoverImage();
                        // read channel.subscribers
                        channelSubscribers = channel.getSubscribers();
                        // read channel.name
                        channelName = channel.getName();
                        // read channel.description
                        channelDescription = channel.getDescription();
                    }


                    // read String.valueOf(channel.subscribers)
                    txtStrCount = java.lang.String.valueOf(channelSubscribers);


                    // subscriber count followed by " subscribers"
                    subscribersText = txtStrCount + " subscribers";


                    channelSubscribersText = subscribersText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage receives channelCoverImage, which is null when no channel is set.
            uk.co.brinorio.eonnet.searchmodule.utils.CustomSearchBindingAdapterKt.loadImage(this.mboundView1, channelCoverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, channelSubscribersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChannelInfo, channelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChannelName, channelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
