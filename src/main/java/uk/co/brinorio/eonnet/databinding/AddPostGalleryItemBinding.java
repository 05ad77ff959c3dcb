/*
 * Declares the views of one gallery entry in the add-post flow: the image, a selection overlay, a
 * video layout with a length text, and a view tied to larger files. It also holds one bindable
 * GalleryItem variable. The abstract setGalleryItem is left to the concrete binding, and
 * getGalleryItem returns whatever that binding stored in mGalleryItem. The static inflate and bind
 * methods pass the add_post_gallery_item layout id to ViewDataBinding, with component-free
 * overloads falling back to DataBindingUtil's default component.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.model.GalleryItem;

public abstract class AddPostGalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGalleryImage;

  @NonNull
  public final LinearLayout llSelectedView;

  @NonNull
  public final RelativeLayout rlVideoLayout;

  @NonNull
  public final TextView txtVideoLength;

  @NonNull
  public final View viewForLargerFileSize;

  /**
   * Holds the bound item. It is written only by subclasses, because the setter is abstract, and
   * read by getGalleryItem.
   */
  @Bindable
  protected GalleryItem mGalleryItem;

  /**
   * The views come in already cast by the subclass. _localFieldCount sizes ViewDataBinding's
   * tracking of observable fields.
   */
  protected AddPostGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGalleryImage, LinearLayout llSelectedView, RelativeLayout rlVideoLayout,
      TextView txtVideoLength, View viewForLargerFileSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGalleryImage = imgGalleryImage;
    this.llSelectedView = llSelectedView;
    this.rlVideoLayout = rlVideoLayout;
    this.txtVideoLength = txtVideoLength;
    this.viewForLargerFileSize = viewForLargerFileSize;
  }

  /**
   * Abstract, so the concrete binding decides how the item reaches the views.
   */
  public abstract void setGalleryItem(@Nullable GalleryItem galleryItem);

  @Nullable
  public GalleryItem getGalleryItem() {
    // Returns null unless a subclass has assigned mGalleryItem.
    return mGalleryItem;
  }

  @NonNull
  public static AddPostGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPostGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the item view is added to root, so root must then be non-null.
    return ViewDataBinding.<AddPostGalleryItemBinding>inflateInternal(inflater, R.layout.add_post_gallery_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddPostGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddPostGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without parent layout params. A caller that later adds the view to a
    // list must supply its own params.
    return ViewDataBinding.<AddPostGalleryItemBinding>inflateInternal(inflater, R.layout.add_post_gallery_item, null, false, component);
  }

  public static AddPostGalleryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddPostGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from add_post_gallery_item, since the library selects the
    // binding type by layout id.
    return (AddPostGalleryItemBinding)bind(component, view, R.layout.add_post_gallery_item);
  }
}
