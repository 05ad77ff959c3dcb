/*
 * Gives typed access to the views of the upload_cloud_file_dialog layout: a CardView root holding
 * cancel and upload buttons and a text view. A dialog can use these fields to wire clicks and set
 * the message. inflate creates the view detached, adds it to a parent only when asked, and hands
 * it to bind. bind resolves the three children in a fixed order and either builds the holder or
 * throws for the first absent one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class UploadCloudFileDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCancelUpload;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextView txtUploadFileDialog;

  /**
   * Private, so every instance comes from bind after all three lookups succeed; the public fields
   * are therefore never null.
   */
  private UploadCloudFileDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnCancelUpload, @NonNull Button btnUpload,
      @NonNull TextView txtUploadFileDialog) {
    this.rootView = rootView;
    this.btnCancelUpload = btnCancelUpload;
    this.btnUpload = btnUpload;
    this.txtUploadFileDialog = txtUploadFileDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadCloudFileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach getRoot(), for example as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadCloudFileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching is done below. attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.upload_cloud_file_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadCloudFileDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name
    int id;
    missingId: {
      // Order is cancel button, upload button, then text. If several are missing, only the first
      // in that order is named.
      id = R.id.btnCancelUpload;
      Button btnCancelUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUpload == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.txtUploadFileDialog;
      TextView txtUploadFileDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadFileDialog == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be one or this throws
      // ClassCastException.
      return new UploadCloudFileDialogBinding((CardView) rootView, btnCancelUpload, btnUpload,
          txtUploadFileDialog);
    }
    // id still holds the failed lookup here. getResourceName turns it into a readable name, and it
    // throws Resources.NotFoundException for an id with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
