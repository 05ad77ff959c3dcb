/*
 * Typed handle on fragment_add_post_video_recording, which exposes no views beyond the root that
 * ViewDataBinding already keeps. The inflate overloads build the layout from its id, and the bind
 * overloads wrap a root that is already inflated; the forms without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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
 * Record tab of the video picker; it exposes only the root.
 */
public abstract class FragmentAddPostVideoRecordingBinding extends ViewDataBinding {
    /**
     * FragmentAddPostVideoRecordingBindingImpl passes 0 observable slots because nothing in this
     * layout is observed.
     */
    protected FragmentAddPostVideoRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentAddPostVideoRecordingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent only lends its layout parameters
        // to the inflated FrameLayout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPostVideoRecordingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddPostVideoRecordingBinding>inflateInternal(inflater, R.layout.fragment_add_post_video_recording, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddPostVideoRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the layout_* attributes on the root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPostVideoRecordingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The layout id is the only thing that separates this path from the inflate paths of the
        // other bindings.
        return ViewDataBinding.<FragmentAddPostVideoRecordingBinding>inflateInternal(inflater, R.layout.fragment_add_post_video_recording, null, false, component);
    }

    public static FragmentAddPostVideoRecordingBinding bind(@NonNull View view) {
        // view must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddPostVideoRecordingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (FragmentAddPostVideoRecordingBinding)bind(component, view, R.layout.fragment_add_post_video_recording);
    }
}
