/*
 * Typed handle on fragment_calls: the call RecyclerView, a ConstraintLayout and a
 * SwipeRefreshLayout, plus two bindable variables, a UserViewModel and a
 * ChatCallsFragmentViewModel. The setters are abstract and the concrete subclass supplies them.
 * The getters only return the protected fields, so they yield null until a value has been stored.
 * The static inflate and bind overloads get that subclass from the layout id through
 * ViewDataBinding.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * Call log list: the refresh layout (root), its container and the list, bound to the call
 * log view model.
 */
public abstract class FragmentCallsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView callRecyclerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentCalls;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    @Bindable
    protected uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel mUsercall;

    /**
     * Holds the call-log view model in the same way as mUsercall; the getter below returns it
     * unchanged.
     */
    @Bindable
    protected uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatCallsFragmentViewModel mCallsLogsViewModel;

    /**
     * The view arguments are stored in the order given; callers must pass the views found in the
     * inflated tree, each with its matching type.
     */
    protected FragmentCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView callRecyclerView,
        androidx.constraintlayout.widget.ConstraintLayout fragmentCalls,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callRecyclerView = callRecyclerView;
        this.fragmentCalls = fragmentCalls;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Abstract here; the body that records the value and updates the views is in the concrete
     * subclass.
     */
    public abstract void setUsercall(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel usercall);

    @Nullable
    public uk.co.brinorio.eonnet.chatmodule.viewmodel.UserViewModel getUsercall() {
        // Returns the stored field without any check, so null comes back if no user has been set.
        return mUsercall;
    }

    public abstract void setCallsLogsViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatCallsFragmentViewModel callsLogsViewModel);

    @Nullable
    public uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatCallsFragmentViewModel getCallsLogsViewModel() {
        // null until setCallsLogsViewModel has stored a value.
        return mCallsLogsViewModel;
    }

    @NonNull
    public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent only lends its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCallsBinding>inflateInternal(inflater, R.layout.fragment_calls, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the layout_* attributes on the root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCallsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCallsBinding>inflateInternal(inflater, R.layout.fragment_calls, null, false, component);
    }

    public static FragmentCallsBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_calls layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCallsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (FragmentCallsBinding)bind(component, view, R.layout.fragment_calls);
    }
}
