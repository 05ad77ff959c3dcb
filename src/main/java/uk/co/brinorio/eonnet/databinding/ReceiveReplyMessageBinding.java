/*
 * Declares the typed view fields and bindable variables for the received reply message layout,
 * plus static factories that inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those pass
 * R.layout.receive_reply_message to ViewDataBinding and cast the result back to this type. A
 * subclass receives the mapped views through the constructor and implements the three setters.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class ReceiveReplyMessageBinding extends ViewDataBinding {
    /**
     * View fields are final and set once in the constructor, so callers read them directly for the
     * life of the binding instead of looking views up.
     */
    @NonNull
    public final com.github.florent37.shapeofview.shapes.RoundRectView imgContactMessageThumb;
    @NonNull
    public final android.widget.ImageView imgReplyMessageIcon;
    @NonNull
    public final android.widget.TextView txtMessage;
    @NonNull
    public final android.widget.TextView txtMessageTime;
    @NonNull
    public final android.widget.TextView txtMsgUserName;
    @NonNull
    public final android.widget.TextView txtReplyMessage;
    @NonNull
    public final android.widget.TextView txtReplyUserName;
    @NonNull
    public final android.view.View viewSeparator;
    /**
     * The bindable variables are protected so the implementing subclass assigns them in its
     * setters; the getters here only return them and give null until a setter runs.
     */
    @Bindable
    protected uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel mChatViewModel;
    @Bindable
    protected uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener mMessageClickListener;
    @Bindable
    protected uk.co.brinorio.eonnet.chatmodule.model.MessageDetails mMessageDetails;

    /**
     * _localFieldCount is passed to ViewDataBinding, which uses it as the number of observable
     * slots the subclass may register.
     */
    protected ReceiveReplyMessageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , com.github.florent37.shapeofview.shapes.RoundRectView imgContactMessageThumb
            , android.widget.ImageView imgReplyMessageIcon
            , android.widget.TextView txtMessage
            , android.widget.TextView txtMessageTime
            , android.widget.TextView txtMsgUserName
            , android.widget.TextView txtReplyMessage
            , android.widget.TextView txtReplyUserName
            , android.view.View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgContactMessageThumb = imgContactMessageThumb;
        this.imgReplyMessageIcon = imgReplyMessageIcon;
        this.txtMessage = txtMessage;
        this.txtMessageTime = txtMessageTime;
        this.txtMsgUserName = txtMsgUserName;
        this.txtReplyMessage = txtReplyMessage;
        this.txtReplyUserName = txtReplyUserName;
        this.viewSeparator = viewSeparator;
    }

    /**
     * The setters are abstract so the subclass decides which dirty bits each one marks and whether
     * it requests a rebind.
     */
    public abstract void setChatViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel ChatViewModel);

    @Nullable
    public uk.co.brinorio.eonnet.chatmodule.model.MessageDetails getMessageDetails() {
        return mMessageDetails;
    }

    public abstract void setMessageClickListener(@Nullable uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener MessageClickListener);

    @Nullable
    public uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel getChatViewModel() {
        return mChatViewModel;
    }

    public abstract void setMessageDetails(@Nullable uk.co.brinorio.eonnet.chatmodule.model.MessageDetails MessageDetails);

    @Nullable
    public uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener getMessageClickListener() {
        return mMessageClickListener;
    }

    @NonNull
    public static ReceiveReplyMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiveReplyMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because ViewDataBinding creates the binding object registered for this
        // layout id.
        return ((ReceiveReplyMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.receive_reply_message, root, attachToRoot, component));
    }

    @NonNull
    public static ReceiveReplyMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiveReplyMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ReceiveReplyMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.receive_reply_message, null, false, component));
    }

    /**
     * Wraps a view already inflated from receive_reply_message, using the default component.
     */
    public static ReceiveReplyMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiveReplyMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReceiveReplyMessageBinding) bind(component, view, R.layout.receive_reply_message);
    }
}
