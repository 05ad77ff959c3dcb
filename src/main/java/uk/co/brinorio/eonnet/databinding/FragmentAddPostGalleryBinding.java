/*
 * Typed handle on fragment_add_post_gallery, which exposes the media RecyclerView and the binding
 * of the included empty-state screen. The inflate overloads build the tree from the layout id, and
 * the bind overloads wrap a root that is already inflated. The forms without a component argument
 * pass DataBindingUtil's default component to the deprecated ones.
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
 * Gallery tab of the media picker: the file grid and the empty-state include.
 */
public abstract class FragmentAddPostGalleryBinding extends ViewDataBinding {
    /**
     * This is a binding rather than a view: FragmentAddPostGalleryBindingImpl wraps the include's
     * root with NoRecordsScreenBinding.bind.
     */
    @NonNull
    public final uk.co.brinorio.eonnet.databinding.NoRecordsScreenBinding ilNoRecordsScreen;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMediaFiles;

    /**
     * The order of the parameters sets the field values, and FragmentAddPostGalleryBindingImpl
     * passes slot 2 (the include) before slot 1 (the list).
     */
    protected FragmentAddPostGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        uk.co.brinorio.eonnet.databinding.NoRecordsScreenBinding ilNoRecordsScreen,
        androidx.recyclerview.widget.RecyclerView rvMediaFiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilNoRecordsScreen = ilNoRecordsScreen;
        this.rvMediaFiles = rvMediaFiles;
    }

    @NonNull
    public static FragmentAddPostGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent only lends its layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPostGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddPostGalleryBinding>inflateInternal(inflater, R.layout.fragment_add_post_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddPostGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the layout_* attributes on the root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPostGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddPostGalleryBinding>inflateInternal(inflater, R.layout.fragment_add_post_gallery, null, false, component);
    }

    public static FragmentAddPostGalleryBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_add_post_gallery layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddPostGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddPostGalleryBinding)bind(component, view, R.layout.fragment_add_post_gallery);
    }
}
