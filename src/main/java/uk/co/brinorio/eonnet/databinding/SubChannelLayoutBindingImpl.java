/*
 * Binds a sub-channel row. The category text shows the sub-channel's name and is blue when the
 * selected id equals the sub-channel id, dark grey otherwise, and a click on the row calls the
 * listener with the sub-channel. Each setter ORs its own bit into mDirtyFlags (0x1 selected id,
 * 0x2 sub-channel, 0x4 listener) and requests a rebind; invalidateAll sets 0x8. executeBindings
 * takes and clears the bits and updates only the views that depend on them. The click listener is
 * created once and routes back into _internalCallbackOnClick, which reads the fields at click
 * time.
 */
package uk.co.brinorio.eonnet.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class SubChannelLayoutBindingImpl extends SubChannelLayoutBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public SubChannelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 2 views: index 0 is the ConstraintLayout root and index 1 the
        // category text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubChannelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clCategory.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        // One click listener with source id 1 is kept for the life of the binding. It calls back
        // into this object, so later changes to the listener or sub-channel need no new click
        // listener.
        mCallback45 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        // Must follow the assignment of mCallback45, because the first bind installs that listener
        // on the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that reinstalls the click listener, and it also lies inside
                // the 0xb and 0xa masks, so a full refresh rewrites every part of the row.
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
        // Ids 85, 94 and 58 are routed to the three setters; any other id returns false.
        if (85 == variableId) {
            setSelectedId((java.lang.Long) variable);
        }
        else if (94 == variableId) {
            setSubChannel((uk.co.brinorio.eonnet.userchannel.model.SubChannel) variable);
        }
        else if (58 == variableId) {
            setListener((uk.co.brinorio.eonnet.userchannel.util.ChannelInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedId(@Nullable java.lang.Long SelectedId) {
        this.mSelectedId = SelectedId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setSubChannel(@Nullable uk.co.brinorio.eonnet.userchannel.model.SubChannel SubChannel) {
        this.mSubChannel = SubChannel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    public void setListener(@Nullable uk.co.brinorio.eonnet.userchannel.util.ChannelInterface Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is in none of the masks tested by executeBindings, so a new listener changes
            // no view; the listener is read directly when a click happens.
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
        int colorSelectedIdSubChannelGetIdColorColorBlueColorColorDarkGrey = 0;
        java.lang.String subChannelName = null;
        uk.co.brinorio.eonnet.userchannel.model.SubChannel subChannel = mSubChannel;
        uk.co.brinorio.eonnet.userchannel.util.ChannelInterface listener = mListener;

        boolean selectedIdSubChannelGetId = false;
        long androidXDatabindingViewDataBindingSafeUnboxSelectedId = 0;
        long androidXDatabindingViewDataBindingSafeUnboxSelectedIdSubChannelGetId = 0;
        // 0xb combines the selected id, the sub-channel and a full refresh, because a change to
        // either input can change the match and therefore the colour.
        if ((dirtyFlags & 0xbL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(selectedId)
                androidXDatabindingViewDataBindingSafeUnboxSelectedId = androidx.databinding.ViewDataBinding.safeUnbox(selectedId);

                if (subChannel != null) {
                    // read subChannel.id
                    androidXDatabindingViewDataBindingSafeUnboxSelectedIdSubChannelGetId = subChannel.getId();
                }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(selectedId)) == (subChannel.id)
                selectedIdSubChannelGetId = (androidXDatabindingViewDataBindingSafeUnboxSelectedId) == (androidXDatabindingViewDataBindingSafeUnboxSelectedIdSubChannelGetId);


            if((dirtyFlags & 0xbL) != 0) {
                // Example: selected id 7 and sub-channel id 7 give true and colorBlue; selected id
                // 7 and sub-channel id 3 give false and colorDarkGrey.
                if(selectedIdSubChannelGetId) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(selectedId)) == (subChannel.id) ? @color/colorBlue : @color/colorDarkGrey
                colorSelectedIdSubChannelGetIdColorColorBlueColorColorDarkGrey = getColorFromResource(txtCategory, (selectedIdSubChannelGetId) ? R.color.colorBlue : R.color.colorDarkGrey);
        }
        // The name depends only on the sub-channel, so 0xa (sub-channel or full refresh) is the
        // mask; a change of selection alone leaves the text as it is.
        if ((dirtyFlags & 0xaL) != 0) {



                if (subChannel != null) {
                    // read subChannel.name
                    subChannelName = subChannel.getName();
                }
        }
        // Only a full refresh sets the click listener, which is the same object every time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clCategory.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, subChannelName);
        }
        // Uses the colour computed under the same 0xb mask above, so the value is always set
        // whenever this write happens.
        if ((dirtyFlags & 0xbL) != 0) {

            this.txtCategory.setTextColor(colorSelectedIdSubChannelGetIdColorColorBlueColorColorDarkGrey);
        }
    }
    /**
     * Runs on each click of the row. It reads mSubChannel and mListener at that moment, so the
     * click uses the latest values even when no rebind has run yet. sourceId is not checked, since
     * this binding creates a single callback.
     */
    @Override
    @SuppressLint("Range")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.subChannel
        uk.co.brinorio.eonnet.userchannel.model.SubChannel subChannel = mSubChannel;
        // listener.listener
        uk.co.brinorio.eonnet.userchannel.util.ChannelInterface listener = mListener;
        // listener.listener != null
        boolean listenerJavaLangObjectNull = false;



        // With a null listener the click does nothing; a null sub-channel is still passed on as it
        // is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onSubChannelSelected(subChannel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedId
        flag 1 (0x2L): subChannel
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): (androidx.databinding.ViewDataBinding.safeUnbox(selectedId)) == (subChannel.id) ? @color/colorBlue : @color/colorDarkGrey
        flag 5 (0x20L): (androidx.databinding.ViewDataBinding.safeUnbox(selectedId)) == (subChannel.id) ? @color/colorBlue : @color/colorDarkGrey
    flag mapping end*/
}
