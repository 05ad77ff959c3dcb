/*
 * Holds the views of a home_post_category_layout row (a check image, the container and the item
 * name) and declares no bindable variable, so it only gives typed access to those views. Every
 * inflate and bind overload passes the home_post_category_layout id to ViewDataBinding and casts
 * the result to this type. When no component is given, they use DataBindingUtil's default
 * component. The subclass constructor supplies the view references.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

@SuppressWarnings("all")
public abstract class HomePostCategoryLayoutBinding extends ViewDataBinding {
    /**
     * Mapped from index 2 by the subclass, which finds it by id.
     */
    @NonNull
    public final ImageView imgCategoryChecked;

    /**
     * The row's root, index 0 in the subclass mapping.
     */
    @NonNull
    public final RelativeLayout rlPostCategoryItemContainer;

    @NonNull
    public final TextView txtPostItemName;

    /**
     * The views arrive already located; this constructor only stores them.
     */
    protected HomePostCategoryLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgCategoryChecked,
            RelativeLayout rlPostCategoryItemContainer, TextView txtPostItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCategoryChecked = imgCategoryChecked;
        this.rlPostCategoryItemContainer = rlPostCategoryItemContainer;
        this.txtPostItemName = txtPostItemName;
    }

    @NonNull
    public static HomePostCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and keeps the caller's root and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePostCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomePostCategoryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_post_category_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HomePostCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePostCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach, so the row is returned detached.
        return (HomePostCategoryLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.home_post_category_layout, null, false, component);
    }

    public static HomePostCategoryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePostCategoryLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a home_post_category_layout for the cast to hold.
        return (HomePostCategoryLayoutBinding)bind(component, view, R.layout.home_post_category_layout);
    }
}
