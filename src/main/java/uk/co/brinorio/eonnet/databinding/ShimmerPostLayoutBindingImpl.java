/*
 * Concrete binding for shimmer_post_layout. It maps the layout's views into an 18-slot array once,
 * hands seventeen of them to the superclass fields and keeps the CardView root from slot 0. No
 * variables or observable fields exist, so binding reduces to setting and clearing dirty bit 0x1.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class ShimmerPostLayoutBindingImpl extends ShimmerPostLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // All seventeen child views are found by id and take slots 1 to 17; slot 0 is left for the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circleImgProfileImage, 1);
    sViewsWithIds.put(R.id.txtPostUsername, 2);
    sViewsWithIds.put(R.id.txtPostTime, 3);
    sViewsWithIds.put(R.id.flPostMedia, 4);
    sViewsWithIds.put(R.id.progressBarMediaLoading, 5);
    sViewsWithIds.put(R.id.exoplayerVideoPost, 6);
    sViewsWithIds.put(R.id.imgVolume, 7);
    sViewsWithIds.put(R.id.cvPostClub, 8);
    sViewsWithIds.put(R.id.cvPostChannel, 9);
    sViewsWithIds.put(R.id.readmoretxtPostCapt, 10);
    sViewsWithIds.put(R.id.like, 11);
    sViewsWithIds.put(R.id.comment, 12);
    sViewsWithIds.put(R.id.cb_post_bookmark, 13);
    sViewsWithIds.put(R.id.img_share_post, 14);
    sViewsWithIds.put(R.id.img_post_more_option, 15);
    sViewsWithIds.put(R.id.txtLike, 16);
    sViewsWithIds.put(R.id.txtPostComments, 17);
  }
  // views
  @NonNull
  private final CardView mboundView0;

  public ShimmerPostLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eighteen slots: the root at 0 plus the seventeen id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ShimmerPostLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in the superclass's parameter order, which is alphabetical by field rather than by
    // slot. For example, cbPostBookmark comes first from slot 13 and txtPostUsername last from
    // slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (com.github.florent37.shapeofview.shapes.CircleView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ProgressBar) bindings[5]
        , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Only the root's tag is cleared; the child views were located by id.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag used, so setting it marks the whole layout as pending.
        mDirtyFlags = 0x1L;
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

  /**
   * Accepts any id, stores nothing and reports the variable as set.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // There is nothing to push to the views, so binding only clears the pending bit.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
