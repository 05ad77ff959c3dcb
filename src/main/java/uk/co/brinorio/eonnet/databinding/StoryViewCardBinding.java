/*
 * Exposes the views of the story_view_card layout as typed fields, together with the StoryViewer
 * shown in them. It also offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every inflate and bind overload ends in ViewDataBinding with the
 * story_view_card resource, and uses DataBindingUtil's default component when none is passed. The
 * subclass's setStoryViewer decides how the viewer becomes view contents.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewer;

public abstract class StoryViewCardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgUserImage;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtViewTime;

  /**
   * getStoryViewer reads this field back; the subclass's setStoryViewer assigns it.
   */
  @Bindable
  protected StoryViewer mStoryViewer;

  protected StoryViewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgUserImage, TextView txtUserName, TextView txtViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserImage = imgUserImage;
    this.txtUserName = txtUserName;
    this.txtViewTime = txtViewTime;
  }

  public abstract void setStoryViewer(@Nullable StoryViewer storyViewer);

  @Nullable
  public StoryViewer getStoryViewer() {
    return mStoryViewer;
  }

  @NonNull
  public static StoryViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this gives the same result as the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource decides which binding type inflateInternal returns. root supplies layout
    // params and, when attachToRoot is true, the parent that receives the view.
    return ViewDataBinding.<StoryViewCardBinding>inflateInternal(inflater, R.layout.story_view_card, root, attachToRoot, component);
  }

  @NonNull
  public static StoryViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoryViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is created detached and its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<StoryViewCardBinding>inflateInternal(inflater, R.layout.story_view_card, null, false, component);
  }

  public static StoryViewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoryViewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from story_view_card; the cast holds because that layout
    // id selects this binding type.
    return (StoryViewCardBinding)bind(component, view, R.layout.story_view_card);
  }
}
