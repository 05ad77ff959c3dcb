/*
 * Declares the three view fields and the bindable StoryUserNew property for the story item layout.
 * setStoryUser is left to the concrete subclass, which pushes the user's avatar and name into the
 * views. The static inflate and bind factories produce an instance for R.layout.story_item_layout,
 * either by inflating it fresh or by wrapping an already inflated view. The overloads without a
 * component pass the default data-binding component. Callers get the binding from these factories
 * and then call setStoryUser to fill it.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew;

public abstract class StoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgStoryUserImage;

  @NonNull
  public final LinearLayout llContainerStoryUserItem;

  @NonNull
  public final TextView txtStoryUserName;

  /**
   * Written only by the subclass setter; getStoryUser returns it as last set, which may be null.
   */
  @Bindable
  protected StoryUserNew mStoryUser;

  protected StoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgStoryUserImage, LinearLayout llContainerStoryUserItem,
      TextView txtStoryUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStoryUserImage = imgStoryUserImage;
    this.llContainerStoryUserItem = llContainerStoryUserItem;
    this.txtStoryUserName = txtStoryUserName;
  }

  public abstract void setStoryUser(@Nullable StoryUserNew storyUser);

  @Nullable
  public StoryUserNew getStoryUser() {
    return mStoryUser;
  }

  @NonNull
  public static StoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding instance. When attachToRoot is
    // true, the inflated view is added to root.
    return ViewDataBinding.<StoryItemLayoutBinding>inflateInternal(inflater, R.layout.story_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<StoryItemLayoutBinding>inflateInternal(inflater, R.layout.story_item_layout, null, false, component);
  }

  public static StoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding registered for this layout id, and the result is cast to
    // this type. A view from another layout would not yield a StoryItemLayoutBinding.
    return (StoryItemLayoutBinding)bind(component, view, R.layout.story_item_layout);
  }
}
