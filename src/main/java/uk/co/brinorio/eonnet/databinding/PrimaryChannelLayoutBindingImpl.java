/*
 * Implements the channel chip binding: it maps the two tagged views of the layout and tracks which
 * inputs changed in a bit mask. On each rebind it recomputes the container background and caption
 * text from only the inputs that changed. A shared click callback forwards container clicks to the
 * current listener along with the current channel. Setters set a bit and request a rebind.
 * executeBindings takes and clears the mask under the lock before reading the fields, so a change
 * arriving during binding sets a fresh bit for the next pass.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel;
import uk.co.brinorio.eonnet.userchannel.util.ChannelInterface;

public class PrimaryChannelLayoutBindingImpl extends PrimaryChannelLayoutBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds both views by their layout tags: the root container in
        // slot 0 and the caption in slot 1.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PrimaryChannelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PrimaryChannelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The layout's marker tags are cleared once the views are mapped.
        this.clCategory.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        // Sets the 0x8 flag so the first pass draws the background, installs the click callback
        // and sets the caption.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it falls in both masks 0xb and 0xa that executeBindings
                // tests, so every output is refreshed.
                mDirtyFlags = 0x8L;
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
        // These ids are the same ones each setter passes to notifyPropertyChanged; any other id
        // returns false and stores nothing.
        if (85 == variableId) {
            setSelectedId((Long) variable);
        }
        else if (78 == variableId) {
            setPrimaryChannel((uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel) variable);
        }
        else if (58 == variableId) {
            setListener((uk.co.brinorio.eonnet.userchannel.util.ChannelInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedId(@Nullable Long SelectedId) {
        this.mSelectedId = SelectedId;
        synchronized(this) {
            // Bit 0x1 sits only in mask 0xb, so a new selection redraws the background but leaves
            // the caption alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setPrimaryChannel(@Nullable PrimaryChannel PrimaryChannel) {
        this.mPrimaryChannel = PrimaryChannel;
        synchronized(this) {
            // Bit 0x2 is in both 0xb and 0xa, so a new channel refreshes both the background and
            // the caption.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setListener(@Nullable ChannelInterface Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested during binding, so changing the listener
            // triggers no view update. The click callback reads mListener at the moment of the
            // click instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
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
        java.lang.Long selectedId = mSelectedId;
        uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel primaryChannel = mPrimaryChannel;
        uk.co.brinorio.eonnet.userchannel.util.ChannelInterface listener = mListener;

        java.lang.String primaryChannelName = null;
        android.graphics.drawable.Drawable clCategoryAndroidDrawableCategoryRoundedCornerBgFilledClCategoryAndroidDrawableCategoryRoundedCornerBg = null;
        long primaryChannelId1 = 0L;
        boolean selectedIdLongPrimaryChannel = false;

        // 0xb covers selection, channel and full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {


                // A null channel leaves the id at 0L, and safeUnbox turns a null selection into 0,
                // so with both null the chip counts as selected. With selection 7 and channel id 7
                // the filled background is chosen; with 7 and 3 the plain one is.
                if (primaryChannel != null) {
                    // read primaryChannel.id
                    primaryChannelId1 = primaryChannel.getId();
                }
            // read SafeUnbox.unbox(selectedId) == primaryChannel.id
            selectedIdLongPrimaryChannel = (androidx.databinding.ViewDataBinding.safeUnbox(selectedId)) == (primaryChannelId1);
            if((dirtyFlags & 0xbL) != 0) {
                if(selectedIdLongPrimaryChannel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The drawable is resolved from the container's own context on each pass rather than
            // cached.
            clCategoryAndroidDrawableCategoryRoundedCornerBgFilledClCategoryAndroidDrawableCategoryRoundedCornerBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(clCategory.getContext(), selectedIdLongPrimaryChannel ? R.drawable.category_rounded_corner_bgfilled : R.drawable.category_rounded_corner_bg);
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (primaryChannel != null) {
                    // read primaryChannel.name
                    primaryChannelName = primaryChannel.getName();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clCategory, clCategoryAndroidDrawableCategoryRoundedCornerBgFilledClCategoryAndroidDrawableCategoryRoundedCornerBg);
        }
        // The callback is attached only on full invalidation; because it reads the listener at
        // click time, later listener changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clCategory.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, primaryChannelName);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        uk.co.brinorio.eonnet.userchannel.util.ChannelInterface listener = mListener;
        // primaryChannel
        uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel primaryChannel = mPrimaryChannel;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener swallows the click; the channel passed on may itself be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onPrimaryChannelSelected(primaryChannel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedId
        flag 1 (0x2L): primaryChannel
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): selectedId.longValue() == primaryChannel.id ? @drawable/category_rounded_corner_bgfilled : @drawable/category_rounded_corner_bg
        flag 5 (0x20L): selectedId.longValue() == primaryChannel.id ? @drawable/category_rounded_corner_bgfilled : @drawable/category_rounded_corner_bg
    flag mapping end*/
}
