/*
 * Holds the views of the make_group_admin layout, a ConstraintLayout root with two TextViews,
 * which are found by id with plain view binding. inflate builds the layout and hands it to bind,
 * which looks up each child by id and throws as soon as one is absent.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class MakeGroupAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMakeAdmin;

  @NonNull
  public final TextView tvRemoveFromGroup;

  private MakeGroupAdminBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMakeAdmin,
      @NonNull TextView tvRemoveFromGroup) {
    this.rootView = rootView;
    this.tvMakeAdmin = tvMakeAdmin;
    this.tvRemoveFromGroup = tvRemoveFromGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeGroupAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeGroupAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards. attachToParent true with a null
    // parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.make_group_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MakeGroupAdminBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump out while id still holds the id that was not
    // found. The error then names the first missing view.
    missingId: {
      id = R.id.tv_make_admin;
      TextView tvMakeAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeAdmin == null) {
        break missingId;
      }

      id = R.id.tv_remove_from_group;
      TextView tvRemoveFromGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveFromGroup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new MakeGroupAdminBinding((ConstraintLayout) rootView, tvMakeAdmin, tvRemoveFromGroup);
    }
    // getResourceName gives a readable name in the form package:id/entry instead of the raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
