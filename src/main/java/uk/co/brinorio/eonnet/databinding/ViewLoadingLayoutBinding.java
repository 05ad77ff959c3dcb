/*
 * Gives a binding type for a layout that exposes only its root view, with static helpers to
 * inflate that layout or bind an existing view. Every inflate overload ends in inflateInternal
 * with R.layout.view_loading_layout, and bind ends in the base class bind for the same layout. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
 * Loading placeholder included by the chat and licence lists; it exposes only the root.
 */
public abstract class ViewLoadingLayoutBinding extends ViewDataBinding {
    protected ViewLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attachToRoot are passed on unchanged, with the default component added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewLoadingLayoutBinding>inflateInternal(inflater, R.layout.view_loading_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the layout is inflated with a null root and false, so the view comes
        // back unattached.
        return ViewDataBinding.<ViewLoadingLayoutBinding>inflateInternal(inflater, R.layout.view_loading_layout, null, false, component);
    }

    public static ViewLoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the given view; the result
        // is cast to this type.
        return (ViewLoadingLayoutBinding)bind(component, view, R.layout.view_loading_layout);
    }
}
