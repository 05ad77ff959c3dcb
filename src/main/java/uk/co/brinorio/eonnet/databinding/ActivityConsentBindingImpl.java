/*
 * Implements the consent screen binding, where a single Integer, consentReceived, drives the
 * visibility of eight views. setConsentReceived stores the value, sets dirty bit 0x1 and requests
 * a rebind. executeBindings later takes and clears the bits, compares the unboxed value with 0, 1
 * and 2, and applies the matching VISIBLE or GONE to each view. No LiveData or observable field is
 * watched, so onFieldChange never asks for a rebind.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import uk.co.brinorio.eonnet.R;

public class ActivityConsentBindingImpl extends ActivityConsentBinding {

  /**
   * No included layouts here; the top bar is bound directly from its view in slot 9 with
   * TopBarWithoutBgBinding.bind.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views used only by id, including the top bar's root, take slots 9 to 12 of the 13-slot array.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 9);
    sViewsWithIds.put(R.id.imgConsent, 10);
    sViewsWithIds.put(R.id.etNewPassword, 11);
    sViewsWithIds.put(R.id.imgNewPasswordEye, 12);
  }

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityConsentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityConsentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. Slot 9 is null-checked before bind, so
    // an empty slot gives a null topBar instead of a failed call.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.EditText) bindings[11]
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[7]
        , (bindings[9] != null) ? uk.co.brinorio.eonnet.databinding.TopBarWithoutBgBinding.bind((android.view.View) bindings[9]) : null
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.cbConsent.setTag(null);
    this.layoutConsent.setTag(null);
    this.rlNewPassword.setTag(null);
    this.tvConsentRec.setTag(null);
    this.tvSubmitConsent.setTag(null);
    this.tvVerifyOtpBtn.setTag(null);
    this.txtConsent.setTag(null);
    this.txtConsentDesc.setTag(null);
    this.txtNewPassword.setTag(null);
    // The root gets this binding as its tag, so later bind calls on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 together with 0x1 makes up the 0x3 mask in executeBindings, so this bit alone
        // recomputes every visibility.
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
    // Id 35 is the only variable this layout accepts; a value of another type passed under 35
    // fails the Integer cast.
    if (35 == variableId) {
      setConsentReceived((Integer) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setConsentReceived(@Nullable Integer ConsentReceived) {
    this.mConsentReceived = ConsentReceived;
    synchronized(this) {
      // Setting 0x1 is enough to enter the 0x3 branch in executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because the constructor declared no observable slots.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter call during the pass sets a new bit and
      // causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so every comparison in this pass uses the same value.
    Integer consentReceived = mConsentReceived;
    int consentReceivedViewVISIBLEViewGONE = 0;
    int consentReceivedViewModelLoadStateNODATALayoutNodataAndroidxDatabindingViewDataBindingViewVISIBLEViewGONE = 0;
    int consentReceivedViewModelLoadStateNODATALayoutNodataAndroidxDatabindingViewDataBindingViewVISIBLEViewGONE2 = 0;
    int consentReceivedViewVISIBLEViewGONE2 = 0;

    // safeUnbox turns null into 0, so an unset consentReceived behaves exactly like 0.
    if ((dirtyFlags & 0x3L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)
                    int androidxDatabindingViewDataBindingSafeUnboxConsentReceived = androidx.databinding.ViewDataBinding.safeUnbox(consentReceived);
                    // read ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (0))
                    boolean consentReceivedViewModelLoadStateNODATAAndroidxDatabindingViewDataBindingSafeUnboxConsentReceived_0 = ((androidxDatabindingViewDataBindingSafeUnboxConsentReceived) == (0));
                    // read ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (2))
                    boolean consentReceivedViewModelLoadStateNODATA2AndroidxDatabindingViewDataBindingSafeUnboxConsentReceived_2 = ((androidxDatabindingViewDataBindingSafeUnboxConsentReceived) == (2));
                    // read ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (1))
                    boolean consentReceivedViewModelLoadStateNODATA2AndroidxDatabindingViewDataBindingSafeUnboxConsentReceived_1 = ((androidxDatabindingViewDataBindingSafeUnboxConsentReceived) == (1));
                if((dirtyFlags & 0x3L) != 0) {
                    if(consentReceivedViewModelLoadStateNODATAAndroidxDatabindingViewDataBindingSafeUnboxConsentReceived_0) {
                            dirtyFlags |= 0x8L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(consentReceivedViewModelLoadStateNODATA2AndroidxDatabindingViewDataBindingSafeUnboxConsentReceived_2) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(consentReceivedViewModelLoadStateNODATA2AndroidxDatabindingViewDataBindingSafeUnboxConsentReceived_1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        }
                }


                    // read ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (0)) ? (View.VISIBLE) : (View.GONE)
                    consentReceivedViewVISIBLEViewGONE = ((consentReceivedViewModelLoadStateNODATAAndroidxDatabindingViewDataBindingSafeUnboxConsentReceived_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (2)) ? (View.VISIBLE) : (View.GONE)
                    consentReceivedViewModelLoadStateNODATALayoutNodataAndroidxDatabindingViewDataBindingViewVISIBLEViewGONE = ((consentReceivedViewModelLoadStateNODATA2AndroidxDatabindingViewDataBindingSafeUnboxConsentReceived_2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (1)) ? (View.VISIBLE) : (View.GONE)
                    consentReceivedViewModelLoadStateNODATALayoutNodataAndroidxDatabindingViewDataBindingViewVISIBLEViewGONE2 = ((consentReceivedViewModelLoadStateNODATA2AndroidxDatabindingViewDataBindingSafeUnboxConsentReceived_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (1)) ? (View.GONE) : (View.VISIBLE)
                    consentReceivedViewVISIBLEViewGONE2 = ((consentReceivedViewModelLoadStateNODATA2AndroidxDatabindingViewDataBindingSafeUnboxConsentReceived_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Worked cases: 0 or null shows cbConsent, tvSubmitConsent, txtConsent and txtConsentDesc; 1
    // shows only tvConsentRec; 2 shows rlNewPassword, tvVerifyOtpBtn, txtNewPassword, txtConsent
    // and txtConsentDesc; any other value, such as 5, shows only txtConsent and txtConsentDesc.
    if ((dirtyFlags & 0x3L) != 0) {

      this.cbConsent.setVisibility(consentReceivedViewVISIBLEViewGONE);
      this.rlNewPassword.setVisibility(consentReceivedViewModelLoadStateNODATALayoutNodataAndroidxDatabindingViewDataBindingViewVISIBLEViewGONE);
      this.tvConsentRec.setVisibility(consentReceivedViewModelLoadStateNODATALayoutNodataAndroidxDatabindingViewDataBindingViewVISIBLEViewGONE2);
      this.tvSubmitConsent.setVisibility(consentReceivedViewVISIBLEViewGONE);
      this.tvVerifyOtpBtn.setVisibility(consentReceivedViewModelLoadStateNODATALayoutNodataAndroidxDatabindingViewDataBindingViewVISIBLEViewGONE);
      this.txtConsent.setVisibility(consentReceivedViewVISIBLEViewGONE2);
      this.txtConsentDesc.setVisibility(consentReceivedViewVISIBLEViewGONE2);
      this.txtNewPassword.setVisibility(consentReceivedViewModelLoadStateNODATALayoutNodataAndroidxDatabindingViewDataBindingViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): consentReceived
      flag 1 (0x2L): null
      flag 2 (0x4L): ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (0)) ? View.VISIBLE : View.GONE
      flag 3 (0x8L): ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (0)) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (1)) ? View.VISIBLE : View.GONE
      flag 5 (0x20L): ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (1)) ? View.VISIBLE : View.GONE
      flag 6 (0x40L): ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (1)) ? View.GONE : View.VISIBLE
      flag 7 (0x80L): ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (1)) ? View.GONE : View.VISIBLE
      flag 8 (0x100L): ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (2)) ? View.VISIBLE : View.GONE
      flag 9 (0x200L): ((androidx.databinding.ViewDataBinding.safeUnbox(consentReceived)) == (2)) ? View.VISIBLE : View.GONE
  flag mapping end*/
}
