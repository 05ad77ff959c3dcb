/*
 * Holds typed references to the views of the post_layout layout and to the two variables it binds,
 * a PostDetails and a PostLayoutItemClickedListener. Callers get an instance from the static
 * inflate or bind methods. These pass R.layout.post_layout to the data binding library, which
 * builds a concrete subclass whose constructor hands each located view to this class's protected
 * constructor. The variable setters are abstract, so storing a value and redrawing the views from
 * it is up to that subclass. The getters here only read back the protected fields the subclass
 * writes.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chahinem.pageindicator.PageIndicator;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener;
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails;

/**
 * Every view field is final and set once in the constructor, so a binding stays tied to the single
 * view tree it was created with. To show another post, set new variables rather than swapping
 * views.
 */
public abstract class PostLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLike;

  @NonNull
  public final CheckBox cbPostAddToColl;

  @NonNull
  public final CircleImageView circleImgProfileImage;

  @NonNull
  public final CircleImageView circleImgProfileImage2;

  @NonNull
  public final CardView cvPostChannel;

  @NonNull
  public final CardView cvPostClub;

  @NonNull
  public final PlayerView exoplayerVideoPost;

  @NonNull
  public final FrameLayout flPostMedia;

  /**
   * Setting this ConstraintLayout Group's visibility applies to every view it references; the
   * layout lists those views, not this class.
   */
  @NonNull
  public final Group gpPostOptions;

  /**
   * Unlike the other fields, this holds a RepostLayoutBinding rather than a View, so the nested
   * layout's views are reached through that object's own fields.
   */
  @NonNull
  public final RepostLayoutBinding ilRepost;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgPlayPauseIndicator;

  @NonNull
  public final ImageView imgPostMoreOption;

  @NonNull
  public final ImageView imgPostSlideShow;

  @NonNull
  public final ImageView imgSharePost;

  @NonNull
  public final ImageView imgVideoPostThumb;

  @NonNull
  public final ImageView imgVideoZoom;

  @NonNull
  public final ImageView imgZoom;

  @NonNull
  public final LottieAnimationView laoAudioPost;

  @NonNull
  public final ProgressBar pbDataLoader;

  @NonNull
  public final ProgressBar pbImageLoader;

  @NonNull
  public final ReadMoreTextView readMoreTxtPostCapt;

  @NonNull
  public final PageIndicator tabLayout;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtPostComments;

  @NonNull
  public final TextView txtPostTime;

  @NonNull
  public final TextView txtPostUsername;

  @NonNull
  public final TextView txtReloadText;

  @NonNull
  public final ViewPager vpMultipleImagePreview;

  /**
   * Stays null until setPostDetails runs, so getPostDetails returns null before that.
   */
  @Bindable
  protected PostDetails mPostDetails;

  /**
   * Holds the listener that the layout's click handlers can call; like mPostDetails, the
   * subclass's setter writes it.
   */
  @Bindable
  protected PostLayoutItemClickedListener mPostLayoutItemClicked;

  /**
   * Receives the root and every view the subclass has already located. _localFieldCount is the
   * number of observable values the subclass watches; it goes to ViewDataBinding, which sizes its
   * table of observed fields from it.
   */
  protected PostLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLike, CheckBox cbPostAddToColl, CircleImageView circleImgProfileImage,
      CircleImageView circleImgProfileImage2, CardView cvPostChannel, CardView cvPostClub,
      PlayerView exoplayerVideoPost, FrameLayout flPostMedia, Group gpPostOptions,
      RepostLayoutBinding ilRepost, ImageView imgComment, ImageView imgPlayPauseIndicator,
      ImageView imgPostMoreOption, ImageView imgPostSlideShow, ImageView imgSharePost,
      ImageView imgVideoPostThumb, ImageView imgVideoZoom, ImageView imgZoom,
      LottieAnimationView laoAudioPost, ProgressBar pbDataLoader, ProgressBar pbImageLoader,
      ReadMoreTextView readMoreTxtPostCapt, PageIndicator tabLayout, TextView tvChannelName,
      TextView txtLike, TextView txtPostComments, TextView txtPostTime, TextView txtPostUsername,
      TextView txtReloadText, ViewPager vpMultipleImagePreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLike = cbLike;
    this.cbPostAddToColl = cbPostAddToColl;
    this.circleImgProfileImage = circleImgProfileImage;
    this.circleImgProfileImage2 = circleImgProfileImage2;
    this.cvPostChannel = cvPostChannel;
    this.cvPostClub = cvPostClub;
    this.exoplayerVideoPost = exoplayerVideoPost;
    this.flPostMedia = flPostMedia;
    this.gpPostOptions = gpPostOptions;
    this.ilRepost = ilRepost;
    this.imgComment = imgComment;
    this.imgPlayPauseIndicator = imgPlayPauseIndicator;
    this.imgPostMoreOption = imgPostMoreOption;
    this.imgPostSlideShow = imgPostSlideShow;
    this.imgSharePost = imgSharePost;
    this.imgVideoPostThumb = imgVideoPostThumb;
    this.imgVideoZoom = imgVideoZoom;
    this.imgZoom = imgZoom;
    this.laoAudioPost = laoAudioPost;
    this.pbDataLoader = pbDataLoader;
    this.pbImageLoader = pbImageLoader;
    this.readMoreTxtPostCapt = readMoreTxtPostCapt;
    this.tabLayout = tabLayout;
    this.tvChannelName = tvChannelName;
    this.txtLike = txtLike;
    this.txtPostComments = txtPostComments;
    this.txtPostTime = txtPostTime;
    this.txtPostUsername = txtPostUsername;
    this.txtReloadText = txtReloadText;
    this.vpMultipleImagePreview = vpMultipleImagePreview;
  }

  /**
   * Abstract, so whether setting the listener also schedules a rebind depends on the concrete
   * binding.
   */
  public abstract void setPostLayoutItemClicked(@Nullable PostLayoutItemClickedListener postLayoutItemClicked);

  @Nullable
  public PostLayoutItemClickedListener getPostLayoutItemClicked() {
    return mPostLayoutItemClicked;
  }

  public abstract void setPostDetails(@Nullable PostDetails postDetails);

  @Nullable
  public PostDetails getPostDetails() {
    return mPostDetails;
  }

  /**
   * Inflates under root with the default binding component. With attachToRoot false, root only
   * supplies layout parameters and the caller must add the view to a parent itself.
   */
  @NonNull
  public static PostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below. inflateInternal inflates
   * R.layout.post_layout and returns the binding built for it, and component supplies the binding
   * adapters.
   */
  @NonNull
  @Deprecated
  public static PostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.post_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static PostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.post_layout, null, false, component);
  }

  /**
   * Looks up the binding for a view that was already inflated from post_layout, using the default
   * component.
   */
  public static PostLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostLayoutBinding)bind(component, view, R.layout.post_layout);
  }
}
