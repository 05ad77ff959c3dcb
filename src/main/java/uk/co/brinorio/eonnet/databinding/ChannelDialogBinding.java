/*
 * Gives typed access to the close icon and the channel container of the channel dialog layout,
 * plus two bindable variables: a POST_LOAD_STATE and an AddPostViewModel. Both setters are
 * abstract, and the getters return whatever the subclass last stored. The inflate and bind
 * overloads reach the channel_dialog layout through ViewDataBinding, and the forms without a
 * component use the default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE;
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.AddPostViewModel;

public abstract class ChannelDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAddPostChannel;

  @NonNull
  public final ImageView imgCloseChannelDialog;

  /**
   * Null until setChannelLoadState stores a value; getChannelLoadState returns it unchanged.
   */
  @Bindable
  protected POST_LOAD_STATE mChannelLoadState;

  /**
   * Null until setAddPostViewModel stores a value; getAddPostViewModel returns it unchanged.
   */
  @Bindable
  protected AddPostViewModel mAddPostViewModel;

  /**
   * Stores the two resolved views, which a subclass passes in the parameter order shown.
   */
  protected ChannelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAddPostChannel, ImageView imgCloseChannelDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddPostChannel = flAddPostChannel;
    this.imgCloseChannelDialog = imgCloseChannelDialog;
  }

  public abstract void setChannelLoadState(@Nullable POST_LOAD_STATE channelLoadState);

  @Nullable
  public POST_LOAD_STATE getChannelLoadState() {
    return mChannelLoadState;
  }

  public abstract void setAddPostViewModel(@Nullable AddPostViewModel addPostViewModel);

  @Nullable
  public AddPostViewModel getAddPostViewModel() {
    return mAddPostViewModel;
  }

  @NonNull
  public static ChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true also adds the dialog view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelDialogBinding>inflateInternal(inflater, R.layout.channel_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so a parent's layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChannelDialogBinding>inflateInternal(inflater, R.layout.channel_dialog, null, false, component);
  }

  public static ChannelDialogBinding bind(@NonNull View view) {
    // The view must come from channel_dialog; the cast in the two-argument form fails for any
    // other binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChannelDialogBinding)bind(component, view, R.layout.channel_dialog);
  }
}
