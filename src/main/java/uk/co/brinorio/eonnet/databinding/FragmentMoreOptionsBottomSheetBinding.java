/*
 * Declares the binding for the file options bottom sheet. It holds the layout's twelve views as
 * public final fields, and it holds the bindable CloudRecentFiles that getCloudFile returns.
 * setCloudFile is abstract: a subclass stores the value and performs the rebinding. All static
 * inflate and bind methods route to the library's inflateInternal or bind with
 * R.layout.fragment_more_options_bottom_sheet. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles;

public abstract class FragmentMoreOptionsBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flFilename;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView txtCopy;

    @NonNull
    public final TextView txtCopyLink;

    @NonNull
    public final TextView txtDownload;

    @NonNull
    public final TextView txtFilename;

    @NonNull
    public final TextView txtMove;

    @NonNull
    public final TextView txtProtection;

    @NonNull
    public final TextView txtRemove;

    @NonNull
    public final TextView txtRemoveProtection;

    @NonNull
    public final TextView txtRename;

    @NonNull
    public final TextView txtShare;

    @Bindable
    protected CloudRecentFiles mCloudFile;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of observed
     * fields that the subclass tracks, and it is passed straight to ViewDataBinding.
     */
    protected FragmentMoreOptionsBottomSheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flFilename, Guideline startGuideline,
        TextView txtCopy, TextView txtCopyLink, TextView txtDownload, TextView txtFilename,
        TextView txtMove, TextView txtProtection, TextView txtRemove, TextView txtRemoveProtection,
        TextView txtRename, TextView txtShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFilename = flFilename;
        this.startGuideline = startGuideline;
        this.txtCopy = txtCopy;
        this.txtCopyLink = txtCopyLink;
        this.txtDownload = txtDownload;
        this.txtFilename = txtFilename;
        this.txtMove = txtMove;
        this.txtProtection = txtProtection;
        this.txtRemove = txtRemove;
        this.txtRemoveProtection = txtRemoveProtection;
        this.txtRename = txtRename;
        this.txtShare = txtShare;
    }

    /**
     * The subclass stores the argument in mCloudFile and schedules a rebind; null is accepted.
     */
    public abstract void setCloudFile(@Nullable CloudRecentFiles cloudFile);

    @Nullable
    public CloudRecentFiles getCloudFile() {
        return mCloudFile;
    }

    @NonNull
    public static FragmentMoreOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. When attachToRoot is
        // false, root serves only for layout parameters, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this type is implied by the return type. It holds only if the layout
        // resource produces this binding class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_options_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMoreOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMoreOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_options_bottom_sheet, null, false, component);
    }

    /**
     * Binds an already inflated view, which must be the root of this layout, using the default
     * component.
     */
    public static FragmentMoreOptionsBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreOptionsBottomSheetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The result is cast, so a view from another layout can fail here instead of returning a
        // usable binding.
        return (FragmentMoreOptionsBottomSheetBinding)bind(component, view, R.layout.fragment_more_options_bottom_sheet);
    }
}
