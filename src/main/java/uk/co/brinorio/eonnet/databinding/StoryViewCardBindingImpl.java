/*
 * Fills the story view card from a StoryViewer. The avatar goes into the circular image, the full
 * name into the user name text, and the seen time, formatted by DateTimeUtils.calcPostTime, into
 * the time text. setStoryViewer and invalidateAll set a bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and writes the views. Bit 0x1
 * marks a changed viewer and bit 0x2 a full refresh, so either one updates all three views.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoryViewCardBindingImpl extends StoryViewCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StoryViewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views: index 0 is the ConstraintLayout root, 1 the
        // image, and 2 and 3 the two texts, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoryViewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgUserImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtUserName.setTag(null);
        this.txtViewTime.setTag(null);
        setRootTag(root);
        // Starts a first bind so that all three views are written even before any viewer is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here: 0x2 falls inside the 0x3 mask that
                // executeBindings tests, so a full refresh and a viewer change take the same path.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 93 is accepted; any other id returns false, which tells the caller that
        // this binding did not take the value.
        if (93 == variableId) {
            setStoryViewer((uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStoryViewer(@Nullable uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewer StoryViewer) {
        this.mStoryViewer = StoryViewer;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a bind survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never
        // anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the model is read. A setter that runs while the views are
            // being written therefore sets its bit again and causes another pass.
            mDirtyFlags = 0;
        }
        long storyViewerSeenTime = 0;
        java.lang.String storyViewerAvatar = null;
        // The field is copied to a local so that every read below uses one viewer, even if the
        // field is replaced meanwhile.
        uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewer storyViewer = mStoryViewer;
        java.lang.String stringCalcPostTimeStoryViewerSeenTime = null;
        java.lang.String storyViewerFullName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewer the defaults stay: the avatar and name are null, and a seen
                // time of 0 is still passed to calcPostTime, so the time text shows whatever that
                // function returns for 0.
                if (storyViewer != null) {
                    // read storyViewer.seenTime
                    storyViewerSeenTime = storyViewer.getSeenTime();
                    // read storyViewer.avatar
                    storyViewerAvatar = storyViewer.getAvatar();
                    // read storyViewer.fullName
                    storyViewerFullName = storyViewer.getFullName();
                }


                // read DateTimeUtils.INSTANCE.calcPostTime(storyViewer.seenTime)
                stringCalcPostTimeStoryViewerSeenTime = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcPostTime(storyViewerSeenTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadCircularImage receives null when there is no viewer; what happens then depends
            // on that helper.
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.imgUserImage, storyViewerAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, storyViewerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewTime, stringCalcPostTimeStoryViewerSeenTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storyViewer
        flag 1 (0x2L): null
    flag mapping end*/
}
