/*
 * Declares the data-binding base for the participant_view layout. It holds a final reference to
 * each of twelve views and a bindable participantCount that subclasses store through
 * setParticipantCount. The static inflate and bind methods resolve R.layout.participant_view
 * through ViewDataBinding, which returns the concrete binding for that layout. Overloads without a
 * component pass DataBindingUtil's default component, and the deprecated overloads accept one
 * explicitly.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.twilio.video.VideoTextureView;

import uk.co.brinorio.eonnet.R;

public abstract class ParticipantViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView audioToggle;
    @NonNull
    public final ImageView networkQuality;
    @NonNull
    public final ConstraintLayout participantBackground;
    /**
     * Typed as a plain View, so any view class can carry this id in the layout.
     */
    @NonNull
    public final View participantTrackSwitchOffBackground;
    @NonNull
    public final ImageView participantTrackSwitchOffIcon;
    @NonNull
    public final ImageView pin;
    @NonNull
    public final TextView selectedIdentity;
    @NonNull
    public final ConstraintLayout selectedLayout;
    @NonNull
    public final ImageView stub;
    @NonNull
    public final VideoTextureView video;
    @NonNull
    public final TextView videoIdentity;
    @NonNull
    public final ConstraintLayout videoLayout;

    /**
     * Null until a subclass setter stores a value. getParticipantCount returns it as is, so
     * callers must handle null.
     */
    @Bindable
    protected Integer mParticipantCount;

    @Nullable
    public Integer getParticipantCount() {
        return mParticipantCount;
    }

    /**
     * Implementations decide whether storing the value schedules a rebind. The getter only reads
     * the field.
     */
    public abstract void setParticipantCount(@Nullable Integer ParticipantCount);

    /**
     * Only a subclass can build this binding, passing views it has already found in the inflated
     * layout. The local field count sizes the base class's set of observed fields.
     */
    protected ParticipantViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView audioToggle, ImageView networkQuality, ConstraintLayout participantBackground,
        View participantTrackSwitchOffBackground, ImageView participantTrackSwitchOffIcon,
        ImageView pin, TextView selectedIdentity, ConstraintLayout selectedLayout,
        ImageView stub, VideoTextureView video, TextView videoIdentity,
        ConstraintLayout videoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioToggle = audioToggle;
        this.networkQuality = networkQuality;
        this.participantBackground = participantBackground;
        this.participantTrackSwitchOffBackground = participantTrackSwitchOffBackground;
        this.participantTrackSwitchOffIcon = participantTrackSwitchOffIcon;
        this.pin = pin;
        this.selectedIdentity = selectedIdentity;
        this.selectedLayout = selectedLayout;
        this.stub = stub;
        this.video = video;
        this.videoIdentity = videoIdentity;
        this.videoLayout = videoLayout;
    }

    /**
     * parent supplies the layout parameters, and attachToRoot decides whether the new view is
     * added to it.
     */
    @NonNull
    public static ParticipantViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ParticipantViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ParticipantViewBinding>inflateInternal(inflater, R.layout.participant_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
     * itself.
     */
    @NonNull
    public static ParticipantViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ParticipantViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ParticipantViewBinding>inflateInternal(inflater, R.layout.participant_view, null, false, component);
    }

    /**
     * The view must be the root of an inflated participant_view layout, and the result is cast to
     * this type.
     */
    public static ParticipantViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ParticipantViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ParticipantViewBinding)bind(component, view, R.layout.participant_view);
    }
}
