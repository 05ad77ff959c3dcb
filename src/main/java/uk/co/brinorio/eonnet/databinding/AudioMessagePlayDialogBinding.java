/*
 * Declares the binding for the audio message playback dialog. It holds the play button, the seek
 * bar and the file-name text, and offers static inflate and bind entry points. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated counterpart.
 * That counterpart then inflates or binds against R.layout.audio_message_play_dialog and returns
 * the concrete subclass supplied by the data binding library.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class AudioMessagePlayDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAudioPlayButton;

    @NonNull
    public final SeekBar seekBarAudioMessage;

    @NonNull
    public final TextView txtAudioFileName;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * subclass uses. The three views arrive already found in the inflated hierarchy and are stored
     * as final public fields.
     */
    protected AudioMessagePlayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAudioPlayButton, SeekBar seekBarAudioMessage, TextView txtAudioFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAudioPlayButton = imgAudioPlayButton;
        this.seekBarAudioMessage = seekBarAudioMessage;
        this.txtAudioFileName = txtAudioFileName;
    }

    @NonNull
    public static AudioMessagePlayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioMessagePlayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot set to false, root is used only for layout parameters, and the caller
        // must add the returned root view to a container.
        return ViewDataBinding.<AudioMessagePlayDialogBinding>inflateInternal(inflater, R.layout.audio_message_play_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static AudioMessagePlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioMessagePlayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view in
        // a container.
        return ViewDataBinding.<AudioMessagePlayDialogBinding>inflateInternal(inflater, R.layout.audio_message_play_dialog, null, false, component);
    }

    @NonNull
    public static AudioMessagePlayDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AudioMessagePlayDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout, instead of inflating a new one.
        return (AudioMessagePlayDialogBinding)bind(component, view, R.layout.audio_message_play_dialog);
    }
}
