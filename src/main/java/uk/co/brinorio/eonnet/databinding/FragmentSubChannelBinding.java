/*
 * Wraps the sub-channel fragment layout so callers reach its back arrow, loader, list, search box
 * and title as typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * looks up each required child by id. It builds the instance only when every one is found, and
 * otherwise throws naming the first id that was absent. The root is kept privately and returned
 * through getRoot.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class FragmentSubChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBackArrow;

  @NonNull
  public final ProgressBar pbSubChannelLoader;

  @NonNull
  public final RecyclerView rvSubChannelList;

  @NonNull
  public final SearchView svSearchCategory;

  @NonNull
  public final TextView txtPrimaryChannelTitle;

  /**
   * Private so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private FragmentSubChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBackArrow, @NonNull ProgressBar pbSubChannelLoader,
      @NonNull RecyclerView rvSubChannelList, @NonNull SearchView svSearchCategory,
      @NonNull TextView txtPrimaryChannelTitle) {
    this.rootView = rootView;
    this.imgBackArrow = imgBackArrow;
    this.pbSubChannelLoader = pbSubChannelLoader;
    this.rvSubChannelList = rvSubChannelList;
    this.svSearchCategory = svSearchCategory;
    this.txtPrimaryChannelTitle = txtPrimaryChannelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentSubChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but attachToParent false, so the parent can supply layout params while
    // attachment stays under this method's control; with attachToParent true and a null parent,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sub_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.img_back_arrow;
      ImageView imgBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBackArrow == null) {
        break missingId;
      }

      id = R.id.pbSubChannelLoader;
      ProgressBar pbSubChannelLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbSubChannelLoader == null) {
        break missingId;
      }

      id = R.id.rvSubChannelList;
      RecyclerView rvSubChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubChannelList == null) {
        break missingId;
      }

      id = R.id.svSearchCategory;
      SearchView svSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (svSearchCategory == null) {
        break missingId;
      }

      id = R.id.txtPrimaryChannelTitle;
      TextView txtPrimaryChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPrimaryChannelTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentSubChannelBinding((ConstraintLayout) rootView, imgBackArrow,
          pbSubChannelLoader, rvSubChannelList, svSearchCategory, txtPrimaryChannelTitle);
    }
    // Reached only through a break, so id holds the first lookup that returned null; for example,
    // the search view id when the arrow, loader and list were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
