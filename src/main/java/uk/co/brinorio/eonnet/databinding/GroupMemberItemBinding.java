/*
 * Declares the views of one group_member_item row and the ChatGroupMemberListRecord it shows. How
 * that record reaches the views is left to a subclass that implements setModelChatMemberList.
 * Every inflate and bind entry point passes the group_member_item layout id to ViewDataBinding and
 * casts the result to this type. When no component is given, they use DataBindingUtil's default
 * component. The subclass constructor supplies the view references, which are final and set once.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord;

@SuppressWarnings("all")
public abstract class GroupMemberItemBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier6;

    @NonNull
    public final Button btChat;

    @NonNull
    public final Button btProfile;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final CircleImageView ivGroupMember;

    /**
     * Record currently shown by the row. The subclass setter writes it and getModelChatMemberList
     * reads it back; it is null until set.
     */
    @Bindable
    protected ChatGroupMemberListRecord mModelChatMemberList;

    @NonNull
    public final TextView tvAdmin;

    /**
     * The subclass passes views it has already located, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected GroupMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier6, Button btChat, Button btProfile, TextView contactName,
            CircleImageView ivGroupMember, TextView tvAdmin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier6 = barrier6;
        this.btChat = btChat;
        this.btProfile = btProfile;
        this.contactName = contactName;
        this.ivGroupMember = ivGroupMember;
        this.tvAdmin = tvAdmin;
    }

    /**
     * Implementations store the record and schedule a rebind, so the views change only when
     * bindings next run.
     */
    public abstract void setModelChatMemberList(@Nullable ChatGroupMemberListRecord modelChatMemberList);

    @Nullable
    public ChatGroupMemberListRecord getModelChatMemberList() {
        return mModelChatMemberList;
    }

    @NonNull
    public static GroupMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, so any component-specific adapters
        // come from whatever that is configured to return.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the group_member_item layout maps to a binding of this type.
        return (GroupMemberItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_member_item, root, attachToRoot, component);
    }

    @NonNull
    public static GroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent with attach false: the row comes back detached and without parent layout
        // params.
        return (GroupMemberItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_member_item, null, false, component);
    }

    public static GroupMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupMemberItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; it must be the root of group_member_item for the
        // cast to succeed.
        return (GroupMemberItemBinding)bind(component, view, R.layout.group_member_item);
    }
}
