/*
 * Abstract binding for the message_type_notification layout, holding only a MessageDetails
 * variable and no view fields. A subclass supplies setMessageDetails. The static inflate methods
 * create the view tree from that layout and return its binding, and bind wraps a view tree that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;

public abstract class MessageTypeNotificationBinding extends ViewDataBinding {
    /**
     * The bindable model. It is set through the subclass's setMessageDetails and returned by
     * getMessageDetails.
     */
    @Bindable
    protected MessageDetails mMessageDetails;

    /**
     * Only the base state is set up here, because this layout exposes no views as fields.
     */
    protected MessageTypeNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);

    @Nullable
    public MessageDetails getMessageDetails() {
        return mMessageDetails;
    }

    @NonNull
    public static MessageTypeNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the new tree is added to root or only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageTypeNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageTypeNotificationBinding>inflateInternal(inflater, R.layout.message_type_notification, root, attachToRoot, component);
    }

    @NonNull
    public static MessageTypeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageTypeNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned
        // root.
        return ViewDataBinding.<MessageTypeNotificationBinding>inflateInternal(inflater, R.layout.message_type_notification, null, false, component);
    }

    public static MessageTypeNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageTypeNotificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for a view inflated from message_type_notification.
        return (MessageTypeNotificationBinding)bind(component, view, R.layout.message_type_notification);
    }
}
