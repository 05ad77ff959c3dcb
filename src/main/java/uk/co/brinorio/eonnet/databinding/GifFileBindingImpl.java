/*
 * Binds a GifModel to the GIF ImageView. setGifModel, or setVariable with id 48, stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later reads images.preview.url from
 * the model and hands it to setGifThumbnail. invalidateAll sets bit 0x2 so the first pass runs
 * even with no model. The flags are read and cleared under synchronized(this) before the model is
 * read, so a set that arrives mid-pass triggers another pass.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GifFileBindingImpl extends GifFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map is needed: mapBindings fills the two slots, root at 0 and imgGif at 1, from
        // the views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GifFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GifFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imgGif.setTag(null);
        // The root layout is kept privately; the parent class only exposes imgGif.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings tests the 0x3 mask, so this bit
                // alone triggers the thumbnail update.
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
        // 48 is the id this binding also passes to notifyPropertyChanged for the model; any other
        // id leaves state untouched and returns false.
        if (48 == variableId) {
            setGifModel((uk.co.brinorio.eonnet.socialmodule.post.model.GifModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGifModel(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.GifModel GifModel) {
        this.mGifModel = GifModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing under the lock means a change made during this pass sets a
        // fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.socialmodule.post.model.GifModel gifModel = mGifModel;
        java.lang.String gifModelImagesPreviewUrl = null;
        uk.co.brinorio.eonnet.socialmodule.post.model.Images gifModelImages = null;
        uk.co.brinorio.eonnet.socialmodule.post.model.Original gifModelImagesPreview = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link is null-checked, so a null model, images or preview leaves the URL
                // null; for example, a model whose images have no preview still calls
                // setGifThumbnail(imgGif, null).
                if (gifModel != null) {
                    // read gifModel.images
                    gifModelImages = gifModel.getImages();
                }


                if (gifModelImages != null) {
                    // read gifModel.images.preview
                    gifModelImagesPreview = gifModelImages.getPreview();
                }


                if (gifModelImagesPreview != null) {
                    // read gifModel.images.preview.url
                    gifModelImagesPreviewUrl = gifModelImagesPreview.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setGifThumbnail(this.imgGif, gifModelImagesPreviewUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
