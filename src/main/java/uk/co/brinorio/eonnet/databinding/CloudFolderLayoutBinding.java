/*
 * Declares the views and bindable values of the folder list item, for a subclass to bind. The six
 * view fields are fixed at construction, and the three protected values hold the selection flag,
 * the folder record and the listener. The setters are abstract so that the subclass can mark what
 * changed and schedule a rebind, while the getters return the last value stored. Static inflate
 * and bind methods create an instance for R.layout.cloud_folder_layout or attach one to an already
 * inflated view.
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

public abstract class CloudFolderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCloudItem;
    @NonNull
    public final androidx.cardview.widget.CardView cvCloudItem;
    @NonNull
    public final android.widget.ImageView imgFolder;
    @NonNull
    public final android.widget.ImageView imgLock;
    @NonNull
    public final android.widget.ImageView imgMoreOptions;
    @NonNull
    public final android.widget.TextView txtCloudFileName;
    /**
     * Null is allowed; CloudFolderLayoutBindingImpl turns a null selection into false through
     * safeUnbox when it rebinds.
     */
    @Bindable
    protected java.lang.Boolean mIsSelected;
    @Bindable
    protected uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles mCloudFolder;
    @Bindable
    protected uk.co.brinorio.eonnet.cloudmodule.CloudListener mCloudListener;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * CloudFolderLayoutBindingImpl passes 0.
     */
    protected CloudFolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clCloudItem,
        androidx.cardview.widget.CardView cvCloudItem,
        android.widget.ImageView imgFolder,
        android.widget.ImageView imgLock,
        android.widget.ImageView imgMoreOptions,
        android.widget.TextView txtCloudFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCloudItem = clCloudItem;
        this.cvCloudItem = cvCloudItem;
        this.imgFolder = imgFolder;
        this.imgLock = imgLock;
        this.imgMoreOptions = imgMoreOptions;
        this.txtCloudFileName = txtCloudFileName;
    }
    /**
     * CloudFolderLayoutBindingImpl stores the value, marks it dirty and requests a rebind, so the
     * views follow on the next binding pass rather than at once.
     */
    public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);
    @Nullable
    public java.lang.Boolean getIsSelected() {
        return mIsSelected;
    }
    public abstract void setCloudFolder(@Nullable uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles cloudFolder);
    @Nullable
    public uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles getCloudFolder() {
        return mCloudFolder;
    }
    public abstract void setCloudListener(@Nullable uk.co.brinorio.eonnet.cloudmodule.CloudListener cloudListener);
    @Nullable
    public uk.co.brinorio.eonnet.cloudmodule.CloudListener getCloudListener() {
        return mCloudListener;
    }

    /**
     * Passes the default component held by DataBindingUtil to the four-argument overload.
     */
    @NonNull
    public static CloudFolderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudFolderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it when attachToRoot is true,
        // and returns the binding for the inflated views.
        return ((CloudFolderLayoutBinding)ViewDataBinding.<CloudFolderLayoutBinding>inflateInternal(inflater, R.layout.cloud_folder_layout, root, attachToRoot, component));
    }
    @NonNull
    public static CloudFolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudFolderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the root gets no layout params from a
        // parent.
        return ((CloudFolderLayoutBinding)ViewDataBinding.<CloudFolderLayoutBinding>inflateInternal(inflater, R.layout.cloud_folder_layout, null, false, component));
    }
    public static CloudFolderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CloudFolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from cloud_folder_layout; the layout id lets the library
        // pick the binding to build for it.
        return (CloudFolderLayoutBinding)bind(component, view, R.layout.cloud_folder_layout);
    }
}
