/*
 * Keeps the username and password EditTexts in step with the view model's two MutableLiveData
 * values, in both directions. From model to view, executeBindings reads each LiveData and
 * registers it in local slot 0 or 1, so later changes come back through onFieldChange as dirty
 * bits, and then calls setText. From view to model, text watchers installed on the first pass call
 * the two inverse listeners, which write the field text into the LiveData. setLoginViewModel marks
 * a flag and schedules a rebind, which re-reads both values and moves the registrations to the new
 * model's LiveData.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * Two-way binds the username and password fields to the view model's LiveData.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only the views without bound expressions. The root and the two EditTexts reach
        // slots 0, 1 and 2 through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.cardLayContainer, 3);
        sViewsWithIds.put(R.id.imgPasswordEye, 4);
        sViewsWithIds.put(R.id.btnLogin, 5);
        sViewsWithIds.put(R.id.lav_loading, 6);
        sViewsWithIds.put(R.id.needHelpBtn, 7);
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etLoginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password field's text changes and writes the current text into
        // loginViewModel.password. If the model or its LiveData is null, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of loginViewModel.password.getValue()
            //         is loginViewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginPassword);
            // Reads the field once into a local, so the null check and the write use the same
            // model reference.
            uk.co.brinorio.eonnet.authmodule.view.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
            if ((loginViewModel) != (null)) {
                loginViewModelPassword = loginViewModel.getPassword();
                if ((loginViewModelPassword) != (null)) {
                    // setValue notifies this binding's own registration, which sets flag 0x1 and
                    // schedules a pass. That pass reads back the same text the field already
                    // shows.
                    loginViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the password listener for the username field and loginViewModel.username.
     */
    private androidx.databinding.InverseBindingListener etLoginUsernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.username.getValue()
            //         is loginViewModel.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLoginUsername);
            uk.co.brinorio.eonnet.authmodule.view.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelUsername = null;
            if ((loginViewModel) != (null)) {
                loginViewModelUsername = loginViewModel.getUsername();
                if ((loginViewModelUsername) != (null)) {
                    loginViewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the two EditTexts at indices 1 and 2, and the five id'd
        // views at indices 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: loginViewModel.password (0) and loginViewModel.username (1).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these three views.
        this.clLoginContainer.setTag(null);
        this.etLoginPassword.setTag(null);
        this.etLoginUsername.setTag(null);
        setRootTag(root);
        // The first pass sees only flag 0x8. Because 0x8 falls inside both masks 0xd and 0xe, that
        // pass reads both fields, installs the watchers and sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to exactly 0x8, so any bits that were pending are folded into this full
                // refresh.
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
        // Only id 60, loginViewModel, is accepted. Other ids return false.
        if (60 == variableId) {
            setLoginViewModel((uk.co.brinorio.eonnet.authmodule.view.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable uk.co.brinorio.eonnet.authmodule.view.viewmodel.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Flag 0x4 lies inside both 0xd and 0xe, so a new model re-reads password and
            // username. It is outside the 0x8 check, so the existing text watchers are kept.
            mDirtyFlags |= 0x4L;
        }
        // Tells callbacks registered on this binding for property 60 that the model changed.
        notifyPropertyChanged(60);
        // Schedules executeBindings rather than running it here. Several quick changes are
        // therefore merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for password and 1 for
        // username. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoginViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelPassword, int fieldId) {
        // LiveData registrations report fieldId 0 for a value change. Returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoginViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets new bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.authmodule.view.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelPassword = null;
        java.lang.String loginViewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelUsername = null;
        java.lang.String loginViewModelUsernameGetValue = null;

        // 0xf is the union of all four flags.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd combines password 0x1, model 0x4 and full refresh 0x8. For example, if only the
            // username changed, the flags are 0x2, 0x2 & 0xd is 0, and the password block is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.password
                        loginViewModelPassword = loginViewModel.getPassword();
                    }
                    // Called even when the LiveData is null. A registration left over from a
                    // previous model is then dropped instead of still driving updates.
                    updateLiveDataRegistration(0, loginViewModelPassword);

                    if (loginViewModelPassword != null) {
                        // read loginViewModel.password.getValue()
                        loginViewModelPasswordGetValue = loginViewModelPassword.getValue();
                    }
            }
            // 0xe combines username 0x2, model 0x4 and full refresh 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (loginViewModel != null) {
                        // read loginViewModel.username
                        loginViewModelUsername = loginViewModel.getUsername();
                    }
                    // Slot 1 must match the case 1 that onFieldChange routes to the username
                    // handler.
                    updateLiveDataRegistration(1, loginViewModelUsername);

                    if (loginViewModelUsername != null) {
                        // read loginViewModel.username.getValue()
                        loginViewModelUsernameGetValue = loginViewModelUsername.getValue();
                    }
            }
        }
        // setText skips a value equal to the shown text, so typing does not loop back.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginPassword, loginViewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh. setTextWatcher replaces the watcher it tracked earlier,
            // so repeated invalidateAll calls do not stack listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLoginUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLoginUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null value from a missing model or LiveData is still passed to setText, which
            // updates the field to match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLoginUsername, loginViewModelUsernameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginViewModel.password
        flag 1 (0x2L): loginViewModel.username
        flag 2 (0x4L): loginViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
