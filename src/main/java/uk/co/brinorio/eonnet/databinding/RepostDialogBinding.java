/*
 * Exposes typed views of the repost_dialog layout, including the nested binding of the included
 * repost layout, plus one bindable value: the RepostInfo shown in the dialog. Instances come from
 * the static inflate and bind overloads, which all resolve through ViewDataBinding with
 * R.layout.repost_dialog. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * Storing a new RepostInfo and scheduling its display is left to the subclass, while
 * getRepostDetails simply returns the stored field.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hendraanggrian.appcompat.widget.SocialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo;

/**
 * Abstract: the subclass tracks changes to mRepostDetails and pushes it into repostLayout on
 * rebind.
 */
public abstract class RepostDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btRepost;

  @NonNull
  public final AppCompatButton btnRepostPrivacy;

  @NonNull
  public final SocialEditText etRepost;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final CircleImageView imgUserRepost;

  /**
   * A binding of the included layout rather than a plain view; its RepostInfo is driven by this
   * binding's rebind.
   */
  @NonNull
  public final RepostLayoutBinding repostLayout;

  @NonNull
  public final RelativeLayout rlRePostData;

  @NonNull
  public final AppCompatTextView txtUsername;

  /**
   * Null until the subclass setter stores a value; the subclass's rebind reads it to feed
   * repostLayout.
   */
  @Bindable
  protected RepostInfo mRepostDetails;

  /**
   * Stores the views the subclass located. The argument order must match the subclass call
   * exactly, since each field is filled by position.
   */
  protected RepostDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btRepost, AppCompatButton btnRepostPrivacy, SocialEditText etRepost,
      ImageView imgCloseDialog, CircleImageView imgUserRepost, RepostLayoutBinding repostLayout,
      RelativeLayout rlRePostData, AppCompatTextView txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRepost = btRepost;
    this.btnRepostPrivacy = btnRepostPrivacy;
    this.etRepost = etRepost;
    this.imgCloseDialog = imgCloseDialog;
    this.imgUserRepost = imgUserRepost;
    this.repostLayout = repostLayout;
    this.rlRePostData = rlRePostData;
    this.txtUsername = txtUsername;
  }

  /**
   * Implementations store the value and mark this binding dirty, so the new info reaches
   * repostLayout on the next rebind.
   */
  public abstract void setRepostDetails(@Nullable RepostInfo RepostDetails);

  @Nullable
  public RepostInfo getRepostDetails() {
    return mRepostDetails;
  }

  @NonNull
  public static RepostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RepostDialogBinding>inflateInternal(inflater, R.layout.repost_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RepostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<RepostDialogBinding>inflateInternal(inflater, R.layout.repost_dialog, null, false, component);
  }

  public static RepostDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepostDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from repost_dialog; the result of the layout-id lookup
    // is cast to this type.
    return (RepostDialogBinding)bind(component, view, R.layout.repost_dialog);
  }
}
