/*
 * Gives typed access to the views of the repost_layout layout and holds two bindable values: the
 * RepostInfo being shown and a PostLayoutItemClickedListener. Instances come from the static
 * inflate and bind overloads against R.layout.repost_layout, or from embedding the layout as an
 * include, as RepostDialogBinding does through its repostLayout field. Both setters are abstract,
 * so how a new value reaches the views lies with the subclass. The getters return the stored
 * fields as they are, which stay null until a setter stores a value.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.borjabravo.readmoretextview.ReadMoreTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener;
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo;

/**
 * Abstract: a subclass decides how mRepostInfo and mPostLayoutItemClicked are turned into view
 * state.
 */
public abstract class RepostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImgProfileImage;

  @NonNull
  public final CircleImageView circleImgProfileImage2;

  @NonNull
  public final CardView cvPostChannel;

  @NonNull
  public final CardView cvPostClub;

  @NonNull
  public final FrameLayout flRePostMedia;

  @NonNull
  public final ImageView imgVideoPostThumb;

  @NonNull
  public final ReadMoreTextView readMoreTxtRePostCapt;

  @NonNull
  public final TextView txtPostTime;

  @NonNull
  public final TextView txtPostUsername;

  /**
   * When this layout is included in repost_dialog, RepostDialogBindingImpl sets it on each rebind
   * that follows an invalidation or a new RepostInfo.
   */
  @Bindable
  protected RepostInfo mRepostInfo;

  /**
   * Null until setPostLayoutItemClicked is called; getPostLayoutItemClicked returns it unchanged.
   */
  @Bindable
  protected PostLayoutItemClickedListener mPostLayoutItemClicked;

  /**
   * Fields are filled by position, and several neighbours share a type (two CircleImageViews, two
   * CardViews, two TextViews). A swapped argument would compile but point a field at the wrong
   * view.
   */
  protected RepostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImgProfileImage, CircleImageView circleImgProfileImage2,
      CardView cvPostChannel, CardView cvPostClub, FrameLayout flRePostMedia,
      ImageView imgVideoPostThumb, ReadMoreTextView readMoreTxtRePostCapt, TextView txtPostTime,
      TextView txtPostUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImgProfileImage = circleImgProfileImage;
    this.circleImgProfileImage2 = circleImgProfileImage2;
    this.cvPostChannel = cvPostChannel;
    this.cvPostClub = cvPostClub;
    this.flRePostMedia = flRePostMedia;
    this.imgVideoPostThumb = imgVideoPostThumb;
    this.readMoreTxtRePostCapt = readMoreTxtRePostCapt;
    this.txtPostTime = txtPostTime;
    this.txtPostUsername = txtPostUsername;
  }

  /**
   * The argument may be null; RepostDialogBindingImpl forwards its own value, null included.
   */
  public abstract void setRepostInfo(@Nullable RepostInfo RepostInfo);

  @Nullable
  public RepostInfo getRepostInfo() {
    return mRepostInfo;
  }

  /**
   * Takes a nullable listener; the subclass stores it for use by the layout.
   */
  public abstract void setPostLayoutItemClicked(
      @Nullable PostLayoutItemClickedListener PostLayoutItemClicked);

  @Nullable
  public PostLayoutItemClickedListener getPostLayoutItemClicked() {
    return mPostLayoutItemClicked;
  }

  @NonNull
  public static RepostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated view joins root now or only takes its layout
    // params.
    return ViewDataBinding.<RepostLayoutBinding>inflateInternal(inflater, R.layout.repost_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RepostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RepostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<RepostLayoutBinding>inflateInternal(inflater, R.layout.repost_layout, null, false, component);
  }

  public static RepostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RepostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from repost_layout, since the result of the layout-id
    // lookup is cast to this type.
    return (RepostLayoutBinding)bind(component, view, R.layout.repost_layout);
  }
}
