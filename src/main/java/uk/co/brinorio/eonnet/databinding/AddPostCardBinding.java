/*
 * Declares the views of the add-post card layout for the data binding library: a gallery icon, a
 * circular profile image, a ConstraintLayout container and a prompt text. The class is abstract. A
 * concrete subclass fills the fields and decides what is bound, while the static inflate and bind
 * entry points route through ViewDataBinding using the add_post_card layout id. The overloads
 * without a component use DataBindingUtil's default component and otherwise match the deprecated
 * versions.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;

public abstract class AddPostCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final ConstraintLayout rlAddPostContainer;

  @NonNull
  public final TextView txtAddPostCard;

  /**
   * The views arrive already cast by the subclass. The field count tells ViewDataBinding how many
   * observables to track.
   */
  protected AddPostCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGallery, CircleImageView imgProfile, ConstraintLayout rlAddPostContainer,
      TextView txtAddPostCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGallery = imgGallery;
    this.imgProfile = imgProfile;
    this.rlAddPostContainer = rlAddPostContainer;
    this.txtAddPostCard = txtAddPostCard;
  }

  @NonNull
  public static AddPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated card is added to root, so root must be non-null.
    return ViewDataBinding.<AddPostCardBinding>inflateInternal(inflater, R.layout.add_post_card, root, attachToRoot, component);
  }

  @NonNull
  public static AddPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the card is inflated detached and without container layout params.
    return ViewDataBinding.<AddPostCardBinding>inflateInternal(inflater, R.layout.add_post_card, null, false, component);
  }

  public static AddPostCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPostCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from add_post_card, because the library picks the
    // binding type from that layout id.
    return (AddPostCardBinding)bind(component, view, R.layout.add_post_card);
  }
}
