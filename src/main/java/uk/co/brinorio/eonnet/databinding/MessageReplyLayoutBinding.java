/*
 * Abstract binding for the reply preview layout. It exposes that layout's six views as final
 * fields and holds the MessageDetails variable, while a subclass supplies setMessageDetails and
 * the view updates. The static inflate methods build the view tree from message_reply_layout and
 * return its binding, and bind attaches to a view tree that already exists. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;

public abstract class MessageReplyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgCloseReply;
    @NonNull
    public final ImageView imgReplyMessageIcon;
    @NonNull
    public final ImageView imgReplyMessageThumb;
    @NonNull
    public final RoundRectView rrvMessageReplyContainer;
    @NonNull
    public final RoundRectView rrvMessageThumbnail;
    @NonNull
    public final TextView txtReplyMessageData;
    /**
     * Current model. The subclass setter writes it, and both the getter and the subclass's update
     * pass read it.
     */
    @Bindable
    protected MessageDetails mMessageDetails;

    /**
     * The views arrive already resolved from the layout. _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected MessageReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgCloseReply, ImageView imgReplyMessageIcon, ImageView imgReplyMessageThumb,
        RoundRectView rrvMessageReplyContainer, RoundRectView rrvMessageThumbnail,
        TextView txtReplyMessageData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCloseReply = imgCloseReply;
        this.imgReplyMessageIcon = imgReplyMessageIcon;
        this.imgReplyMessageThumb = imgReplyMessageThumb;
        this.rrvMessageReplyContainer = rrvMessageReplyContainer;
        this.rrvMessageThumbnail = rrvMessageThumbnail;
        this.txtReplyMessageData = txtReplyMessageData;
    }

    public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);

    @Nullable
    public MessageDetails getMessageDetails() {
        return mMessageDetails;
    }

    @NonNull
    public static MessageReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root. Otherwise root only
        // supplies layout parameters, or nothing when it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns its binding, typed through the
        // generic parameter.
        return ViewDataBinding.<MessageReplyLayoutBinding>inflateInternal(inflater, R.layout.message_reply_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MessageReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<MessageReplyLayoutBinding>inflateInternal(inflater, R.layout.message_reply_layout, null, false, component);
    }

    public static MessageReplyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageReplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from message_reply_layout.
        return (MessageReplyLayoutBinding)bind(component, view, R.layout.message_reply_layout);
    }
}
