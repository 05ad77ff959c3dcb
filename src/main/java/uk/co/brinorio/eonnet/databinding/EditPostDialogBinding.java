/*
 * Declares the typed view fields and the bindable postDetails variable for the edit_post_dialog
 * data-binding layout. setPostDetails is left abstract for a subclass that turns the variable into
 * view updates. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.edit_post_dialog, and the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). Unlike the plain view bindings, the views
 * here are handed in by the subclass constructor rather than looked up by id in this class.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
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
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails;

/**
 * Abstract because the code that moves PostDetails values into the views lives in a subclass.
 */
public abstract class EditPostDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btEditPost;

  @NonNull
  public final AppCompatButton btEditPostCategorySelect;

  @NonNull
  public final AppCompatButton btEditPostChannelsSelect;

  @NonNull
  public final AppCompatButton btEditPostClubsSelect;

  @NonNull
  public final AppCompatButton btnEditPostPrivacy;

  @NonNull
  public final SocialEditText etEditPost;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final CircleImageView imgUserEditPost;

  @NonNull
  public final RelativeLayout rlEditPostData;

  @NonNull
  public final AppCompatTextView txtUsername;

  /**
   * Protected so the subclass setter can store the value here. It stays null until setPostDetails
   * is called.
   */
  @Bindable
  protected PostDetails mPostDetails;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed
   * straight to ViewDataBinding. The views are stored in the order the subclass supplies them.
   */
  protected EditPostDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btEditPost, AppCompatButton btEditPostCategorySelect,
      AppCompatButton btEditPostChannelsSelect, AppCompatButton btEditPostClubsSelect,
      AppCompatButton btnEditPostPrivacy, SocialEditText etEditPost,
      HorizontalScrollView horizontalScrollView, ImageView imgCloseDialog,
      CircleImageView imgUserEditPost, RelativeLayout rlEditPostData,
      AppCompatTextView txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEditPost = btEditPost;
    this.btEditPostCategorySelect = btEditPostCategorySelect;
    this.btEditPostChannelsSelect = btEditPostChannelsSelect;
    this.btEditPostClubsSelect = btEditPostClubsSelect;
    this.btnEditPostPrivacy = btnEditPostPrivacy;
    this.etEditPost = etEditPost;
    this.horizontalScrollView = horizontalScrollView;
    this.imgCloseDialog = imgCloseDialog;
    this.imgUserEditPost = imgUserEditPost;
    this.rlEditPostData = rlEditPostData;
    this.txtUsername = txtUsername;
  }

  /**
   * Implementations store the value and schedule a rebind; a null value is allowed.
   */
  public abstract void setPostDetails(@Nullable PostDetails postDetails);

  @Nullable
  public PostDetails getPostDetails() {
    return mPostDetails;
  }

  @NonNull
  public static EditPostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component, so behaviour matches
    // calling that overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.edit_post_dialog into root, attaching it when attachToRoot
    // is true, and returns the binding for that layout as this type.
    return ViewDataBinding.<EditPostDialogBinding>inflateInternal(inflater, R.layout.edit_post_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static EditPostDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPostDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached.
    return ViewDataBinding.<EditPostDialogBinding>inflateInternal(inflater, R.layout.edit_post_dialog, null, false, component);
  }

  public static EditPostDialogBinding bind(@NonNull View view) {
    // Looks up the binding using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPostDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for the layout id, so the result is narrowed
    // here.
    return (EditPostDialogBinding)bind(component, view, R.layout.edit_post_dialog);
  }
}
