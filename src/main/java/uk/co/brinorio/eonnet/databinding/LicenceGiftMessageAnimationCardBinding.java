/*
 * Declares the data-binding base for the licence gift message animation card, with two bindable
 * variables: an image resource id and a selected flag. The setters are abstract and a subclass
 * implements them to schedule rebinds, while the getters only return the stored values. The static
 * inflate and bind methods build the binding for R.layout.licence_gift_message_animation_card.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class LicenceGiftMessageAnimationCardBinding extends ViewDataBinding {
  /**
   * This stays null until setImgResourceId is called.
   */
  @Bindable
  protected Integer mImgResourceId;

  /**
   * This stays null until setIsSelected is called, and null is kept as null here.
   */
  @Bindable
  protected Boolean mIsSelected;

  protected LicenceGiftMessageAnimationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImgResourceId(@Nullable Integer ImgResourceId);

  public abstract void setIsSelected(@Nullable Boolean IsSelected);

  @Nullable
  public Integer getImgResourceId() {
    return mImgResourceId;
  }

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public static LicenceGiftMessageAnimationCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The app-wide default DataBindingComponent is used. inflateInternal returns the binding
    // attached to the inflated layout root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LicenceGiftMessageAnimationCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LicenceGiftMessageAnimationCardBinding>inflateInternal(inflater, R.layout.licence_gift_message_animation_card, root, attachToRoot, component);
  }

  public static LicenceGiftMessageAnimationCardBinding inflate(LayoutInflater inflater) {
    // With no parent the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LicenceGiftMessageAnimationCardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LicenceGiftMessageAnimationCardBinding>inflateInternal(inflater, R.layout.licence_gift_message_animation_card, null, false, component);
  }

  public static LicenceGiftMessageAnimationCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LicenceGiftMessageAnimationCardBinding bind(View view, Object component) {
    // This binds a view that is already inflated from this layout, and the generic result is cast
    // to this type.
    return (LicenceGiftMessageAnimationCardBinding)bind(component, view, R.layout.licence_gift_message_animation_card);
  }
}
