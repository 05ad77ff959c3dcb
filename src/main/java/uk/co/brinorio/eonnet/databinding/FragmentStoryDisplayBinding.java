/*
 * Holds direct references to every identified view of the story display screen, as a plain view
 * binding with no data variables. inflate creates the layout and hands its root to bind. bind
 * looks up each of the sixteen child views by id in a fixed order and stops at the first one that
 * is absent, throwing with that view's resource name. Only when all sixteen are found does it
 * build the binding around the ConstraintLayout root.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.story.customview.StoriesProgressView;

public final class FragmentStoryDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout llStoryView;

  /**
   * Declared as a plain View, so anything beyond View methods needs a cast; the same holds for
   * previous.
   */
  @NonNull
  public final View next;

  @NonNull
  public final View previous;

  /**
   * Typed as the app's own StoriesProgressView, so a different widget at this id fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final StoriesProgressView storiesProgressView;

  @NonNull
  public final AppCompatImageView storyDisplayImage;

  @NonNull
  public final ProgressBar storyDisplayImageProgress;

  @NonNull
  public final TextView storyDisplayNick;

  @NonNull
  public final LinearLayout storyDisplayProfile;

  @NonNull
  public final AppCompatImageView storyDisplayProfilePicture;

  @NonNull
  public final TextView storyDisplayTime;

  /**
   * This binding holds only the PlayerView itself and never sets a player on it.
   */
  @NonNull
  public final PlayerView storyDisplayVideo;

  @NonNull
  public final ProgressBar storyDisplayVideoProgress;

  @NonNull
  public final ConstraintLayout storyOverlay;

  @NonNull
  public final TextView txtStory;

  @NonNull
  public final TextView txtStoryViewCount;

  /**
   * Private, so instances come only from bind. By the time it runs, bind has already checked every
   * argument for null.
   */
  private FragmentStoryDisplayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMenu,
      @NonNull LinearLayout llStoryView, @NonNull View next, @NonNull View previous,
      @NonNull StoriesProgressView storiesProgressView, @NonNull AppCompatImageView storyDisplayImage,
      @NonNull ProgressBar storyDisplayImageProgress, @NonNull TextView storyDisplayNick,
      @NonNull LinearLayout storyDisplayProfile,
      @NonNull AppCompatImageView storyDisplayProfilePicture, @NonNull TextView storyDisplayTime,
      @NonNull PlayerView storyDisplayVideo, @NonNull ProgressBar storyDisplayVideoProgress,
      @NonNull ConstraintLayout storyOverlay, @NonNull TextView txtStory,
      @NonNull TextView txtStoryViewCount) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.llStoryView = llStoryView;
    this.next = next;
    this.previous = previous;
    this.storiesProgressView = storiesProgressView;
    this.storyDisplayImage = storyDisplayImage;
    this.storyDisplayImageProgress = storyDisplayImageProgress;
    this.storyDisplayNick = storyDisplayNick;
    this.storyDisplayProfile = storyDisplayProfile;
    this.storyDisplayProfilePicture = storyDisplayProfilePicture;
    this.storyDisplayTime = storyDisplayTime;
    this.storyDisplayVideo = storyDisplayVideo;
    this.storyDisplayVideoProgress = storyDisplayVideoProgress;
    this.storyOverlay = storyOverlay;
    this.txtStory = txtStory;
    this.txtStoryViewCount = txtStoryViewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below. Passing parent still
    // lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_story_display, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding exists.
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as an existing view.
    return bind(root);
  }

  @NonNull
  public static FragmentStoryDisplayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block works as a single exit. Any failed lookup breaks out to the throw below
    // and skips the constructor.
    missingId: {
      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.llStoryView;
      LinearLayout llStoryView = ViewBindings.findChildViewById(rootView, id);
      if (llStoryView == null) {
        break missingId;
      }

      // Worked case: if imgMenu and llStoryView are found but next is absent, id still holds
      // R.id.next at the break. The message then names next, and the later views are never looked
      // up.
      id = R.id.next;
      View next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      View previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.storiesProgressView;
      StoriesProgressView storiesProgressView = ViewBindings.findChildViewById(rootView, id);
      if (storiesProgressView == null) {
        break missingId;
      }

      id = R.id.storyDisplayImage;
      AppCompatImageView storyDisplayImage = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayImage == null) {
        break missingId;
      }

      id = R.id.storyDisplayImageProgress;
      ProgressBar storyDisplayImageProgress = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayImageProgress == null) {
        break missingId;
      }

      id = R.id.storyDisplayNick;
      TextView storyDisplayNick = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayNick == null) {
        break missingId;
      }

      id = R.id.storyDisplayProfile;
      LinearLayout storyDisplayProfile = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayProfile == null) {
        break missingId;
      }

      id = R.id.storyDisplayProfilePicture;
      AppCompatImageView storyDisplayProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayProfilePicture == null) {
        break missingId;
      }

      id = R.id.storyDisplayTime;
      TextView storyDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayTime == null) {
        break missingId;
      }

      id = R.id.storyDisplayVideo;
      PlayerView storyDisplayVideo = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayVideo == null) {
        break missingId;
      }

      id = R.id.storyDisplayVideoProgress;
      ProgressBar storyDisplayVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (storyDisplayVideoProgress == null) {
        break missingId;
      }

      id = R.id.storyOverlay;
      ConstraintLayout storyOverlay = ViewBindings.findChildViewById(rootView, id);
      if (storyOverlay == null) {
        break missingId;
      }

      id = R.id.txtStory;
      TextView txtStory = ViewBindings.findChildViewById(rootView, id);
      if (txtStory == null) {
        break missingId;
      }

      id = R.id.txtStoryViewCount;
      TextView txtStoryViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtStoryViewCount == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // gives a ClassCastException, even when all the children exist.
      return new FragmentStoryDisplayBinding((ConstraintLayout) rootView, imgMenu, llStoryView,
          next, previous, storiesProgressView, storyDisplayImage, storyDisplayImageProgress,
          storyDisplayNick, storyDisplayProfile, storyDisplayProfilePicture, storyDisplayTime,
          storyDisplayVideo, storyDisplayVideoProgress, storyOverlay, txtStory, txtStoryViewCount);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
