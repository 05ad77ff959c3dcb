/*
 * Declares the four view references and the PostDetails variable for channel_post_layout, and
 * offers static inflate and bind helpers that return a binding for that layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work through inflateInternal or the base bind. setPostDetails is
 * abstract, so a subclass decides how a new post reaches the views.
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
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails;

public abstract class ChannelPostLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView cirImageProfileImageForAudioPost;
  @NonNull
  public final androidx.cardview.widget.CardView cvChannelPost;
  @NonNull
  public final android.widget.ImageView imgProfilePostType;
  @NonNull
  public final android.widget.TextView txtPostText;
  /**
   * The post is null until setPostDetails assigns it, and getPostDetails returns exactly the value
   * last assigned.
   */
  @Bindable
  protected PostDetails mPostDetails;
  /**
   * The subclass passes the views already located. _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ChannelPostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView cirImageProfileImageForAudioPost,
      androidx.cardview.widget.CardView cvChannelPost,
      android.widget.ImageView imgProfilePostType, android.widget.TextView txtPostText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cirImageProfileImageForAudioPost = cirImageProfileImageForAudioPost;
    this.cvChannelPost = cvChannelPost;
    this.imgProfilePostType = imgProfilePostType;
    this.txtPostText = txtPostText;
  }
  public abstract void setPostDetails(@Nullable PostDetails postDetails);
  @Nullable
  public PostDetails getPostDetails() {
    return mPostDetails;
  }
  @NonNull
  public static ChannelPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChannelPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.channel_post_layout under root, attaching only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ChannelPostLayoutBinding>inflateInternal(inflater, R.layout.channel_post_layout, root, attachToRoot, component);
  }
  @NonNull
  public static ChannelPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChannelPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates with no parent, so the caller attaches the returned root
    // view itself.
    return ViewDataBinding.<ChannelPostLayoutBinding>inflateInternal(inflater, R.layout.channel_post_layout, null, false, component);
  }
  @NonNull
  public static ChannelPostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ChannelPostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a channel_post_layout for the cast to this type to hold.
    return (ChannelPostLayoutBinding)bind(component, view, R.layout.channel_post_layout);
  }
}
