/*
 * View binding for chat_replay_layout: bind looks up six child views by id under a RelativeLayout
 * root and returns a holder with final fields, or throws if any of the views is absent. Both
 * inflate overloads inflate the layout, add it to the parent only when asked, and then pass it
 * through the same bind, so every instance has gone through that lookup. There are no bindable
 * variables and no rebind step, so callers set the views directly.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class ChatReplayLayoutBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatReplayCard;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final ImageView replayclose;

  @NonNull
  public final ImageView replayimage;

  @NonNull
  public final TextView replaytext;

  @NonNull
  public final TextView replayusername;

  private ChatReplayLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatReplayCard, @NonNull LinearLayout l1,
      @NonNull ImageView replayclose, @NonNull ImageView replayimage, @NonNull TextView replaytext,
      @NonNull TextView replayusername) {
    this.rootView = rootView;
    this.chatReplayCard = chatReplayCard;
    this.l1 = l1;
    this.replayclose = replayclose;
    this.replayimage = replayimage;
    this.replaytext = replaytext;
    this.replayusername = replayusername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so parent only supplies layout params. The view is
    // added below instead, which means bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.chat_replay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReplayLayoutBinding bind(@NonNull View rootView) {

    int id;
    // A labeled block in which each lookup stores its id before searching. A break therefore
    // leaves the id of the first missing view for the error below.
    missingId: {
      id = R.id.chat_replay_card;
      RelativeLayout chatReplayCard = ViewBindings.findChildViewById(rootView, id);
      if (chatReplayCard == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.replayclose;
      ImageView replayclose = ViewBindings.findChildViewById(rootView, id);
      if (replayclose == null) {
        break missingId;
      }

      id = R.id.replayimage;
      ImageView replayimage = ViewBindings.findChildViewById(rootView, id);
      if (replayimage == null) {
        break missingId;
      }

      id = R.id.replaytext;
      TextView replaytext = ViewBindings.findChildViewById(rootView, id);
      if (replaytext == null) {
        break missingId;
      }

      id = R.id.replayusername;
      TextView replayusername = ViewBindings.findChildViewById(rootView, id);
      if (replayusername == null) {
        break missingId;
      }

      // Reached only when all six views were found. rootView must be a RelativeLayout for this
      // cast to hold.
      return new ChatReplayLayoutBinding((RelativeLayout) rootView, chatReplayCard, l1,
          replayclose, replayimage, replaytext, replayusername);
    }
    // Converts the numeric id into its resource name, so that if, for example, the lookup of
    // R.id.l1 failed, the exception message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
