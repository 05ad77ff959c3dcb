/*
 * Abstract binding for the profile post item layout, exposing eight view fields and two bindable
 * variables: a PostDetails and a ProfilePostsInterface listener. A concrete subclass implements
 * the setters, and the getters return whatever was last stored, which is null until set. Every
 * static inflate and bind factory routes to ViewDataBinding with R.layout.profile_post_layout.
 * They use the default DataBindingComponent unless a component is passed in.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails;
import uk.co.brinorio.eonnet.userprofile.util.ProfilePostsInterface;

public abstract class ProfilePostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cirImageProfileImageForAudioPost;

  @NonNull
  public final CircleImageView cirImgAudioRepost;

  @NonNull
  public final CardView cvProfilePost;

  @NonNull
  public final ImageView imgProfilePostType;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final ImageView repostImage;

  @NonNull
  public final TextView txtPostText;

  @NonNull
  public final TextView txtRePostText;

  @Bindable
  protected PostDetails mPostDetails;

  /**
   * Like mPostDetails, this is null until setListener runs, and getListener returns it unchanged.
   */
  @Bindable
  protected ProfilePostsInterface mListener;

  /**
   * The views arrive already looked up in the inflated tree, and _localFieldCount tells the base
   * class how many observable fields the subclass will track.
   */
  protected ProfilePostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cirImageProfileImageForAudioPost, CircleImageView cirImgAudioRepost,
      CardView cvProfilePost, ImageView imgProfilePostType, ImageView postImage,
      ImageView repostImage, TextView txtPostText, TextView txtRePostText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cirImageProfileImageForAudioPost = cirImageProfileImageForAudioPost;
    this.cirImgAudioRepost = cirImgAudioRepost;
    this.cvProfilePost = cvProfilePost;
    this.imgProfilePostType = imgProfilePostType;
    this.postImage = postImage;
    this.repostImage = repostImage;
    this.txtPostText = txtPostText;
    this.txtRePostText = txtRePostText;
  }

  public abstract void setPostDetails(@Nullable PostDetails postDetails);

  @Nullable
  public PostDetails getPostDetails() {
    return mPostDetails;
  }

  public abstract void setListener(@Nullable ProfilePostsInterface listener);

  @Nullable
  public ProfilePostsInterface getListener() {
    return mListener;
  }

  @NonNull
  public static ProfilePostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so whatever default is set app-wide
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates profile_post_layout under root, attaching it only when attachToRoot
    // is true, and returns the binding matched to that layout id.
    return ViewDataBinding.<ProfilePostLayoutBinding>inflateInternal(inflater, R.layout.profile_post_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProfilePostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the caller to add the returned root view to a
    // parent.
    return ViewDataBinding.<ProfilePostLayoutBinding>inflateInternal(inflater, R.layout.profile_post_layout, null, false, component);
  }

  public static ProfilePostLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from profile_post_layout; the default component is supplied here
    // as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from profile_post_layout, since bind looks the
    // binding up by that layout id.
    return (ProfilePostLayoutBinding)bind(component, view, R.layout.profile_post_layout);
  }
}
