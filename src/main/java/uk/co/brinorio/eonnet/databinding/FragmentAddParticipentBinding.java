/*
 * Typed handle on the inflated fragment_add_participent layout: three public final view fields
 * plus static factories that build or wrap that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload wraps a root view
 * that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones. The fields are set once, in the constructor that
 * FragmentAddParticipentBindingImpl calls after it has found the views.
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
 * Member picker of a new group: back button, the selected-members strip and the next button.
 */
public abstract class FragmentAddParticipentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addparticipentFab;

    @NonNull
    public final android.widget.ImageView imgBackButton;

    @NonNull
    public final android.widget.LinearLayout linearAddParticipants;

    /**
     * _localFieldCount is the number of observable slots the concrete class tracks;
     * FragmentAddParticipentBindingImpl passes 0 because this layout observes nothing.
     */
    protected FragmentAddParticipentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.floatingactionbutton.FloatingActionButton addparticipentFab,
        android.widget.ImageView imgBackButton,
        android.widget.LinearLayout linearAddParticipants) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addparticipentFab = addparticipentFab;
        this.imgBackButton = imgBackButton;
        this.linearAddParticipants = linearAddParticipants;
    }

    @NonNull
    public static FragmentAddParticipentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent only supplies layout parameters
        // for the inflated root, which is the usual form inside a fragment's onCreateView.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddParticipentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddParticipentBinding>inflateInternal(inflater, R.layout.fragment_add_participent, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddParticipentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout_* attributes on the layout's root are not applied; use
        // the three-argument form when those sizes matter.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddParticipentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same path as the form with a parent, but with root null and attachToRoot false.
        return ViewDataBinding.<FragmentAddParticipentBinding>inflateInternal(inflater, R.layout.fragment_add_participent, null, false, component);
    }

    public static FragmentAddParticipentBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_add_participent layout; the cast below
        // holds because the layout id selects this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddParticipentBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAddParticipentBinding)bind(component, view, R.layout.fragment_add_participent);
    }
}
