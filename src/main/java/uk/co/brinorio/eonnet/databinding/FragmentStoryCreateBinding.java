/*
 * Declares the data-binding class for the story-creation screen and exposes its tab strip and page
 * container as public fields. Callers get an instance from the inflate overloads, which inflate
 * fragment_story_create, or from bind, which attaches to a view already inflated from it.
 * Overloads without a component argument fill in the default binding component and then delegate.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.co.brinorio.eonnet.R;

public abstract class FragmentStoryCreateBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tbCreateStory;

  @NonNull
  public final ViewPager2 vpCreateStory;

  /**
   * The caller resolves the views; this constructor only stores them, and nothing here checks them
   * for null.
   */
  protected FragmentStoryCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tbCreateStory, ViewPager2 vpCreateStory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbCreateStory = tbCreateStory;
    this.vpCreateStory = vpCreateStory;
  }

  @NonNull
  public static FragmentStoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryCreateBinding>inflateInternal(inflater, R.layout.fragment_story_create, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoryCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryCreateBinding>inflateInternal(inflater, R.layout.fragment_story_create, null, false, component);
  }

  public static FragmentStoryCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_story_create.
    return (FragmentStoryCreateBinding)bind(component, view, R.layout.fragment_story_create);
  }
}
