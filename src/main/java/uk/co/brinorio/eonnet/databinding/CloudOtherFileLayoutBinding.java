/*
 * Gives typed access to the layout that shows a cloud document in a web view, holding its
 * ConstraintLayout root, close image, progress bar and WebView. inflate always inflates without
 * attaching and adds the root to the parent itself, then hands the root to bind. bind finds the
 * three children by id and fails on the first one absent.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class CloudOtherFileLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCloudDocClose;

    @NonNull
    public final ProgressBar pbCloudFile;

    @NonNull
    public final WebView wvCloudFile;

    private CloudOtherFileLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgCloudDocClose, @NonNull ProgressBar pbCloudFile,
            @NonNull WebView wvCloudFile) {
        this.rootView = rootView;
        this.imgCloudDocClose = imgCloudDocClose;
        this.pbCloudFile = pbCloudFile;
        this.wvCloudFile = wvCloudFile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloudOtherFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloudOtherFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attach set to false still gives the root layout params from
        // parent. The separate add means parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.cloud_other_file_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloudOtherFileLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in a fixed order: imgCloudDocClose, then pbCloudFile, then
        // wvCloudFile. Only the first missing one is reported; for example, if both pbCloudFile
        // and wvCloudFile are absent, the message names pbCloudFile.
        missingId: {
            id = R.id.imgCloudDocClose;
            ImageView imgCloudDocClose = ViewBindings.findChildViewById(rootView, id);
            if (imgCloudDocClose == null) {
                break missingId;
            }

            id = R.id.pbCloudFile;
            ProgressBar pbCloudFile = ViewBindings.findChildViewById(rootView, id);
            if (pbCloudFile == null) {
                break missingId;
            }

            id = R.id.wvCloudFile;
            WebView wvCloudFile = ViewBindings.findChildViewById(rootView, id);
            if (wvCloudFile == null) {
                break missingId;
            }

            return new CloudOtherFileLayoutBinding((ConstraintLayout) rootView, imgCloudDocClose,
                    pbCloudFile, wvCloudFile);
        }
        // Reached only through a break, so id holds the missing view's id. getResourceName turns
        // that id into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
