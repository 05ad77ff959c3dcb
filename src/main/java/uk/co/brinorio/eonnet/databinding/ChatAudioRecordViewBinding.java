/*
 * Holds final references to 28 views of the chat_audio_record_view layout plus three bindable
 * variables: a ChatMainActivity, a MessageDetails and a String. Their setters are abstract, and
 * their getters return the last value stored. Static inflate and bind helpers return a binding for
 * the layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call inflateInternal or the base bind.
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
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;

public abstract class ChatAudioRecordViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dustin;
  @NonNull
  public final android.widget.ImageView dustinCover;
  @NonNull
  public final androidx.cardview.widget.CardView editTextCard;
  @NonNull
  public final android.widget.ImageView emojiChat;
  @NonNull
  public final android.widget.ImageView imageAudio;
  @NonNull
  public final android.widget.ImageView imageSend;
  @NonNull
  public final android.widget.ImageView imageStop;
  @NonNull
  public final androidx.cardview.widget.CardView imageViewAudio;
  @NonNull
  public final android.widget.ImageView imageViewCamera;
  @NonNull
  public final android.widget.ImageView imageViewLock;
  @NonNull
  public final android.widget.ImageView imageViewLockArrow;
  @NonNull
  public final android.widget.ImageView imageViewMic;
  @NonNull
  public final androidx.cardview.widget.CardView imageViewSend;
  @NonNull
  public final androidx.cardview.widget.CardView imageViewStop;
  @NonNull
  public final android.widget.ImageView imgAttachment;
  @NonNull
  public final androidx.cardview.widget.CardView layoutAttachment;
  @NonNull
  public final android.widget.LinearLayout layoutAttachmentOptions;
  @NonNull
  public final android.widget.LinearLayout layoutContainer;
  @NonNull
  public final android.widget.LinearLayout layoutDustin;
  /**
   * These two are typed as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final android.view.View layoutEffect1;
  @NonNull
  public final android.view.View layoutEffect2;
  @NonNull
  public final androidx.cardview.widget.CardView layoutLock;
  @NonNull
  public final android.widget.LinearLayout layoutSlideCancel;
  /**
   * The input field is an EmojiEditText from the vanniktech emoji library rather than a plain
   * EditText.
   */
  @NonNull
  public final com.vanniktech.emoji.EmojiEditText messageEditText;
  @NonNull
  public final android.widget.LinearLayout recording;
  /**
   * This FrameLayout field is distinct from the _root view handed to the base class and from the
   * parent ViewGroup parameter also named root in the inflate methods.
   */
  @NonNull
  public final android.widget.FrameLayout root;
  @NonNull
  public final android.widget.TextView textViewSlide;
  @NonNull
  public final android.widget.TextView textViewTime;
  /**
   * All three variables are null until their setters run, and each getter returns its field
   * unchanged.
   */
  @Bindable
  protected ChatMainActivity mChatActivity;
  @Bindable
  protected MessageDetails mMessageDetails;
  @Bindable
  protected String mDummyString;
  /**
   * The views arrive in the same order as the fields. Many share a type, such as ImageView or
   * CardView, so passing two in swapped order would still compile but wire the wrong views.
   */
  protected ChatAudioRecordViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView dustin, android.widget.ImageView dustinCover,
      androidx.cardview.widget.CardView editTextCard, android.widget.ImageView emojiChat,
      android.widget.ImageView imageAudio, android.widget.ImageView imageSend,
      android.widget.ImageView imageStop, androidx.cardview.widget.CardView imageViewAudio,
      android.widget.ImageView imageViewCamera, android.widget.ImageView imageViewLock,
      android.widget.ImageView imageViewLockArrow, android.widget.ImageView imageViewMic,
      androidx.cardview.widget.CardView imageViewSend,
      androidx.cardview.widget.CardView imageViewStop, android.widget.ImageView imgAttachment,
      androidx.cardview.widget.CardView layoutAttachment,
      android.widget.LinearLayout layoutAttachmentOptions,
      android.widget.LinearLayout layoutContainer, android.widget.LinearLayout layoutDustin,
      android.view.View layoutEffect1, android.view.View layoutEffect2,
      androidx.cardview.widget.CardView layoutLock, android.widget.LinearLayout layoutSlideCancel,
      com.vanniktech.emoji.EmojiEditText messageEditText, android.widget.LinearLayout recording,
      android.widget.FrameLayout root, android.widget.TextView textViewSlide,
      android.widget.TextView textViewTime) {
    // The base class receives the binding component, the layout root and the observed field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dustin = dustin;
    this.dustinCover = dustinCover;
    this.editTextCard = editTextCard;
    this.emojiChat = emojiChat;
    this.imageAudio = imageAudio;
    this.imageSend = imageSend;
    this.imageStop = imageStop;
    this.imageViewAudio = imageViewAudio;
    this.imageViewCamera = imageViewCamera;
    this.imageViewLock = imageViewLock;
    this.imageViewLockArrow = imageViewLockArrow;
    this.imageViewMic = imageViewMic;
    this.imageViewSend = imageViewSend;
    this.imageViewStop = imageViewStop;
    this.imgAttachment = imgAttachment;
    this.layoutAttachment = layoutAttachment;
    this.layoutAttachmentOptions = layoutAttachmentOptions;
    this.layoutContainer = layoutContainer;
    this.layoutDustin = layoutDustin;
    this.layoutEffect1 = layoutEffect1;
    this.layoutEffect2 = layoutEffect2;
    this.layoutLock = layoutLock;
    this.layoutSlideCancel = layoutSlideCancel;
    this.messageEditText = messageEditText;
    this.recording = recording;
    this.root = root;
    this.textViewSlide = textViewSlide;
    this.textViewTime = textViewTime;
  }
  /**
   * A subclass implements these setters to store into the protected fields and schedule the view
   * updates.
   */
  public abstract void setChatActivity(@Nullable ChatMainActivity chatActivity);
  @Nullable
  public ChatMainActivity getChatActivity() {
    return mChatActivity;
  }
  public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);
  @Nullable
  public MessageDetails getMessageDetails() {
    return mMessageDetails;
  }
  /**
   * Stores the String variable; getDummyString returns whatever was last passed here.
   */
  public abstract void setDummyString(@Nullable String dummyString);
  @Nullable
  public String getDummyString() {
    return mDummyString;
  }
  @NonNull
  public static ChatAudioRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one produce the
    // same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChatAudioRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.chat_audio_record_view under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<ChatAudioRecordViewBinding>inflateInternal(inflater, R.layout.chat_audio_record_view, root, attachToRoot, component);
  }
  @NonNull
  public static ChatAudioRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChatAudioRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates with no parent, leaving the caller to attach the returned
    // root.
    return ViewDataBinding.<ChatAudioRecordViewBinding>inflateInternal(inflater, R.layout.chat_audio_record_view, null, false, component);
  }
  @NonNull
  public static ChatAudioRecordViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChatAudioRecordViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a chat_audio_record_view layout for the cast to this type to
    // hold.
    return (ChatAudioRecordViewBinding)bind(component, view, R.layout.chat_audio_record_view);
  }
}
