/*
 * Declares the views of a group_participent_item row (a checkbox, an avatar, the container and a
 * name) plus the ChatUserDetails it shows. setContactDetails is left to a subclass. The inflate
 * overloads pass the group_participent_item layout to ViewDataBinding.inflateInternal and use
 * DataBindingUtil's default component when none is given. The bind overloads wrap a view of that
 * layout that is already inflated. Each result is cast to this type.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails;

@SuppressWarnings("all")
public abstract class GroupParticipentItemBinding extends ViewDataBinding {
    /**
     * The subclass keeps this checkbox in step with the contact's checked flag in both directions:
     * model to view when binding, and view to model when the user toggles it.
     */
    @NonNull
    public final CheckBox addParticipentCheckbox;

    @NonNull
    public final CircleImageView callerAvtar;

    /**
     * Mapped from index 0 in the subclass, so this is the row's root view itself.
     */
    @NonNull
    public final ConstraintLayout parentRow;

    /**
     * Contact currently shown, null until set. The subclass reads it both when binding and when
     * the checkbox changes.
     */
    @Bindable
    protected ChatUserDetails mContactDetails;

    @NonNull
    public final TextView txtUserName;

    /**
     * Only stores the views that the subclass has already located in the inflated hierarchy.
     */
    protected GroupParticipentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox addParticipentCheckbox, CircleImageView callerAvtar,
            ConstraintLayout parentRow, TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addParticipentCheckbox = addParticipentCheckbox;
        this.callerAvtar = callerAvtar;
        this.parentRow = parentRow;
        this.txtUserName = txtUserName;
    }

    /**
     * Implementations store the contact, mark it dirty and schedule a rebind.
     */
    public abstract void setContactDetails(@Nullable ChatUserDetails contactDetails);

    @Nullable
    public ChatUserDetails getContactDetails() {
        return mContactDetails;
    }

    @NonNull
    public static GroupParticipentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupParticipentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's root and attach flag through, unlike the single-argument overload,
        // which always returns a detached row.
        return (GroupParticipentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_participent_item, root, attachToRoot, component);
    }

    @NonNull
    public static GroupParticipentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupParticipentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and no attach: the row is returned detached.
        return (GroupParticipentItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_participent_item, null, false, component);
    }

    public static GroupParticipentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupParticipentItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of a group_participent_item layout for the cast to hold.
        return (GroupParticipentItemBinding)bind(component, view, R.layout.group_participent_item);
    }
}
