/*
 * Declares the data-binding contract for the search_channel_card layout: public references to its
 * channel name and info text views, plus a bindable SearchChannel held in mChannel. Each inflate
 * and bind overload passes that layout id to the library's inflateInternal or bind. When no
 * component is given, DataBindingUtil's default component is used. SearchChannelCardBindingImpl
 * implements setChannel and writes the channel's values into the views.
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

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.searchmodule.model.SearchChannel;

public abstract class SearchChannelCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtChannelInfo;

  @NonNull
  public final TextView txtChannelName;

  @Bindable
  protected SearchChannel mChannel;

  protected SearchChannelCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtChannelInfo, TextView txtChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtChannelInfo = txtChannelInfo;
    this.txtChannelName = txtChannelName;
  }

  /**
   * In SearchChannelCardBindingImpl this stores the channel in mChannel, sets a dirty bit and
   * requests a rebind; getChannel only reads that field back.
   */
  public abstract void setChannel(@Nullable SearchChannel channel);

  @Nullable
  public SearchChannel getChannel() {
    // Null until a channel has been set.
    return mChannel;
  }

  @NonNull
  public static SearchChannelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchChannelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing search_channel_card as the layout id lets the library build the binding registered
    // for that layout. The shorter overloads only fill in the default component.
    return ViewDataBinding.<SearchChannelCardBinding>inflateInternal(inflater, R.layout.search_channel_card, root, attachToRoot, component);
  }

  @NonNull
  public static SearchChannelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchChannelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the card is inflated standalone and the caller places
    // its root.
    return ViewDataBinding.<SearchChannelCardBinding>inflateInternal(inflater, R.layout.search_channel_card, null, false, component);
  }

  @NonNull
  public static SearchChannelCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchChannelCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this view under layout search_channel_card. The cast
    // relies on that binding extending this class.
    return (SearchChannelCardBinding)bind(component, view, R.layout.search_channel_card);
  }
}
