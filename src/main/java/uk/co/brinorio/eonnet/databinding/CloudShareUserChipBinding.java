/*
 * Data-binding base for the user chip layout, holding the remove icon, the round user image and
 * the name text. It declares no bindable variables, so it only gives typed access to these three
 * views. Static inflate and bind methods create or attach an instance for
 * R.layout.cloud_share_user_chip; the overloads without a component use DataBindingUtil's default.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public abstract class CloudShareUserChipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgRemove;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgUser;
    @NonNull
    public final android.widget.TextView txtUserName;

    /**
     * The three views are fixed at construction. _localFieldCount goes to ViewDataBinding as the
     * number of observable fields watched.
     */
    protected CloudShareUserChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView imgRemove,
        de.hdodenhof.circleimageview.CircleImageView imgUser,
        android.widget.TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRemove = imgRemove;
        this.imgUser = imgUser;
        this.txtUserName = txtUserName;
    }

    /**
     * When root is non-null and attachToRoot is true, the inflated layout is added to root before
     * the binding is returned.
     */
    @NonNull
    public static CloudShareUserChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudShareUserChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((CloudShareUserChipBinding)ViewDataBinding.<CloudShareUserChipBinding>inflateInternal(inflater, R.layout.cloud_share_user_chip, root, attachToRoot, component));
    }
    @NonNull
    public static CloudShareUserChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CloudShareUserChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // hierarchy itself.
        return ((CloudShareUserChipBinding)ViewDataBinding.<CloudShareUserChipBinding>inflateInternal(inflater, R.layout.cloud_share_user_chip, null, false, component));
    }
    public static CloudShareUserChipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CloudShareUserChipBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from cloud_share_user_chip; the layout id selects the
        // binding built for it.
        return (CloudShareUserChipBinding)bind(component, view, R.layout.cloud_share_user_chip);
    }
}
