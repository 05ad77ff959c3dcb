/*
 * Wraps the thumbnail_list_item layout in a view-binding holder. inflate creates the views, then
 * bind finds the filter_name TextView and thumbnail ImageView under a LinearLayout root. If a view
 * is not found, bind throws a NullPointerException naming the first missing id.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class ThumbnailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final ImageView thumbnail;

  private ThumbnailListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView filterName,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards makes the inflater return the item root
    // itself, which bind needs; with attach true it would return the parent. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.thumbnail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ThumbnailListItemBinding((LinearLayout) rootView, filterName, thumbnail);
    }
    // id holds the last id tried, so the message names the view that was missing. The root is cast
    // to LinearLayout only when both lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
