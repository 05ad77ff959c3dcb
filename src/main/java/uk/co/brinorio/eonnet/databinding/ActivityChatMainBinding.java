/*
 * Declares the binding type for the chat screen layout. It holds final references to the toolbar
 * parts, the chat list, the scroll-down button, the background animation, the call and menu icons,
 * and an included audio-record message box binding. It also keeps seven bindable variables whose
 * setters a subclass supplies and whose getters return the stored fields. The inflate and bind
 * helpers resolve the binding for R.layout.activity_chat_main, and overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity;
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo;
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.UserChatViewModel;

public abstract class ActivityChatMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout chatBackground;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final FloatingActionButton fabScrollDown;

  /**
   * A nested binding for an included layout, not a View; reach its views through that binding's
   * own fields.
   */
  @NonNull
  public final ChatAudioRecordViewBinding ilChatMessageBox;

  @NonNull
  public final ImageView imgAudioCall;

  @NonNull
  public final ImageView imgVideoCall;

  @NonNull
  public final LottieAnimationView lottiBackgroundAnimation;

  @NonNull
  public final Toolbar maintoolbar;

  @NonNull
  public final ImageView menuChat;

  @NonNull
  public final RelativeLayout rootviewforchat;

  @NonNull
  public final TextView toolbarChatusername;

  @NonNull
  public final TextView toolbarOnlinestatus;

  @NonNull
  public final CircleImageView toolbarUserimage;

  /**
   * Each bindable field backs a getter in this class but is written only by the subclass setter,
   * so every getter returns null until its setter has run.
   */
  @Bindable
  protected ChatUserInfo mUserdata;

  @Bindable
  protected UserChatViewModel mSendmessage;

  /**
   * Holds the activity itself, so the binding keeps a reference to the activity for as long as
   * this is set.
   */
  @Bindable
  protected ChatMainActivity mClick;

  @Bindable
  protected String mUserStatus;

  @Bindable
  protected ChatViewModel mChatViewModel;

  @Bindable
  protected MessageDetails mMessageDetails;

  @Bindable
  protected String mDummyString;

  /**
   * The view parameters follow alphabetical order and must line up with the field assignments.
   * Swapping two ImageView arguments, for example imgAudioCall and imgVideoCall, would still
   * compile but would assign the wrong views.
   */
  protected ActivityChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, ConstraintLayout chatBackground, RecyclerView chatRecyclerView,
      FloatingActionButton fabScrollDown, ChatAudioRecordViewBinding ilChatMessageBox,
      ImageView imgAudioCall, ImageView imgVideoCall,
      LottieAnimationView lottiBackgroundAnimation, Toolbar maintoolbar, ImageView menuChat,
      RelativeLayout rootviewforchat, TextView toolbarChatusername, TextView toolbarOnlinestatus,
      CircleImageView toolbarUserimage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.chatBackground = chatBackground;
    this.chatRecyclerView = chatRecyclerView;
    this.fabScrollDown = fabScrollDown;
    this.ilChatMessageBox = ilChatMessageBox;
    this.imgAudioCall = imgAudioCall;
    this.imgVideoCall = imgVideoCall;
    this.lottiBackgroundAnimation = lottiBackgroundAnimation;
    this.maintoolbar = maintoolbar;
    this.menuChat = menuChat;
    this.rootviewforchat = rootviewforchat;
    this.toolbarChatusername = toolbarChatusername;
    this.toolbarOnlinestatus = toolbarOnlinestatus;
    this.toolbarUserimage = toolbarUserimage;
  }

  /**
   * Abstract so that the implementing class decides which dirty bits a change sets and whether it
   * rebinds.
   */
  public abstract void setUserdata(@Nullable ChatUserInfo userdata);

  @Nullable
  public ChatUserInfo getUserdata() {
    return mUserdata;
  }

  public abstract void setSendmessage(@Nullable UserChatViewModel sendmessage);

  @Nullable
  public UserChatViewModel getSendmessage() {
    return mSendmessage;
  }

  public abstract void setClick(@Nullable ChatMainActivity click);

  @Nullable
  public ChatMainActivity getClick() {
    return mClick;
  }

  public abstract void setUserStatus(@Nullable String UserStatus);

  @Nullable
  public String getUserStatus() {
    return mUserStatus;
  }

  /**
   * The parameter shares its type's name, so inside an implementation the bare name refers to the
   * variable rather than the class.
   */
  public abstract void setChatViewModel(@Nullable ChatViewModel ChatViewModel);

  @Nullable
  public ChatViewModel getChatViewModel() {
    return mChatViewModel;
  }

  public abstract void setMessageDetails(@Nullable MessageDetails messageDetails);

  @Nullable
  public MessageDetails getMessageDetails() {
    return mMessageDetails;
  }

  public abstract void setDummyString(@Nullable String dummyString);

  @Nullable
  public String getDummyString() {
    return mDummyString;
  }

  @NonNull
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so both three-argument and four-argument calls inflate
    // the same chat layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @NonNull
  @Deprecated
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ActivityChatMainBinding>inflateInternal(inflater, R.layout.activity_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @NonNull
  @Deprecated
  public static ActivityChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityChatMainBinding>inflateInternal(inflater, R.layout.activity_chat_main, null, false, component);
  }

  public static ActivityChatMainBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  public static ActivityChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_chat_main, the layout id
    // passed to the base lookup.
    return (ActivityChatMainBinding)bind(component, view, R.layout.activity_chat_main);
  }
}
