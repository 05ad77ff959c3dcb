/*
 * Binds the custom_toast layout, a LinearLayout root holding an image and a text view, to typed
 * fields. inflate loads the layout unattached, optionally adds it to a parent and passes it to
 * bind. bind finds the two children by id and throws, naming the first one that is absent.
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

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgToast;

  @NonNull
  public final LinearLayout llToast;

  @NonNull
  public final TextView txtToast;

  private CustomToastBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgToast,
      @NonNull LinearLayout llToast, @NonNull TextView txtToast) {
    this.rootView = rootView;
    this.imgToast = imgToast;
    this.llToast = llToast;
    this.txtToast = txtToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards by addView, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgToast;
      ImageView imgToast = ViewBindings.findChildViewById(rootView, id);
      if (imgToast == null) {
        break missingId;
      }

      // llToast is the root itself, not a child lookup, so it and rootView refer to the same
      // LinearLayout and no id check is needed for it.
      LinearLayout llToast = (LinearLayout) rootView;

      id = R.id.txtToast;
      TextView txtToast = ViewBindings.findChildViewById(rootView, id);
      if (txtToast == null) {
        break missingId;
      }

      return new CustomToastBinding((LinearLayout) rootView, imgToast, llToast, txtToast);
    }
    // Reports the missing child by resource name. For example, if imgToast is found but txtToast
    // is not, id holds R.id.txtToast at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
