/*
 * Maps the group-info display layout into its binding and accepts two layout variables, the view
 * model and a member record. The public constructor scans the root once for 34 id'd views. The
 * private one casts each slot to its widget type, hands all 34 to the base class, then calls
 * invalidateAll. The single dirty bit is shared: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it while set.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

/**
 * No view reads viewModel or chatCount, so their setters only store them and a rebind only
 * clears the flags.
 */
public class ActivityGroupInfoDisplayBindingImpl extends ActivityGroupInfoDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot starting at 1, the swipe-refresh container first; slot 0 is
        // left for the root.
        sViewsWithIds.put(R.id.rfGroupMemberList, 1);
        sViewsWithIds.put(R.id.groupImage, 2);
        sViewsWithIds.put(R.id.tv_group_name, 3);
        sViewsWithIds.put(R.id.ivEditGroupInfo, 4);
        sViewsWithIds.put(R.id.tvCreatedbyText, 5);
        sViewsWithIds.put(R.id.tvCreatedby, 6);
        sViewsWithIds.put(R.id.cvGroupDescription, 7);
        sViewsWithIds.put(R.id.layoutGroupDescription, 8);
        sViewsWithIds.put(R.id.group_discription, 9);
        sViewsWithIds.put(R.id.cvGroupMedia, 10);
        sViewsWithIds.put(R.id.layoutGroupMedia, 11);
        sViewsWithIds.put(R.id.tvMedia, 12);
        sViewsWithIds.put(R.id.arrowRight, 13);
        sViewsWithIds.put(R.id.rvGroupMedia, 14);
        sViewsWithIds.put(R.id.cvNotification, 15);
        sViewsWithIds.put(R.id.ivNotification, 16);
        sViewsWithIds.put(R.id.tvMuteNotification, 17);
        sViewsWithIds.put(R.id.ivMediaVisibility, 18);
        sViewsWithIds.put(R.id.tvMediaVisibility, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.ivSetting, 21);
        sViewsWithIds.put(R.id.tvGroupSetting, 22);
        sViewsWithIds.put(R.id.cvAddparticipant, 23);
        sViewsWithIds.put(R.id.tvAddParticipant, 24);
        sViewsWithIds.put(R.id.tvAddParticipantCount, 25);
        sViewsWithIds.put(R.id.btn_add_participant, 26);
        sViewsWithIds.put(R.id.view4, 27);
        sViewsWithIds.put(R.id.rvMemberList, 28);
        sViewsWithIds.put(R.id.cvExitGroup, 29);
        sViewsWithIds.put(R.id.linearExitGroup, 30);
        sViewsWithIds.put(R.id.ivExitGroup, 31);
        sViewsWithIds.put(R.id.tvExitGroup, 32);
        sViewsWithIds.put(R.id.ivReportGroup, 33);
        // The last id takes slot 34, which with the root at 0 makes the 35 slots requested below.
        sViewsWithIds.put(R.id.tvReportGroup, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupInfoDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityGroupInfoDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order; the base takes them in its own order. For example,
        // arrowRight comes from slot 13, then the add-participant button from slot 26, then the
        // add-participant card from slot 23, and the slot-1 SwipeRefreshLayout is the 19th
        // argument. Moving an id therefore means changing both its slot and its place here. A view
        // missing from the layout leaves its slot null, and the cast passes that null through to
        // the base.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[27]
            );
        // Slot 0 is the root LinearLayout itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can then store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind runs on a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so invalidation replaces the all-ones starting value
                // with 0x1.
                mDirtyFlags = 0x1L;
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
        // Id 105 goes to the view model and id 21 to the member record. Each cast lets null
        // through but throws ClassCastException for a wrong type, and other ids return false
        // without storing anything.
        if (105 == variableId) {
            setViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel.GroupInfoDisplayViewModel) variable);
        }
        else if (21 == variableId) {
            setChatCount((uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel.GroupInfoDisplayViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setChatCount(@Nullable uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberRecord ChatCount) {
        this.mChatCount = ChatCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so there is never
        // a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locked on this, like invalidateAll and hasPendingBindings, so the clear cannot
        // interleave with a concurrent set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
