/*
 * Implements the receipt-licence binding by mapping the inflated layout into slots, switching
 * between the activation panel and the receipt WebView, and routing back-image taps to the bound
 * activity. Each setter sets a bit in mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears those bits under a lock and applies only the groups of view updates they
 * select. Bit 0x4 comes from invalidateAll and forces every group, including one-time listener and
 * user-info setup. Taps arrive through a shared callback object that calls back into
 * _internalCallbackOnClick, which reads the current click target at tap time.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class ActivityActivateReceiptLicenceBindingImpl extends ActivityActivateReceiptLicenceBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a 13-slot array; this table places views that have only an id at slots
        // 6–12, while slots 0–5 hold the root and the views that bind expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSubscriptionAssignContainer, 6);
        sViewsWithIds.put(R.id.heading, 7);
        sViewsWithIds.put(R.id.txtGiftedUserFullName, 8);
        sViewsWithIds.put(R.id.txtSubscriptionType, 9);
        sViewsWithIds.put(R.id.txtMessage, 10);
        sViewsWithIds.put(R.id.lavGiftMessageAnimation, 11);
        sViewsWithIds.put(R.id.btProceed, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public ActivityActivateReceiptLicenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must match the highest slot index plus one, or the casts below would read past the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityActivateReceiptLicenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order has to follow the parent constructor's parameter list exactly; swapping
        // two entries of the same type would silently bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[5]
            );
        // Tags are cleared on the expression-bound views after mapping, so only the root keeps a
        // binding tag.
        this.constraintActivate.setTag(null);
        this.imgBackPressed.setTag(null);
        this.imgUserAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtGiftedUserName.setTag(null);
        this.webReceipt.setTag(null);
        setRootTag(root);
        // The callback keeps a reference to this object and the id 1; a tap forwards both to
        // _internalCallbackOnClick.
        mCallback46 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing leaves only 0x4, which executeBindings treats as
                // "refresh everything" because both checked masks, 0x5 and 0x4, include it.
                mDirtyFlags = 0x4L;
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
        // The ids 88 and 3 are the same ones each setter passes to notifyPropertyChanged; any
        // other id returns false so the caller knows this layout lacks that variable.
        if (88 == variableId) {
            setShowWebView((Boolean) variable);
        }
        else if (3 == variableId) {
            setClick((uk.co.brinorio.eonnet.subscriptionmodule.view.activities.LicenceReceiptActivateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowWebView(@Nullable Boolean ShowWebView) {
        this.mShowWebView = ShowWebView;
        synchronized(this) {
            // Bit 0x1 selects the visibility group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setClick(@Nullable uk.co.brinorio.eonnet.subscriptionmodule.view.activities.LicenceReceiptActivateActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is set but no view update tests it, since the click target is read only when
            // a tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
        java.lang.Boolean showWebView = mShowWebView;
        uk.co.brinorio.eonnet.subscriptionmodule.view.activities.LicenceReceiptActivateActivity click = mClick;
        int showWebViewViewGONEViewVISIBLE = 0;
        int showWebViewViewVISIBLEViewGONE = 0;
        boolean showWebViewAndroidDatabindingSafeUnboxShowWebView = false;
        boolean showWebViewAndroidDatabindingSafeUnboxShowWebView_notShowWebView = false;

        // Mask 0x5 covers a new showWebView value (0x1) or a full refresh (0x4); the bits OR-ed
        // into the local dirtyFlags below are only recorded on the local copy.
        if ((dirtyFlags & 0x5L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(showWebView)
            showWebViewAndroidDatabindingSafeUnboxShowWebView = androidx.databinding.ViewDataBinding.safeUnbox(showWebView);
            // read !androidx.databinding.ViewDataBinding.safeUnbox(showWebView)
            showWebViewAndroidDatabindingSafeUnboxShowWebView_notShowWebView = !androidx.databinding.ViewDataBinding.safeUnbox(showWebView);
            // Records the branch taken for the negated flag: 0x10 when the panel is shown, 0x8
            // otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(showWebViewAndroidDatabindingSafeUnboxShowWebView_notShowWebView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Records the branch taken for the flag itself: 0x40 when the WebView is shown, 0x20
            // otherwise.
            if((dirtyFlags & 0x5L) != 0) {
                if(showWebViewAndroidDatabindingSafeUnboxShowWebView) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(showWebView) ? View.VISIBLE : View.GONE
                showWebViewViewVISIBLEViewGONE = ((showWebViewAndroidDatabindingSafeUnboxShowWebView_notShowWebView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(showWebView) ? View.VISIBLE : View.GONE
                showWebViewViewGONEViewVISIBLE = ((showWebViewAndroidDatabindingSafeUnboxShowWebView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two views always get opposite visibilities: with showWebView true,
        // constraintActivate becomes GONE and webReceipt VISIBLE; with false or null, safeUnbox
        // yields false, so the panel is VISIBLE and the WebView GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            this.constraintActivate.setVisibility(showWebViewViewVISIBLEViewGONE);
            this.webReceipt.setVisibility(showWebViewViewGONEViewVISIBLE);
        }
        // Runs only on a full refresh, so the listener and user info are set once per
        // invalidateAll and not on each variable change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgBackPressed.setOnClickListener(mCallback46);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setLoggedInUserImage(this.imgUserAvatar, "");
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setLoggedInUserName(this.txtGiftedUserName, "");
        }
    }
    /**
     * sourceId is always 1 here because only one callback object exists, so no switch on it is
     * needed.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        uk.co.brinorio.eonnet.subscriptionmodule.view.activities.LicenceReceiptActivateActivity click = mClick;
        boolean clickJavaLangObjectNull = false;



        // Reading mClick at tap time means a later setClick takes effect without rebinding; a null
        // target makes the tap a no-op.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {



            click.onBackPressed();
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4, so
     * hasPendingBindings reports true from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
