/*
 * Typed handle on fragment_add_post_audio_recording. Its one public field is the nested binding of
 * the included recorder layout rather than a plain view, so callers reach the recorder's views
 * through audioRecodingContainer. The inflate overloads build the whole tree from the layout id.
 * The bind overloads wrap a root that is already inflated, and the forms without a component pass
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
 * Record tab of the audio picker; the recorder panel is an include.
 */
public abstract class FragmentAddPostAudioRecordingBinding extends ViewDataBinding {
    @NonNull
    public final uk.co.brinorio.eonnet.databinding.AudioRecordingLayoutBinding audioRecodingContainer;

    /**
     * audioRecodingContainer arrives already bound: FragmentAddPostAudioRecordingBindingImpl takes
     * it from the include table and registers it as a child binding.
     */
    protected FragmentAddPostAudioRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        uk.co.brinorio.eonnet.databinding.AudioRecordingLayoutBinding audioRecodingContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioRecodingContainer = audioRecodingContainer;
    }

    @NonNull
    public static FragmentAddPostAudioRecordingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent only lends its layout
        // parameters, and the recorder include is inflated as part of the same tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPostAudioRecordingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAddPostAudioRecordingBinding>inflateInternal(inflater, R.layout.fragment_add_post_audio_recording, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddPostAudioRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout_* attributes on the root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAddPostAudioRecordingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentAddPostAudioRecordingBinding>inflateInternal(inflater, R.layout.fragment_add_post_audio_recording, null, false, component);
    }

    public static FragmentAddPostAudioRecordingBinding bind(@NonNull View view) {
        // view must be the root of this layout; the include's binding is then rebuilt from the
        // views already inside it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddPostAudioRecordingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (FragmentAddPostAudioRecordingBinding)bind(component, view, R.layout.fragment_add_post_audio_recording);
    }
}
