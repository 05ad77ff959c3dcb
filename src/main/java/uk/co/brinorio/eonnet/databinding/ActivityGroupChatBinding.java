/*
 * Holds direct references to the views of the group chat layout, as a view binding with no
 * variables or rebinding. bind searches the inflated tree for fourteen required child views by id.
 * It either builds the binding with all of them or throws, naming the first one missing. Both
 * inflate methods inflate activity_group_chat and then call bind, so every public field is
 * non-null on any binding they return.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.EmojiEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;

public final class ActivityGroupChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachementShareChat;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final CardView editTextCard;

  @NonNull
  public final ImageView emojiChat;

  @NonNull
  public final FrameLayout flText;

  @NonNull
  public final Toolbar maintoolbar;

  /**
   * The layout must declare this id with the emoji library's EmojiEditText, otherwise bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final EmojiEditText messageEditText;

  @NonNull
  public final RelativeLayout rootviewforchat;

  @NonNull
  public final CardView sendBtnCard;

  @NonNull
  public final ImageView textSend;

  @NonNull
  public final TextView toolbarChatusername;

  @NonNull
  public final TextView toolbarOnlinestatus;

  @NonNull
  public final CircleImageView toolbarUserimage;

  /**
   * Private, so a binding is only built by bind after every lookup has succeeded.
   */
  private ActivityGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachementShareChat, @NonNull ImageView backArrow,
      @NonNull RecyclerView chatRecyclerView, @NonNull CardView editTextCard,
      @NonNull ImageView emojiChat, @NonNull FrameLayout flText, @NonNull Toolbar maintoolbar,
      @NonNull EmojiEditText messageEditText, @NonNull RelativeLayout rootviewforchat,
      @NonNull CardView sendBtnCard, @NonNull ImageView textSend,
      @NonNull TextView toolbarChatusername, @NonNull TextView toolbarOnlinestatus,
      @NonNull CircleImageView toolbarUserimage) {
    this.rootView = rootView;
    this.attachementShareChat = attachementShareChat;
    this.backArrow = backArrow;
    this.chatRecyclerView = chatRecyclerView;
    this.editTextCard = editTextCard;
    this.emojiChat = emojiChat;
    this.flText = flText;
    this.maintoolbar = maintoolbar;
    this.messageEditText = messageEditText;
    this.rootviewforchat = rootviewforchat;
    this.sendBtnCard = sendBtnCard;
    this.textSend = textSend;
    this.toolbarChatusername = toolbarChatusername;
    this.toolbarOnlinestatus = toolbarOnlinestatus;
    this.toolbarUserimage = toolbarUserimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the addView below is the only attach step; passing the
    // parent still lets its layout parameters apply to root.
    View root = inflater.inflate(R.layout.activity_group_chat, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each id is set before its lookup, so when a break leaves this block, id holds the view that
    // was not found; setting it after the lookup would report the previous id.
    missingId: {
      id = R.id.attachement_share_chat;
      // findChildViewById searches rootView's descendants and returns null when none has this id.
      ImageView attachementShareChat = ViewBindings.findChildViewById(rootView, id);
      if (attachementShareChat == null) {
        // Lookups stop at the first miss, so later views are not searched once one is absent.
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.edit_text_card;
      CardView editTextCard = ViewBindings.findChildViewById(rootView, id);
      if (editTextCard == null) {
        break missingId;
      }

      id = R.id.emoji_chat;
      ImageView emojiChat = ViewBindings.findChildViewById(rootView, id);
      if (emojiChat == null) {
        break missingId;
      }

      id = R.id.flText;
      FrameLayout flText = ViewBindings.findChildViewById(rootView, id);
      if (flText == null) {
        break missingId;
      }

      id = R.id.maintoolbar;
      Toolbar maintoolbar = ViewBindings.findChildViewById(rootView, id);
      if (maintoolbar == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      EmojiEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.rootviewforchat;
      RelativeLayout rootviewforchat = ViewBindings.findChildViewById(rootView, id);
      if (rootviewforchat == null) {
        break missingId;
      }

      id = R.id.send_btn_card;
      CardView sendBtnCard = ViewBindings.findChildViewById(rootView, id);
      if (sendBtnCard == null) {
        break missingId;
      }

      id = R.id.textSend;
      ImageView textSend = ViewBindings.findChildViewById(rootView, id);
      if (textSend == null) {
        break missingId;
      }

      id = R.id.toolbar_chatusername;
      TextView toolbarChatusername = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChatusername == null) {
        break missingId;
      }

      id = R.id.toolbar_onlinestatus;
      TextView toolbarOnlinestatus = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOnlinestatus == null) {
        break missingId;
      }

      id = R.id.toolbar_userimage;
      CircleImageView toolbarUserimage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserimage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityGroupChatBinding((ConstraintLayout) rootView, attachementShareChat,
          backArrow, chatRecyclerView, editTextCard, emojiChat, flText, maintoolbar, messageEditText,
          rootviewforchat, sendBtnCard, textSend, toolbarChatusername, toolbarOnlinestatus,
          toolbarUserimage);
    }
    // The message uses the full resource name, for example "uk.co.brinorio.eonnet:id/back_arrow"
    // when back_arrow is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
