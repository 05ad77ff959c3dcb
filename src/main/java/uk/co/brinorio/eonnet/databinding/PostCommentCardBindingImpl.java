/*
 * Fills a comment card from a PostComment: avatar, user name, relative time, linkified text, reply
 * count, and whether the reply title and count are shown. Only setPostComment marks the binding
 * dirty and requests a rebind. The listener and the parent id are just stored. executeBindings
 * takes a snapshot of the dirty flags under a lock, reads every field of the comment once, and
 * pushes the results to the views. The card observes no fields, so the views are refreshed only by
 * setting the comment again or by calling invalidateAll.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostCommentItemClickedListener;
import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment;
import uk.co.brinorio.eonnet.utils.DateTimeUtils;

public class PostCommentCardBindingImpl extends PostCommentCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 12 hold the views that are found by id. Slots 1 to 6 are taken by the views
        // found through their binding tags, which are the views whose content executeBindings
        // sets.
        sViewsWithIds.put(R.id.clPostCommentData, 7);
        sViewsWithIds.put(R.id.imgCmtReply, 8);
        sViewsWithIds.put(R.id.imgCmtActions, 9);
        sViewsWithIds.put(R.id.llSubCommentData, 10);
        sViewsWithIds.put(R.id.rvSubCommentList, 11);
        sViewsWithIds.put(R.id.txtLoadMoreComment, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // dirty flag bits: 0x4 post comment, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PostCommentCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills 13 slots: slot 0 for the root RelativeLayout, slots 1 to 6 for tagged
        // views and slots 7 to 12 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PostCommentCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.borjabravo.readmoretextview.ReadMoreTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the root and on the six tagged views once they have been
        // mapped, leaving their tags free for other code.
        this.imgCommentUserImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtCmtReplyTitle.setTag(null);
        this.txtCmtTime.setTag(null);
        this.txtCmtUserName.setTag(null);
        this.txtCommentText.setTag(null);
        this.txtReplyCount.setTag(null);
        setRootTag(root);
        // Marks every binding pending, so the first pass sets all views even when the comment is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8, which is part of mask 0xc, so the next pass rewrites every view.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 71: postCommentItemClickedListener
        if (71 == variableId) {
            setPostCommentItemClickedListener((PostCommentItemClickedListener) variable);
        }
        // 67: parentCommentId
        else if (67 == variableId) {
            setParentCommentId((Long) variable);
        }
        // 70: postComment
        else if (70 == variableId) {
            setPostComment((PostComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostCommentItemClickedListener(@Nullable PostCommentItemClickedListener PostCommentItemClickedListener) {
        // Only stores the listener, with no dirty bit and no rebind, because executeBindings never
        // reads it.
        this.mPostCommentItemClickedListener = PostCommentItemClickedListener;
    }
    public void setParentCommentId(@Nullable Long ParentCommentId) {
        // Stored without a rebind, just like the listener, since no view here depends on it.
        this.mParentCommentId = ParentCommentId;
    }
    public void setPostComment(@Nullable PostComment PostComment) {
        // Stores the comment, sets dirty bit 0x4 under the lock, notifies property observers and
        // schedules a rebind. Setting null clears the card on the next pass.
        this.mPostComment = PostComment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the shared flags while holding the lock, so a setPostComment that arrives
            // during the pass schedules a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.socialmodule.post.model.PostComment postComment = mPostComment;
        java.util.List<uk.co.brinorio.eonnet.socialmodule.post.model.PostComment> postCommentSubComments = null;
        int postCommentSubCommentsVisibility = 0;
        boolean postCommentHasSubComments = false;
        java.lang.String postCommentReplyCount = null;
        int postCommentSubCommentsSizeInt0 = 0;
        java.lang.String postCommentAvatar = null;
        java.lang.String postCommentCommentTxt = null;
        java.lang.String DateTimeUtilsCalcPostTimePostCommentCreatedOn = null;
        long postCommentCreatedOn = 0;
        java.lang.String postCommentUsername = null;

        if ((dirtyFlags & 0xcL) != 0) {


            // With a null comment, every text stays null and createdOn stays 0. calcPostTime is
            // still called with 0, and its result is shown in the time field.
            if (postComment != null) {
                // read postComment.avatar
                postCommentAvatar = postComment.getAvatar();
                // read postComment.commentTxt
                postCommentCommentTxt = postComment.getCommentTxt();
                // read postComment.replyCount
                postCommentReplyCount = postComment.getReplyCount();
                // read postComment.subComments
                postCommentSubComments = postComment.getSubComments();
                // read postComment.createdOn
                postCommentCreatedOn = postComment.getCreatedOn();
                // read postComment.username
                postCommentUsername = postComment.getUsername();
            }


            // A null sub-comment list leaves the count at 0, so it is handled the same as an empty
            // list.
            if (postCommentSubComments != null) {
                // read postComment.subComments.size()
                postCommentSubCommentsSizeInt0 = postCommentSubComments.size();
            }


            // read DateTimeUtils.calcPostTime(postComment.createdOn)
            DateTimeUtilsCalcPostTimePostCommentCreatedOn = DateTimeUtils.INSTANCE.calcPostTime(postCommentCreatedOn);


            // read (postComment.subComments.size()) > (0)
            postCommentHasSubComments = (postCommentSubCommentsSizeInt0) > (0);
            if((dirtyFlags & 0xcL) != 0) {
                if(postCommentHasSubComments) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (postComment.subComments.size()) > (0) ? View.VISIBLE : View.GONE
                postCommentSubCommentsVisibility = ((postCommentHasSubComments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.imgCommentUserImage, postCommentAvatar);
            // The reply title and the reply count share one visibility. For example, 3
            // sub-comments gives 3 > 0, so both views are VISIBLE, while 0 or a null list gives
            // GONE.
            this.txtCmtReplyTitle.setVisibility(postCommentSubCommentsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCmtTime, DateTimeUtilsCalcPostTimePostCommentCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCmtUserName, postCommentUsername);
            // setCommentLinkfy receives the same comment text and runs before the text adapter
            // sets that text on the same view.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setCommentLinkfy(this.txtCommentText, postCommentCommentTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentText, postCommentCommentTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReplyCount, postCommentReplyCount);
            this.txtReplyCount.setVisibility(postCommentSubCommentsVisibility);
        }
    }
}
