/*
 * Binds a dialog layout whose root is a CardView to its two buttons, Lottie animation view, and
 * title and content text views, exposing each as a final field. The inflate overloads load
 * R.layout.custom_dialog_lottie, optionally attach it, and hand the root to bind. bind looks up
 * every child by id and builds the instance through the private constructor. If any child cannot
 * be found, bind throws instead of returning a partly filled binding.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.brinorio.eonnet.R;

public final class CustomDialogLottieBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Because bind casts the view it receives, the layout's
   * root must be a CardView or the cast throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton buttonFirst;

  @NonNull
  public final AppCompatButton buttonSecond;

  @NonNull
  public final LottieAnimationView imgLottieIcon;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private CustomDialogLottieBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton buttonFirst, @NonNull AppCompatButton buttonSecond,
      @NonNull LottieAnimationView imgLottieIcon, @NonNull TextView txtContent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.imgLottieIcon = imgLottieIcon;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then attaches by hand with addView. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.custom_dialog_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLottieBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the id just
    // tried. Only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.button_first;
      AppCompatButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.button_second;
      AppCompatButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.img_lottie_icon;
      LottieAnimationView imgLottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLottieIcon == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new CustomDialogLottieBinding((CardView) rootView, buttonFirst, buttonSecond,
          imgLottieIcon, txtContent, txtTitle);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing title
    // view is reported by the full name of txt_title rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
