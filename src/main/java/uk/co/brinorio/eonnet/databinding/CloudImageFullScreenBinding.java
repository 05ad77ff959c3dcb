/*
 * Gives typed access to the full-screen image layout: its ConstraintLayout root, the image view
 * and the close button view. inflate always inflates without attaching and adds the root to the
 * parent itself. bind looks up both children by id and throws a NullPointerException naming the
 * first id it cannot find.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

public final class CloudImageFullScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCloudImage;

    @NonNull
    public final ImageView imgCloudImageFileClose;

    private CloudImageFullScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgCloudImage, @NonNull ImageView imgCloudImageFileClose) {
        this.rootView = rootView;
        this.imgCloudImage = imgCloudImage;
        this.imgCloudImageFileClose = imgCloudImageFileClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CloudImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloudImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater build layout params for
        // the root from parent. The add is done separately below, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cloud_image_full_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CloudImageFullScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each missing view breaks out of the labelled block with id still holding that view's id,
        // so the exception names it; if both views exist, the method returns inside the block. A
        // root that is not a ConstraintLayout fails at the cast with ClassCastException.
        missingId: {
            id = R.id.imgCloudImage;
            ImageView imgCloudImage = ViewBindings.findChildViewById(rootView, id);
            if (imgCloudImage == null) {
                break missingId;
            }

            id = R.id.imgCloudImageFileClose;
            ImageView imgCloudImageFileClose = ViewBindings.findChildViewById(rootView, id);
            if (imgCloudImageFileClose == null) {
                break missingId;
            }

            return new CloudImageFullScreenBinding((ConstraintLayout) rootView, imgCloudImage,
                    imgCloudImageFileClose);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
