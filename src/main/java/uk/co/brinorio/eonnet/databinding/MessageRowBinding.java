/*
 * Abstract binding for the message_row layout. It exposes the row's card and three text views as
 * final fields and holds the MessageDetails variable, while a subclass supplies setMessageDetails
 * and the text updates. The static inflate methods build the view tree from the layout and return
 * its binding, and bind wraps a view tree that already exists. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;

public abstract class MessageRowBinding extends ViewDataBinding {
    @NonNull
    public final CardView chatRowChatsFragment;
    @NonNull
    public final TextView messageDateTime;
    @NonNull
    public final TextView userMessage;
    @NonNull
    public final TextView userName;
    /**
     * The bindable model. The subclass setter assigns it, and getMessageDetails returns it.
     */
    @Bindable
    protected MessageDetails mMessageDetails;

    /**
     * The views are resolved from the layout before this constructor runs. _localFieldCount is the
     * number of observable fields the base class watches.
     */
    protected MessageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView chatRowChatsFragment, TextView messageDateTime, TextView userMessage,
        TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatRowChatsFragment = chatRowChatsFragment;
        this.messageDateTime = messageDateTime;
        this.userMessage = userMessage;
        this.userName = userName;
    }

    public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);

    @Nullable
    public MessageDetails getMessageDetails() {
        return mMessageDetails;
    }

    @NonNull
    public static MessageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root or only takes layout
        // parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageRowBinding>inflateInternal(inflater, R.layout.message_row, root, attachToRoot, component);
    }

    @NonNull
    public static MessageRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the returned root
        // view.
        return ViewDataBinding.<MessageRowBinding>inflateInternal(inflater, R.layout.message_row, null, false, component);
    }

    public static MessageRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageRowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view comes from message_row.
        return (MessageRowBinding)bind(component, view, R.layout.message_row);
    }
}
