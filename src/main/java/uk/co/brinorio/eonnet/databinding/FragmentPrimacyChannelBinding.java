/*
 * Holds typed references to the add button, loader, channel list and search view of the
 * fragment_primacy_channel layout, so callers skip repeated findViewById lookups. Each inflate
 * overload ends in bind, and bind resolves every required child once, failing at the first missing
 * one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class FragmentPrimacyChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddChannel;

  @NonNull
  public final ProgressBar pbChannelLoader;

  @NonNull
  public final RelativeLayout primacyChannelFragment;

  @NonNull
  public final RecyclerView rvPrimaryChannelList;

  @NonNull
  public final SearchView svSearchCategory;

  private FragmentPrimacyChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddChannel, @NonNull ProgressBar pbChannelLoader,
      @NonNull RelativeLayout primacyChannelFragment, @NonNull RecyclerView rvPrimaryChannelList,
      @NonNull SearchView svSearchCategory) {
    this.rootView = rootView;
    this.btnAddChannel = btnAddChannel;
    this.pbChannelLoader = pbChannelLoader;
    // This is the same object as rootView, because bind casts the layout root itself instead of
    // looking up a child.
    this.primacyChannelFragment = primacyChannelFragment;
    this.rvPrimaryChannelList = rvPrimaryChannelList;
    this.svSearchCategory = svSearchCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimacyChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimacyChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is attached by hand afterwards, so bind always
    // receives the layout's own root rather than the parent. Passing attachToParent as true
    // requires a non-null parent, because parent.addView is called directly.
    View root = inflater.inflate(R.layout.fragment_primacy_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimacyChannelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. Because id is
    // reassigned before each lookup, after a break it holds the id of the first view that was not
    // found.
    missingId: {
      id = R.id.btnAddChannel;
      TextView btnAddChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnAddChannel == null) {
        break missingId;
      }

      id = R.id.pbChannelLoader;
      ProgressBar pbChannelLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbChannelLoader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout primacyChannelFragment = (RelativeLayout) rootView;

      id = R.id.rvPrimaryChannelList;
      RecyclerView rvPrimaryChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rvPrimaryChannelList == null) {
        break missingId;
      }

      id = R.id.svSearchCategory;
      SearchView svSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (svSearchCategory == null) {
        break missingId;
      }

      return new FragmentPrimacyChannelBinding((RelativeLayout) rootView, btnAddChannel,
          pbChannelLoader, primacyChannelFragment, rvPrimaryChannelList, svSearchCategory);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
