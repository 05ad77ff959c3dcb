/*
 * Implements the edit_post_dialog binding by copying PostDetails fields into three views: the
 * caption into etEditPost, the author's avatar into imgUserEditPost through loadCircularImage, and
 * the author's name into txtUsername. Setting the variable raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock and pushes the values.
 * Views are located once by mapBindings into a twelve-slot array. Slots 0 to 3 hold the root and
 * the three views with expressions, and slots 4 to 11 come from sViewsWithIds.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class EditPostDialogBindingImpl extends EditPostDialogBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 4 to 11 for the views that have ids but no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlEditPostData, 4);
        sViewsWithIds.put(R.id.horizontalScrollView, 5);
        sViewsWithIds.put(R.id.btnEditPostPrivacy, 6);
        sViewsWithIds.put(R.id.btEditPostCategorySelect, 7);
        sViewsWithIds.put(R.id.btEditPostClubsSelect, 8);
        sViewsWithIds.put(R.id.btEditPostChannelsSelect, 9);
        sViewsWithIds.put(R.id.imgCloseDialog, 10);
        sViewsWithIds.put(R.id.btEditPost, 11);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public EditPostDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot array size, one more than the highest slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditPostDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.hendraanggrian.appcompat.widget.SocialEditText) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags are cleared once mapBindings has used them to locate these views.
        this.etEditPost.setTag(null);
        this.imgUserEditPost.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUsername.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the whole layout dirty so the first pass writes the views even before a
        // PostDetails is set. With mPostDetails null, all three views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x2 set, which still passes the
                // 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 73 returns false, so a caller setting variables generically can tell
        // this layout does not declare them.
        boolean variableSet = true;
        // 73 is the generated binding id of postDetails
        if (73 == variableId) {
            // A variable that is not a PostDetails throws ClassCastException here.
            setPostDetails((uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostDetails(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails PostDetails) {
        this.mPostDetails = PostDetails;
        synchronized(this) {
            // Bit 0x1 records the change; setting the same object again still marks the binding
            // dirty and rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that postDetails changed.
        notifyPropertyChanged(73);
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setPostDetails call during the pass
        // sets a fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postDetailsCaption = null;
        uk.co.brinorio.eonnet.socialmodule.post.model.UserDetails postDetailsUserDetails = null;
        java.lang.String postDetailsCaption1 = null;
        java.lang.String userDetailsUserAvatar = null;
        uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails postDetails = mPostDetails;
        java.lang.String userDetailsUserName = null;

        // Either bit leads to the same work: a new PostDetails (0x1) or a full invalidate (0x2)
        // recomputes all three values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null PostDetails, or a null userDetails, leaves the matching values null, and
                // the views are then cleared rather than skipped. For example, caption "hi" with
                // null userDetails shows "hi" while the avatar and name get null.
                if (postDetails != null) {
                    // read postDetails.caption
                    postDetailsCaption = postDetails.getCaption();
                    // read postDetails.userDetails
                    postDetailsUserDetails = postDetails.getUserDetails();
                }
                postDetailsCaption1 = postDetailsCaption;


                if (postDetailsUserDetails != null) {
                    // read postDetails.userDetails.userAvatar
                    userDetailsUserAvatar = postDetailsUserDetails.getUserAvatar();
                    // read postDetails.userDetails.userName
                    userDetailsUserName = postDetailsUserDetails.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the text untouched when the new value equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEditPost, postDetailsCaption1);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.imgUserEditPost, userDetailsUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUsername, userDetailsUserName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
