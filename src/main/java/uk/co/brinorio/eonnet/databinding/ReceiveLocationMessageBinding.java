/*
 * Declares the views and bindable fields of a location message card and the static methods that
 * inflate or attach the receive_location_message layout. The five view references are fixed when
 * the concrete binding passes them to the constructor. The view model and message details change
 * only through the abstract setters, so the subclass can mark its dirty bits and request a rebind.
 * Each inflate and bind overload resolves to the base class with the same layout resource.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel;

public abstract class ReceiveLocationMessageBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvMessageContainer;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final ImageView imgMapLoad;
    @NonNull
    public final LinearLayout linearUserHeading;
    @NonNull
    public final TextView userName;
    @Bindable
    protected ChatViewModel mChatViewModel;
    @Bindable
    protected MessageDetails mMessageDetails;

    protected ReceiveLocationMessageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvMessageContainer, TextView dateTextView,
        ImageView imgMapLoad, LinearLayout linearUserHeading, TextView userName) {
        // The local field count tells the base class how many objects the subclass may observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMessageContainer = cvMessageContainer;
        this.dateTextView = dateTextView;
        this.imgMapLoad = imgMapLoad;
        this.linearUserHeading = linearUserHeading;
        this.userName = userName;
    }

    /**
     * Left to the subclass so that storing the view model goes together with registering it for
     * changes and scheduling a rebind.
     */
    public abstract void setChatViewModel(@Nullable ChatViewModel chatViewModel);

    @Nullable
    public MessageDetails getMessageDetails() {
        return mMessageDetails;
    }

    public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);

    @Nullable
    public ChatViewModel getChatViewModel() {
        return mChatViewModel;
    }

    @NonNull
    public static ReceiveLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; a non-null root still
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiveLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReceiveLocationMessageBinding>inflateInternal(inflater, R.layout.receive_location_message, root, attachToRoot, component);
    }

    @NonNull
    public static ReceiveLocationMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the returned root detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiveLocationMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ReceiveLocationMessageBinding>inflateInternal(inflater, R.layout.receive_location_message, null, false, component);
    }

    @NonNull
    public static ReceiveLocationMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiveLocationMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from receive_location_message, cast to
        // this type.
        return (ReceiveLocationMessageBinding)bind(component, view, R.layout.receive_location_message);
    }
}
