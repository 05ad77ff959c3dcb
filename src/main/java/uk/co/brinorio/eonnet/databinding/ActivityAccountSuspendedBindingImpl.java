/*
 * Concrete binding for the suspended-account layout, which declares no variables and no
 * expressions. A static table maps view ids to slots in the array that mapBindings fills from the
 * inflated tree. The private constructor reads each view out of that array by slot. The single
 * dirty bit is set by invalidateAll and cleared by executeBindings, and executeBindings writes
 * nothing to the views.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ActivityAccountSuspendedBindingImpl extends ActivityAccountSuspendedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 10 are found by view id; slots 0 and 1 have no id entry and hold the root
    // ScrollView and its ConstraintLayout, which the private constructor reads back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topBar, 2);
    sViewsWithIds.put(R.id.laSuspend, 3);
    sViewsWithIds.put(R.id.txtAccountSuspended, 4);
    sViewsWithIds.put(R.id.txtSuspendExp, 5);
    sViewsWithIds.put(R.id.txtFirst, 6);
    sViewsWithIds.put(R.id.txtSecond, 7);
    sViewsWithIds.put(R.id.txtUnblock, 8);
    sViewsWithIds.put(R.id.txtaction, 9);
    sViewsWithIds.put(R.id.txtVerify, 10);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public ActivityAccountSuspendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array size: slots 0 to 10, one per mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityAccountSuspendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is cast from its fixed slot, so the slot numbers must match the table above;
    // the top bar is wrapped with TopBarWithoutBgBinding.bind only when slot 2 was found,
    // otherwise null is passed.
    super(bindingComponent, root, 0
      , (com.airbnb.lottie.LottieAnimationView) bindings[3]
      , (bindings[2] != null) ? TopBarWithoutBgBinding.bind((View) bindings[2]) : null
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag on the root so the view is left without one once it has been mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Ties the root view to this binding so a later bind() call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag here; requestRebind then schedules executeBindings, which
        // clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from invalidateAll until executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {

        // Reports success for any id and stores nothing, because this binding has no variable
        // fields.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so a field change never triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no views to update, so clearing the flags is the whole pass and makes
        // hasPendingBindings return false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
