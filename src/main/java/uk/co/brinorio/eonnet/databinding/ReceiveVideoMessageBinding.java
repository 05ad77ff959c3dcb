/*
 * Declares the typed view fields and bindable variables for the received video message layout,
 * plus static inflate and bind factories. The calls that omit a component fetch DataBindingUtil's
 * default component and forward to the overloads that take one. Those pass
 * R.layout.receive_video_message to ViewDataBinding and cast the result to this type. A subclass
 * supplies the views through the constructor and implements the setters.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class ReceiveVideoMessageBinding extends ViewDataBinding {
    /**
     * View fields are final and set once in the constructor, so they point at the same views for
     * the life of the binding.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvMessageContainer;
    @NonNull
    public final android.widget.ImageView imgVideoPlayButton;
    @NonNull
    public final android.widget.ImageView imgVideoPreview;
    @NonNull
    public final android.widget.TextView txtMsgUserName;
    @NonNull
    public final android.widget.TextView txtReceiveMessageTime;
    /**
     * Protected so the implementing subclass assigns them in its setters; the getters return them
     * as they are, null until set.
     */
    @Bindable
    protected uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel mChatViewModel;
    @Bindable
    protected uk.co.brinorio.eonnet.chatmodule.interfaces.MessageClickListener mMessageClickListener;
    @Bindable
    protected uk.co.brinorio.eonnet.chatmodule.model.MessageDetails mMessageDetails;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it as the number of observable slots
     * the subclass may register.
     */
    protected ReceiveVideoMessageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
            , androidx.cardview.widget.CardView cvMessageContainer
            , android.widget.ImageView imgVideoPlayButton
            , android.widget.ImageView imgVideoPreview
            , android.widget.TextView txtMsgUserName
            , android.widget.TextView txtReceiveMessageTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMessageContainer = cvMessageContainer;
        this.imgVideoPlayButton = imgVideoPlayButton;
        this.imgVideoPreview = imgVideoPreview;
        this.txtMsgUserName = txtMsgUserName;
        this.txtReceiveMessageTime = txtReceiveMessageTime;
    }

    /**
     * The setters are abstract so the subclass marks its own dirty bits and requests its own
     * rebinds.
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
    public static ReceiveVideoMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiveVideoMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ReceiveVideoMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.receive_video_message, root, attachToRoot, component));
    }

    @NonNull
    public static ReceiveVideoMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceiveVideoMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((ReceiveVideoMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.receive_video_message, null, false, component));
    }

    /**
     * Wraps a view already inflated from receive_video_message, using the default component.
     */
    public static ReceiveVideoMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiveVideoMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReceiveVideoMessageBinding) bind(component, view, R.layout.receive_video_message);
    }
}
