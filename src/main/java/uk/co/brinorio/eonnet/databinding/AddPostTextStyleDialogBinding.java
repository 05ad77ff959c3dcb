/*
 * Wraps the views of the add_post_text_style_dialog layout in one immutable holder: a
 * ConstraintLayout root with two radio groups, three size radio buttons, a font list scroll view,
 * a close icon, two dividers and three labels. inflate creates the tree and bind resolves every
 * view by id in a fixed order. The first id that cannot be found aborts binding with a
 * NullPointerException naming that id. After construction the binding does no work of its own;
 * callers use the public final fields.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class AddPostTextStyleDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type rather than
   * a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDivider;

  @NonNull
  public final FrameLayout flDivider2;

  @NonNull
  public final ScrollView fontListScrollView;

  @NonNull
  public final ImageView imgCloseFontStyle;

  @NonNull
  public final RadioButton rbLarge;

  @NonNull
  public final RadioButton rbMedium;

  @NonNull
  public final RadioButton rbRegular;

  @NonNull
  public final RadioGroup rgItems;

  @NonNull
  public final RadioGroup rgTextSizeSelect;

  @NonNull
  public final TextView txtDialogHead;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtSizeNumber;

  /**
   * Stores the twelve views exactly as bind found them and checks nothing itself.
   */
  private AddPostTextStyleDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDivider, @NonNull FrameLayout flDivider2,
      @NonNull ScrollView fontListScrollView, @NonNull ImageView imgCloseFontStyle,
      @NonNull RadioButton rbLarge, @NonNull RadioButton rbMedium, @NonNull RadioButton rbRegular,
      @NonNull RadioGroup rgItems, @NonNull RadioGroup rgTextSizeSelect,
      @NonNull TextView txtDialogHead, @NonNull TextView txtSize, @NonNull TextView txtSizeNumber) {
    this.rootView = rootView;
    this.flDivider = flDivider;
    this.flDivider2 = flDivider2;
    this.fontListScrollView = fontListScrollView;
    this.imgCloseFontStyle = imgCloseFontStyle;
    this.rbLarge = rbLarge;
    this.rbMedium = rbMedium;
    this.rbRegular = rbRegular;
    this.rgItems = rgItems;
    this.rgTextSizeSelect = rgTextSizeSelect;
    this.txtDialogHead = txtDialogHead;
    this.txtSize = txtSize;
    this.txtSizeNumber = txtSizeNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPostTextStyleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPostTextStyleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is this layout's own ConstraintLayout. When attachToParent is
    // true it is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.add_post_text_style_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPostTextStyleDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the view that was missing.
    missingId: {
      // Lookups run in constructor-argument order, so if several views are missing only the first
      // is reported; when flDivider is absent, it is the one named.
      id = R.id.flDivider;
      FrameLayout flDivider = ViewBindings.findChildViewById(rootView, id);
      if (flDivider == null) {
        break missingId;
      }

      id = R.id.flDivider2;
      FrameLayout flDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (flDivider2 == null) {
        break missingId;
      }

      id = R.id.fontListScrollView;
      ScrollView fontListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fontListScrollView == null) {
        break missingId;
      }

      id = R.id.imgCloseFontStyle;
      ImageView imgCloseFontStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseFontStyle == null) {
        break missingId;
      }

      id = R.id.rbLarge;
      // The generic result is cast at this assignment, so a view with this id but another class
      // throws ClassCastException here rather than failing the null check.
      RadioButton rbLarge = ViewBindings.findChildViewById(rootView, id);
      if (rbLarge == null) {
        break missingId;
      }

      id = R.id.rbMedium;
      RadioButton rbMedium = ViewBindings.findChildViewById(rootView, id);
      if (rbMedium == null) {
        break missingId;
      }

      id = R.id.rbRegular;
      RadioButton rbRegular = ViewBindings.findChildViewById(rootView, id);
      if (rbRegular == null) {
        break missingId;
      }

      id = R.id.rgItems;
      RadioGroup rgItems = ViewBindings.findChildViewById(rootView, id);
      if (rgItems == null) {
        break missingId;
      }

      id = R.id.rgTextSizeSelect;
      RadioGroup rgTextSizeSelect = ViewBindings.findChildViewById(rootView, id);
      if (rgTextSizeSelect == null) {
        break missingId;
      }

      id = R.id.txtDialogHead;
      TextView txtDialogHead = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogHead == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtSizeNumber;
      TextView txtSizeNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeNumber == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the passed view itself to
      // be a ConstraintLayout.
      return new AddPostTextStyleDialogBinding((ConstraintLayout) rootView, flDivider, flDivider2,
          fontListScrollView, imgCloseFontStyle, rbLarge, rbMedium, rbRegular, rgItems,
          rgTextSizeSelect, txtDialogHead, txtSize, txtSizeNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
