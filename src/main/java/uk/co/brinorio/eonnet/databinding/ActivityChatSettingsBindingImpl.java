/*
 * Implements the chat settings binding: it wires the back-arrow click to the activity and loads
 * the user avatar into a circular image. The click and userAvatar setters each set a dirty bit and
 * request a rebind, and executeBindings applies only the changed values. No observable slots are
 * tracked (local field count 0), so onFieldChange always returns false.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.brinorio.eonnet.R;

public class ActivityChatSettingsBindingImpl extends ActivityChatSettingsBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes. Slots 4 to 6 hold the toolbar, full name and chats
        // container, which have ids but no expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maintoolbar, 4);
        sViewsWithIds.put(R.id.full_name, 5);
        sViewsWithIds.put(R.id.linearChats, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2 is a circular image kept private to this binding. It is the target of the avatar
     * load.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ActivityChatSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.backArrow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit. Both masks in executeBindings include it, so a full pass
                // updates the listener, the user name and the avatar.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a property id to its typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        boolean variableSet = true;
        if (44 == variableId) {
            setFontValue((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setChatBoolean((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setClick((uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActivity) variable);
        }
        else if (99 == variableId) {
            setUserAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFontValue(@Nullable java.lang.String FontValue) {
        // fontValue and chatBoolean are only stored; they set no dirty bit and request no rebind.
        this.mFontValue = FontValue;
    }
    @Override
    public void setChatBoolean(@Nullable java.lang.Boolean ChatBoolean) {
        this.mChatBoolean = ChatBoolean;
    }
    @Override
    public void setClick(@Nullable uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActivity Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUserAvatar(@Nullable java.lang.String UserAvatar) {
        this.mUserAvatar = UserAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActivity click = mClick;
        java.lang.String userAvatar = mUserAvatar;

        // The listener and the user name are applied only on a full pass, because neither depends
        // on a variable tracked by a dirty bit.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backArrow.setOnClickListener(mCallback80);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setLoggedInUserName(this.userName, "");
        }
        // Mask 0x18 is the avatar bit 0x8 or the all bit. Click's bit 0x4 matches neither mask:
        // for example, flags 0x4 & 0x18 = 0, so a new click target changes no view and is read
        // only when a click fires.
        if ((dirtyFlags & 0x18L) != 0) {
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.mboundView2, userAvatar);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActivity click = mClick;

        // click != null
        clickJavaLangObjectNull = (click) != (null);
        // The field is read once into a local, so the null check and the call see the same object.
        // With no click target set, the press does nothing.
        if (clickJavaLangObjectNull) {
            click.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): click
        flag 3 (0x8L): userAvatar
        flag 4 (0x10L): all
      flag mapping end*/
}
