/*
 * Loads the logged-in user's image into imgUserAvatar, and that is the only data-driven work this
 * binding does; it declares no variables and observes no fields. The static table tells
 * mapBindings where to put each view in the bindings array, and the constructor hands those views
 * to the base class. invalidateAll sets the single dirty bit and requests a rebind, and
 * executeBindings later makes the image call. The flags are read and written under the instance
 * lock.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt;

public class ActivitySubscriptionAssignBindingImpl extends ActivitySubscriptionAssignBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 13 are found by view id; slot 0 (the root LinearLayout) and slot 1
        // (imgUserAvatar) are absent here and are located through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clSubscriptionAssignContainer, 2);
        sViewsWithIds.put(R.id.imgBackPressed, 3);
        sViewsWithIds.put(R.id.heading, 4);
        sViewsWithIds.put(R.id.txtGiftedUserName, 5);
        sViewsWithIds.put(R.id.txtGiftedUserFullName, 6);
        sViewsWithIds.put(R.id.txtSubscriptionType, 7);
        sViewsWithIds.put(R.id.etMessage, 8);
        sViewsWithIds.put(R.id.lavGiftMessageAnimation, 9);
        sViewsWithIds.put(R.id.rvAnimationIcons, 10);
        sViewsWithIds.put(R.id.btProceed, 11);
        sViewsWithIds.put(R.id.linearSuccess, 12);
        sViewsWithIds.put(R.id.loadingContent, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubscriptionAssignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers slots 0 through 13: the twelve id-mapped views plus the two tagged
        // ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionAssignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every input.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The tags that identified slots 0 and 1 are cleared once those views have been mapped.
        this.imgUserAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the avatar image is set without any call from outside.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding tests, so setting it means a full refresh.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidateAll arriving during the pass
            // sets the bit again and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once per invalidateAll, including the one made by the constructor.
            BindingUtilsKt.setLoggedInUserImage(this.imgUserAvatar, "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
