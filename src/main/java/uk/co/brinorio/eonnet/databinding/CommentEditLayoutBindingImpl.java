/*
 * Keeps a text view in the comment edit layout in step with the text of a PostComment. setComment
 * stores the comment, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then takes the dirty bits under the object's lock and copies getCommentTxt()
 * into the text view when either bit is set. The constructor maps three views and ends with
 * invalidateAll, so the first binding pass always runs.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class CommentEditLayoutBindingImpl extends CommentEditLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the close image at slot 2 of the bindings array; slots 0 and 1 hold the container
        // and the text view, and the constructor clears the tags on those two.
        sViewsWithIds.put(R.id.imgCloseEditComment, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public CommentEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array, in the order the private constructor casts it: 0
        // is the container, 1 the text view, 2 the close image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommentEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.clCommentEditContainer.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass set the text even if setComment is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests the mask 0x3, which
                // covers both bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34, the same id that setComment passes to notifyPropertyChanged, is accepted;
        // any other id returns false and changes nothing.
        if (34 == variableId) {
            setComment((uk.co.brinorio.eonnet.socialmodule.post.model.PostComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.PostComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setComment during binding
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.socialmodule.post.model.PostComment comment = mComment;
        java.lang.String commentCommentTxt = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null comment the text stays null and null goes to setText. Example: after
                // only setComment the flags are 0x1, 0x1 & 0x3 is non-zero, so the text is
                // refreshed.
                if (comment != null) {
                    // read comment.commentTxt
                    commentCommentTxt = comment.getCommentTxt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, commentCommentTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Comment
        flag 1 (0x2L): null
    flag mapping end*/
}
