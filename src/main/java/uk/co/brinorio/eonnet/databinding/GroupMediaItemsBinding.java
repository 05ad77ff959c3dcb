/*
 * Holds typed references to the group_media_items layout: a card and an avatar image under a
 * ConstraintLayout root. The inflate overloads inflate the layout detached, add it to the parent
 * only when asked, then pass the root to bind. bind looks up each required child by id and builds
 * the holder. If a required child is missing, bind throws and never returns a partial binding.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.brinorio.eonnet.R;

@SuppressWarnings("all")
public final class GroupMediaItemsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView chatRowChatsFragment;

    @NonNull
    public final ImageView userAvatar;

    private GroupMediaItemsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView chatRowChatsFragment, @NonNull ImageView userAvatar) {
        this.rootView = rootView;
        this.chatRowChatsFragment = chatRowChatsFragment;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupMediaItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attach false, so the root is created without a parent's layout
        // params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupMediaItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned view is the
        // layout's own root and not the parent; the attach is done by hand below.
        View root = inflater.inflate(R.layout.group_media_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupMediaItemsBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // Labelled block: each failed lookup breaks out while id still holds the id that failed,
        // so the code after the block can name it. Example: if the card is found but the avatar is
        // not, id equals R.id.user_avatar when the block exits.
        missingId: {
            id = R.id.chat_row_ChatsFragment;
            CardView chatRowChatsFragment = ViewBindings.findChildViewById(rootView, id);
            if (chatRowChatsFragment == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the cast requires the layout root to be a
            // ConstraintLayout.
            return new GroupMediaItemsBinding((ConstraintLayout) rootView, chatRowChatsFragment,
                    userAvatar);
        }
        // Turns the failing id into its resource name so the exception says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
