/*
 * Holds typed references to the views of the chat_row layout and one bindable ChatListDetails
 * variable, plus static factories that inflate or attach that layout. Callers inflate or bind a
 * view, then call setChatList, and the concrete subclass keeps the views in step with the stored
 * value. The view fields are final and set once in the constructor, so they stay valid for the
 * binding's lifetime.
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

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails;

public abstract class ChatRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatCount;

  @NonNull
  public final CardView chatRowChatsFragment;

  @NonNull
  public final LinearLayout ilMessageData;

  @NonNull
  public final ImageView imgLastMessageIcon;

  @NonNull
  public final TextView lastChatDateTime;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  /**
   * Latest row model passed to setChatList. It is null until set, and getChatList returns it as
   * stored.
   */
  @Bindable
  protected ChatListDetails mChatList;

  /**
   * Receives the views that the subclass already located in the inflated layout and stores each
   * one in the final field matching its parameter position.
   */
  protected ChatRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chatCount, CardView chatRowChatsFragment, LinearLayout ilMessageData,
      ImageView imgLastMessageIcon, TextView lastChatDateTime, CircleImageView userAvatar,
      TextView userEmail, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatCount = chatCount;
    this.chatRowChatsFragment = chatRowChatsFragment;
    this.ilMessageData = ilMessageData;
    this.imgLastMessageIcon = imgLastMessageIcon;
    this.lastChatDateTime = lastChatDateTime;
    this.userAvatar = userAvatar;
    this.userEmail = userEmail;
    this.userName = userName;
  }

  /**
   * The subclass implements this by storing the value in mChatList and scheduling a rebind of the
   * row views.
   */
  public abstract void setChatList(@Nullable ChatListDetails chatList);

  @Nullable
  public ChatListDetails getChatList() {
    return mChatList;
  }

  /**
   * Supplies the default binding component. With attachToRoot true the row is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRowBinding>inflateInternal(inflater, R.layout.chat_row, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatRowBinding>inflateInternal(inflater, R.layout.chat_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from chat_row instead of inflating a new one, and casts the
   * result to this type.
   */
  @NonNull
  public static ChatRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatRowBinding)bind(component, view, R.layout.chat_row);
  }
}
