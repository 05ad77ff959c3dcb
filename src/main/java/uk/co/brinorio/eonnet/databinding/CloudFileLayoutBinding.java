/*
 * Declares the views and the three bindable variables of the cloud_file_layout row, and leaves the
 * setters to a subclass that pushes values into the views. The static inflate and bind methods
 * build a binding either by inflating R.layout.cloud_file_layout or by wrapping a view already
 * inflated from it. They use DataBindingUtil's default component unless one is passed in.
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
import uk.co.brinorio.eonnet.cloudmodule.CloudListener;
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles;

public abstract class CloudFileLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views

    public final androidx.constraintlayout.widget.ConstraintLayout clCloudItem;

    /**
     * CloudFileLayoutBindingImpl colors this card by selection and makes it clickable.
     */
    public final androidx.cardview.widget.CardView cvCloudItem;

    public final android.widget.ImageView imgIcon;

    public final android.widget.ImageView imgLock;

    public final android.widget.ImageView imgMoreOptions;

    public final android.widget.TextView txtCloudFileName;

    /**
     * CloudFileLayoutBindingImpl writes the formatted file size into this view.
     */
    public final android.widget.TextView txtCloudItemDate;

    // variables
    @Bindable
    protected CloudRecentFiles mCloudFile;
    /**
     * Read by the click callbacks at the moment of a click.
     */
    @Bindable
    protected CloudListener mCloudListener;
    /**
     * A Boolean, so it can be null; CloudFileLayoutBindingImpl treats null as not selected.
     */
    @Bindable
    protected Boolean mIsSelected;

    /**
     * Receives views already cast from the bindings array; the final fields are set once here.
     */
    protected CloudFileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCloudItem
        , androidx.cardview.widget.CardView cvCloudItem
        , android.widget.ImageView imgIcon
        , android.widget.ImageView imgLock
        , android.widget.ImageView imgMoreOptions
        , android.widget.TextView txtCloudFileName
        , android.widget.TextView txtCloudItemDate
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCloudItem = clCloudItem;
        this.cvCloudItem = cvCloudItem;
        this.imgIcon = imgIcon;
        this.imgLock = imgLock;
        this.imgMoreOptions = imgMoreOptions;
        this.txtCloudFileName = txtCloudFileName;
        this.txtCloudItemDate = txtCloudItemDate;
    }
    /**
     * Implementations must mark the variable dirty and request a rebind; the getters below only
     * return the stored field.
     */
    public abstract void setCloudFile(@Nullable CloudRecentFiles CloudFile);
    @Nullable
    public CloudRecentFiles getCloudFile() {
        return mCloudFile;
    }
    public abstract void setCloudListener(@Nullable CloudListener CloudListener);
    @Nullable
    public CloudListener getCloudListener() {
        return mCloudListener;
    }
    public abstract void setIsSelected(@Nullable Boolean IsSelected);
    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }
    @NonNull
    public static CloudFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding with the given component.
        return ViewDataBinding.<CloudFileLayoutBinding>inflateInternal(inflater, R.layout.cloud_file_layout, root, attachToRoot, component);
    }
    @NonNull
    public static CloudFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudFileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the row's root gets no layout params from a parent.
        return ViewDataBinding.<CloudFileLayoutBinding>inflateInternal(inflater, R.layout.cloud_file_layout, null, false, component);
    }
    @NonNull
    public static CloudFileLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to create for the view.
        return (CloudFileLayoutBinding)bind(component, view, R.layout.cloud_file_layout);
    }
}
