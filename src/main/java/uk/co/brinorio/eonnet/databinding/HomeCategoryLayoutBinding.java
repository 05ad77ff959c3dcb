/*
 * Wraps the home_category_layout view, whose root is itself the category container, so both fields
 * point to one ConstraintLayout. inflate creates the view detached and adds it to the parent only
 * when asked. bind does the typed wrapping.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.co.brinorio.eonnet.R;

@SuppressWarnings("all")
public final class HomeCategoryLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clCategoryContainer;

    private HomeCategoryLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clCategoryContainer) {
        this.rootView = rootView;
        this.clCategoryContainer = clCategoryContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the layout's own root is returned; the attach is done by hand
        // just below.
        View root = inflater.inflate(R.layout.home_category_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCategoryLayoutBinding bind(@NonNull View rootView) {
        // A null view is reported by the parameter name, before any cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is made because the container is the root view; this cast and the one
        // below both need the root to be a ConstraintLayout.
        ConstraintLayout clCategoryContainer = (ConstraintLayout) rootView;

        return new HomeCategoryLayoutBinding((ConstraintLayout) rootView, clCategoryContainer);
    }
}
