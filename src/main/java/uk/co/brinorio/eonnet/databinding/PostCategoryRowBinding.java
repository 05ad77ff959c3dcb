/*
 * Binds the post_category_row layout, whose LinearLayout root holds an ImageView, a ListView and
 * an androidx SearchView. inflate creates the tree and hands it to bind, which looks up the three
 * views by id and throws NullPointerException naming the first one missing.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class PostCategoryRowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind does not search it, because lookups cover only its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseDialogue;

  @NonNull
  public final ListView listView;

  /**
   * This is the appcompat SearchView class, so a platform android.widget.SearchView under this id
   * fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final SearchView svSearchCategory;

  private PostCategoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseDialogue, @NonNull ListView listView,
      @NonNull SearchView svSearchCategory) {
    this.rootView = rootView;
    this.imgCloseDialogue = imgCloseDialogue;
    this.listView = listView;
    this.svSearchCategory = svSearchCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so the binding wraps the row's own root.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.post_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCategoryRowBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the missing view's id. If
    // imgCloseDialogue is absent, the message names it and the later lookups never run.
    missingId: {
      id = R.id.imgCloseDialogue;
      ImageView imgCloseDialogue = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialogue == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sv_search_category;
      SearchView svSearchCategory = ViewBindings.findChildViewById(rootView, id);
      if (svSearchCategory == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-id error.
      return new PostCategoryRowBinding((LinearLayout) rootView, imgCloseDialogue, listView,
          svSearchCategory);
    }
    // Reached only through a break. The numeric id becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
