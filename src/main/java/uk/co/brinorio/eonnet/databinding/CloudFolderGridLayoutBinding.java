/*
 * Declares the views and four bindable variables of the cloud_folder_grid_layout cell, and leaves
 * the setters to a subclass that pushes values into the views. A folder is held as a
 * CloudRecentFiles, like a file. Beside the CloudListener and the selection flag there is also a
 * plain View.OnClickListener. The static inflate and bind methods create the binding from
 * R.layout.cloud_folder_grid_layout or from a view already inflated from it, using
 * DataBindingUtil's default component unless one is given.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class CloudFolderGridLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views

    public final androidx.constraintlayout.widget.ConstraintLayout clCloudItem;

    public final android.widget.ImageView cvCloudFileIcon;

    public final androidx.cardview.widget.CardView cvCloudItem;

    public final android.widget.ImageView imgLock;

    public final android.widget.ImageView imgMoreOptions;

    /**
     * The views are public final, so callers can reach them directly but never replace them.
     */
    public final android.widget.ImageView imgSelected;

    public final android.widget.TextView txtCloudFileName;

    // variables
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * The folder uses the same model type as the file layouts.
     */
    @Bindable
    protected uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles mCloudFolder;
    @Bindable
    protected uk.co.brinorio.eonnet.cloudmodule.CloudListener mCloudListener;
    /**
     * May be null.
     */
    @Bindable
    protected Boolean mIsSelected;

    /**
     * Each view arrives already cast from the bindings array and is stored once in a final field.
     */
    protected CloudFolderGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCloudItem
        , android.widget.ImageView cvCloudFileIcon
        , androidx.cardview.widget.CardView cvCloudItem
        , android.widget.ImageView imgLock
        , android.widget.ImageView imgMoreOptions
        , android.widget.ImageView imgSelected
        , android.widget.TextView txtCloudFileName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCloudItem = clCloudItem;
        this.cvCloudFileIcon = cvCloudFileIcon;
        this.cvCloudItem = cvCloudItem;
        this.imgLock = imgLock;
        this.imgMoreOptions = imgMoreOptions;
        this.imgSelected = imgSelected;
        this.txtCloudFileName = txtCloudFileName;
    }
    /**
     * This setter is abstract, so the listener reaches a view only through the subclass;
     * getClickListener just returns the stored field.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * getCloudFolder returns whatever was last stored, which may be null.
     */
    public abstract void setCloudFolder(@Nullable uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles CloudFolder);
    @Nullable
    public uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles getCloudFolder() {
        return mCloudFolder;
    }
    public abstract void setCloudListener(@Nullable uk.co.brinorio.eonnet.cloudmodule.CloudListener CloudListener);
    @Nullable
    public uk.co.brinorio.eonnet.cloudmodule.CloudListener getCloudListener() {
        return mCloudListener;
    }
    public abstract void setIsSelected(@Nullable Boolean IsSelected);
    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }
    @NonNull
    public static CloudFolderGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudFolderGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates cloud_folder_grid_layout and builds its binding with the given component.
        return ViewDataBinding.<CloudFolderGridLayoutBinding>inflateInternal(inflater, R.layout.cloud_folder_grid_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CloudFolderGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudFolderGridLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so no parent layout params are applied and nothing is
        // attached.
        return ViewDataBinding.<CloudFolderGridLayoutBinding>inflateInternal(inflater, R.layout.cloud_folder_grid_layout, null, false, component);
    }
    @NonNull
    public static CloudFolderGridLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudFolderGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class the binder creates for the view.
        return (CloudFolderGridLayoutBinding)bind(component, view, R.layout.cloud_folder_grid_layout);
    }
}
