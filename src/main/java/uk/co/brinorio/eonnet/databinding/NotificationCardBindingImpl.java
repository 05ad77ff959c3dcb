/*
 * Fills a notification card from one NotificationDisplayList: a relative time from its createdOn
 * value, an avatar image and a description. setNotification or setVariable stores the value, marks
 * flag 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock
 * and pushes all three values to their views through a text adapter and two binding helpers. The
 * constructor maps four views and calls invalidateAll, so the card is filled once even before a
 * notification is set.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NotificationCardBindingImpl extends NotificationCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NotificationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root, with no included layouts or extra id
        // lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the super constructor's parameter order: the time text is
        // index 3, the avatar index 1, the description index 2 and the root layout index 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNotTime.setTag(null);
        this.txtNotificationAvatar.setTag(null);
        this.txtNotificationDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it. It lies inside the 0x3 mask, so the
                // first pass runs all three bindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 66: binding variable id of notification
        if (66 == variableId) {
            setNotification((uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // ORing keeps any 0x2 bit still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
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
            // Taking and clearing the flags under the lock lets a setter that runs during this
            // pass schedule another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList notification = mNotification;
        java.lang.String notificationTxtTime = null;
        long notificationCreatedOn = 0;
        java.lang.String notificationAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notification, createdOn stays 0 and avatar stays null. calcPostTime
                // is still called with 0, and the description helper receives the null value, so a
                // card without a notification still has all three setters run.
                if (notification != null) {
                    // read notification.createdOn
                    notificationCreatedOn = notification.getCreatedOn();
                    // read notification.avatar
                    notificationAvatar = notification.getAvatar();
                }


                // read DateTimeUtils.INSTANCE.calcPostTime(notification.createdOn)
                notificationTxtTime = uk.co.brinorio.eonnet.utils.DateTimeUtils.INSTANCE.calcPostTime(notificationCreatedOn);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written whenever bit 0x1 or 0x2 is set; there is no separate
            // flag for each view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotTime, notificationTxtTime);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.loadCircularImage(this.txtNotificationAvatar, notificationAvatar);
            uk.co.brinorio.eonnet.socialmodule.post.utils.BindingUtilsKt.setNotificationData(this.txtNotificationDescription, notification);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
