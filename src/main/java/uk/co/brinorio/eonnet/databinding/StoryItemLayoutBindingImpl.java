/*
 * Binds one StoryUserNew to a story list item: its avatar goes into a circular image, its seen
 * status is applied to the same image, and its username goes into the label. setStoryUser stores
 * the user, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2.
 * executeBindings takes and clears the bits under a lock and, if either bit was set, rereads the
 * user and calls the three binding helpers. The container LinearLayout is only looked up, never
 * written.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew;

public class StoryItemLayoutBindingImpl extends StoryItemLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The container has an id but no bound value, so it gets slot 3 after the card root (0), image
    // (1) and name (2). That gives mapBindings 4 slots.
    sViewsWithIds.put(R.id.ll_containerStoryUserItem, 3);
  }

  @NonNull
  private final androidx.cardview.widget.CardView rootCard;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  /* flag mapping
      flag 0 (0x1L): storyUser
      flag 1 (0x2L): null
  flag mapping end*/

  public StoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private StoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.imgStoryUserImage.setTag(null);
    // The card root is kept in a private field because the superclass constructor takes no
    // parameter for it; its tag is cleared like those of the bound views.
    this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
    this.rootCard.setTag(null);
    this.txtStoryUserName.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so a new item passes a null avatar and name to the helpers until a
    // user is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwriting with 0x2 drops the all-ones initial value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only id 92; any other id returns false and leaves the binding unchanged.
    if (92 == variableId) {
      setStoryUser((StoryUserNew) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Null is accepted; the helpers then receive a null avatar, a null username and a null user.
   */
  public void setStoryUser(@Nullable StoryUserNew StoryUser) {
    this.mStoryUser = StoryUser;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and resets the flags together, so a concurrent setStoryUser sets a new bit and
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String imgStoryUserImageUserAvatar = null;
    java.lang.String storyUserUsername = null;

    StoryUserNew storyUser = mStoryUser;

    if ((dirtyFlags & 0x3L) != 0) {

        if (storyUser != null) {
          // read storyUser.username
          storyUserUsername = storyUser.getUsername();
          // read storyUser.avatar
          imgStoryUserImageUserAvatar = storyUser.getAvatar();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.imgStoryUserImage, imgStoryUserImageUserAvatar);
      // Receives the whole user object, not one field, and runs after the avatar load on the same
      // image view.
      uk.co.brinorio.eonnet.socialmodule.story.utils.BindingUtilsKt.setStorySeenStatus(this.imgStoryUserImage, storyUser);
      uk.co.brinorio.eonnet.socialmodule.story.utils.BindingUtilsKt.setUsernameInCapital(this.txtStoryUserName, storyUserUsername);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
