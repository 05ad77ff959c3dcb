/*
 * Declares the binding for the audio recording layout: a container, start and stop floating
 * buttons, a recording-time label and a heading. It has no variables, so callers use it only to
 * reach these views. Every inflate and bind overload ends in a call tied to
 * R.layout.audio_recording_layout. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated variants that take one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import uk.co.brinorio.eonnet.R;

public abstract class AudioRecordingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout audioRecodingContainer;

    @NonNull
    public final FloatingActionButton fbStartRecording;

    @NonNull
    public final FloatingActionButton fbStopRecording;

    @NonNull
    public final TextView txtRecordingTime;

    @NonNull
    public final TextView txtSoundRecorderHeading;

    /**
     * Stores the views located by the concrete subclass; _localFieldCount is passed on unchanged
     * to ViewDataBinding.
     */
    protected AudioRecordingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout audioRecodingContainer, FloatingActionButton fbStartRecording, FloatingActionButton fbStopRecording, TextView txtRecordingTime, TextView txtSoundRecorderHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioRecodingContainer = audioRecodingContainer;
        this.fbStartRecording = fbStartRecording;
        this.fbStopRecording = fbStopRecording;
        this.txtRecordingTime = txtRecordingTime;
        this.txtSoundRecorderHeading = txtSoundRecorderHeading;
    }

    @NonNull
    public static AudioRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and attachToRoot decides whether the new view is also
        // added to it.
        return ViewDataBinding.<AudioRecordingLayoutBinding>inflateInternal(inflater, R.layout.audio_recording_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AudioRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached anywhere and has no
        // parent layout parameters.
        return ViewDataBinding.<AudioRecordingLayoutBinding>inflateInternal(inflater, R.layout.audio_recording_layout, null, false, component);
    }

    @NonNull
    public static AudioRecordingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioRecordingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated from audio_recording_layout instead of creating a
        // new one.
        return (AudioRecordingLayoutBinding)bind(component, view, R.layout.audio_recording_layout);
    }
}
