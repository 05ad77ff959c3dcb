/*
 * Declares the data-binding class for the story views screen and exposes a heading card, a close
 * image, a viewer list and a count text view as public fields. The inflate overloads inflate
 * fragment_story_views, either into a given parent or on their own, and bind wraps an existing
 * view. Overloads without a component argument fill in the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.brinorio.eonnet.R;

public abstract class FragmentStoryViewsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvStoryViewHeading;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvStoryViewersList;

  @NonNull
  public final TextView txtViewsCount;

  /**
   * Only stores the views handed in and checks none of them, so the caller must pass them in the
   * declared order.
   */
  protected FragmentStoryViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvStoryViewHeading, ImageView imgClose, RecyclerView rvStoryViewersList,
      TextView txtViewsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvStoryViewHeading = cvStoryViewHeading;
    this.imgClose = imgClose;
    this.rvStoryViewersList = rvStoryViewersList;
    this.txtViewsCount = txtViewsCount;
  }

  @NonNull
  public static FragmentStoryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path funnels into inflateInternal here or in the two-argument variant, with
    // fragment_story_views as the layout id.
    return ViewDataBinding.<FragmentStoryViewsBinding>inflateInternal(inflater, R.layout.fragment_story_views, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoryViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<FragmentStoryViewsBinding>inflateInternal(inflater, R.layout.fragment_story_views, null, false, component);
  }

  public static FragmentStoryViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind with the default component lands here. The cast assumes the view came from
    // fragment_story_views.
    return (FragmentStoryViewsBinding)bind(component, view, R.layout.fragment_story_views);
  }
}
