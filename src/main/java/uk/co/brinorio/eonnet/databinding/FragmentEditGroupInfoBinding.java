/*
 * Wraps the root ConstraintLayout of fragment_edit_group_info and gives typed, non-null access to
 * seven child views: two buttons, two cards, two text fields and a circular image. inflate builds
 * the view tree and passes it to bind. bind looks each child up by id in a fixed order and either
 * builds the binding or throws, naming the first id that was not found. Because lookups stop at
 * the first failure, a layout missing several views reports only the earliest one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;

public final class FragmentEditGroupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btCancel;

  @NonNull
  public final Button button4;

  @NonNull
  public final CardView cvGroupimage;

  @NonNull
  public final CardView cvGroupname;

  @NonNull
  public final EditText groupDiscription;

  @NonNull
  public final CircleImageView groupImage;

  @NonNull
  public final EditText tvGroupName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentEditGroupInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btCancel,
      @NonNull Button button4, @NonNull CardView cvGroupimage, @NonNull CardView cvGroupname,
      @NonNull EditText groupDiscription, @NonNull CircleImageView groupImage,
      @NonNull EditText tvGroupName) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.button4 = button4;
    this.cvGroupimage = cvGroupimage;
    this.cvGroupname = cvGroupname;
    this.groupDiscription = groupDiscription;
    this.groupImage = groupImage;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout parameters;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_edit_group_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditGroupInfoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a failed lookup leaves that id here for the
    // message.
    int id;
    // Each break skips the rest of the block and falls through to the throw; reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.bt_cancel;
      Button btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.cv_groupimage;
      CardView cvGroupimage = ViewBindings.findChildViewById(rootView, id);
      if (cvGroupimage == null) {
        break missingId;
      }

      id = R.id.cv_groupname;
      CardView cvGroupname = ViewBindings.findChildViewById(rootView, id);
      if (cvGroupname == null) {
        break missingId;
      }

      id = R.id.groupDiscription;
      EditText groupDiscription = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscription == null) {
        break missingId;
      }

      id = R.id.groupImage;
      CircleImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.tv_groupName;
      EditText tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new FragmentEditGroupInfoBinding((ConstraintLayout) rootView, btCancel, button4,
          cvGroupimage, cvGroupname, groupDiscription, groupImage, tvGroupName);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
