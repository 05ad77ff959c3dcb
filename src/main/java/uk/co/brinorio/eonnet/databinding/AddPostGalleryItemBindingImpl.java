/*
 * Binds one gallery entry of the add-post screen to its item layout. setGalleryItem stores the
 * item and marks it dirty, and executeBindings later derives the image Uri, the audio-name text,
 * the video-length text and two visibilities from the item's type, then pushes them to the views.
 * The setters and executeBindings share one mDirtyFlags word, guarded by synchronized(this): bit
 * 0x1 means the item changed and bit 0x2 means everything must be rebound. Higher bits live only
 * inside one executeBindings pass and record which branch of a type test was taken.
 */
package uk.co.brinorio.eonnet.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.helpers.PostTypes;
import uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt;

public class AddPostGalleryItemBindingImpl extends AddPostGalleryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only llSelectedView is located by id, into slot 6. mapBindings fills the other slots
        // from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llSelectedView, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * invalidateAll overwrites this with 0x2 at the end of the constructor, so the first pass
     * rebinds every view even if no item was ever set.
     */
    private long mDirtyFlags = -1L;

    public AddPostGalleryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has seven slots, indexes 0 to 6, and the private constructor unpacks
        // all of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AddPostGalleryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags once mapBindings has used them; setRootTag then links the root
        // view back to this binding.
        this.imgGalleryImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlVideoLayout.setTag(null);
        this.txtVideoLength.setTag(null);
        this.viewForLargerFileSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced. 0x2 alone still passes
                // the 0x3 tests in executeBindings, so every view is rebound.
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

    /**
     * Returns false for any id other than 45 so the caller knows this layout has no such variable.
     * A value that is not a GalleryItem makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45 is the generated id of the galleryItem variable
        if (45 == variableId) {
            setGalleryItem((uk.co.brinorio.eonnet.socialmodule.post.model.GalleryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. With a null item, executeBindings hides the audio name and the video layout
     * and passes null to both BindingUtilsKt helpers.
     */
    @Override
    public void setGalleryItem(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.GalleryItem GalleryItem) {
        this.mGalleryItem = GalleryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Always false because the item is a plain field, not an observed one. Changes made inside a
     * GalleryItem show only after setGalleryItem or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.socialmodule.post.model.GalleryItem galleryItem = mGalleryItem;
        PostTypes galleryItemItemType = null;
        java.lang.String galleryItemAudioName = null;
        boolean galleryItemVideo = false;
        boolean galleryItemAudio = false;
        Uri galleryItemItemPath = null;
        java.lang.String galleryItemVideoLength = null;
        Uri galleryItemAudioGalleryItemItemPath = null;
        boolean galleryItemStoryVideo = false;
        boolean galleryItemVideoGalleryItemStoryVideo = false;
        int galleryItemAudioVisibility = 0;
        int galleryItemVideoVisibility = 0;

        // Either 0x1 or 0x2 makes the whole view state be recomputed; with neither set, nothing
        // below writes to a view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (galleryItem != null) {
                    // read galleryItem.itemType
                    galleryItemItemType = galleryItem.getItemType();
                    // read galleryItem.audioName
                    galleryItemAudioName = galleryItem.getAudioName();
                    // read galleryItem.videoLength
                    galleryItemVideoLength = galleryItem.getVideoLength();
                }

            // With a null item or a null type both tests stay false, so the item counts as neither
            // audio nor video.
            if(galleryItemItemType != null) {
                // read galleryItem.itemType.equals(PostTypes.AUDIO)
                galleryItemAudio = galleryItemItemType.equals(PostTypes.AUDIO);
                // read galleryItem.itemType.equals(PostTypes.VIDEO)
                galleryItemVideo = galleryItemItemType.equals(PostTypes.VIDEO);
            }
            // Bit 0x4 records that the item is not audio, which is the only case where the item
            // path is read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(galleryItemAudio) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(galleryItemVideo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read galleryItem.itemType.equals(PostTypes.AUDIO) ? View.VISIBLE : View.GONE
                galleryItemAudioVisibility = ((galleryItemAudio) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: an AUDIO item never reads getItemPath, so imgGalleryImage receives a null Uri
        // while the audio name is shown. Any non-audio item passes its path.
        if (((dirtyFlags & 0x4L) != 0) && (galleryItem != null)) {
            // read galleryItem.itemPath
            galleryItemItemPath = galleryItem.getItemPath();
        }
        // Story video is tested only when the type is not VIDEO (bit 0x40). Example: STORYVIDEO
        // gives audio false, video false and storyVideo true, so the path is loaded and
        // rlVideoLayout becomes VISIBLE.
        if (((dirtyFlags & 0x40L) != 0) && (galleryItemItemType != null)) {
            // read galleryItem.itemType.equals(PostTypes.STORYVIDEO)
            galleryItemStoryVideo = galleryItemItemType.equals(PostTypes.STORYVIDEO);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read galleryItem.itemType.equals(PostTypes.AUDIO) ? null : galleryItem.itemPath
                galleryItemAudioGalleryItemItemPath = ((galleryItemAudio)?((Uri)(null)):(galleryItemItemPath));
                // read galleryItem.itemType.equals(PostTypes.VIDEO) ? true : galleryItem.itemType.equals(PostTypes.STORYVIDEO)
                galleryItemVideoGalleryItemStoryVideo = ((galleryItemVideo)?(true):(galleryItemStoryVideo));
            if((dirtyFlags & 0x3L) != 0) {
                if(galleryItemVideoGalleryItemStoryVideo) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read galleryItemVideoGalleryItemStoryVideo ? View.VISIBLE : View.GONE
                galleryItemVideoVisibility = ((galleryItemVideoGalleryItemStoryVideo) ? (View.VISIBLE) : (View.GONE));
        }
        // All six view updates run together whenever either top bit was set, so each pass rewrites
        // every bound view even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtilsKt.galleryItemImage(this.imgGalleryImage, galleryItemAudioGalleryItemItemPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, galleryItemAudioName);
            this.mboundView4.setVisibility(galleryItemAudioVisibility);
            this.rlVideoLayout.setVisibility(galleryItemVideoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVideoLength, galleryItemVideoLength);
            // Receives the whole item, possibly null, rather than a value derived from it.
            BindingUtilsKt.setLargerFileSelectOptionVisibility(this.viewForLargerFileSize, galleryItem);
        }
    }

}
