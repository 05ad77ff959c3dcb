/*
 * Binds a PrimaryChannel to a row made of a root RelativeLayout, an ImageView and a TextView.
 * setChannelInfo stores the channel, sets bit 0x1 in a dirty mask and requests a rebind.
 * executeBindings later copies and clears the mask under the lock. If bit 0x1 or 0x2 is set, it
 * shows the image only when the channel has sub-channels and writes the name, using "Default" for
 * a name that trims to "All". invalidateAll sets bit 0x2, so a full pass also runs when no channel
 * has been set.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChannelItemLayoutBindingImpl extends ChannelItemLayoutBinding  {

    /**
     * Both values are null, so mapBindings collects only the views tagged for binding, with no
     * included layouts and no views found only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChannelItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root RelativeLayout, 1 the name TextView and 2
        // the ImageView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChannelItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cbChannel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtChannelName.setTag(null);
        // The root is tagged with this binding, and then the first full pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests the mask against 0x3, so either this bit or the channel
                // bit 0x1 triggers a full update of both views.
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
        // 18 is the id this binding accepts for the channel variable; any other id leaves
        // everything unchanged and returns false.
        if (18 == variableId) {
            setChannelInfo((uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelInfo(@Nullable uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel ChannelInfo) {
        // The field is written before the flag is set, so the pass that sees bit 0x1 also reads
        // the new channel.
        this.mChannelInfo = ChannelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step. A setter running during the pass
            // sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel channelInfo = mChannelInfo;
        int channelInfoPrimaryPageVISIBLEChannelInfoPrimaryPageGONE = 0;
        java.lang.String channelInfoPrimaryPageTrimInt2 = null;
        boolean channelInfoPrimaryPage = false;
        java.lang.String channelInfoName = null;
        java.lang.String channelInfoNameTrimEqualsAllDefaultChannelInfoName = null;
        boolean channelInfoPrimaryPageTrimEqualsAll = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null channel leaves the name null and hasSubChannels false, so the image goes
                // GONE and the text is set to null.
                if (channelInfo != null) {
                    // read channelInfo.name
                    channelInfoName = channelInfo.getName();
                    // read channelInfo.hasSubChannels
                    channelInfoPrimaryPage = channelInfo.getHasSubChannels();
                }


                // The 0x4/0x8 and later 0x10/0x20 bits are set only on the local copy to record
                // which branch was taken; nothing reads them afterwards.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (channelInfoPrimaryPage) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read channelInfo.name.trim()
                channelInfoPrimaryPageTrimInt2 = channelInfoName != null ? channelInfoName.trim() : null;
            channelInfoPrimaryPageVISIBLEChannelInfoPrimaryPageGONE = channelInfoPrimaryPage ? View.VISIBLE : View.GONE;


                // read (channelInfo.name.trim()) == ("All")
                channelInfoPrimaryPageTrimEqualsAll = "All".equals(channelInfoPrimaryPageTrimInt2);
                // For example, a name of "  All " trims to "All" and shows "Default". A name of "
                // News " fails the test and is shown untrimmed, spaces included.
                if((dirtyFlags & 0x3L) != 0) {
                    if(channelInfoPrimaryPageTrimEqualsAll) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read (channelInfo.name.trim()) == ("All") ? "Default" : channelInfo.name
                channelInfoNameTrimEqualsAllDefaultChannelInfoName = ((channelInfoPrimaryPageTrimEqualsAll) ? ("Default") : (channelInfoName));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same pass. Visibility is View.VISIBLE for a channel
            // with sub-channels and View.GONE otherwise.
            this.cbChannel.setVisibility(channelInfoPrimaryPageVISIBLEChannelInfoPrimaryPageGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChannelName, channelInfoNameTrimEqualsAllDefaultChannelInfoName);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
