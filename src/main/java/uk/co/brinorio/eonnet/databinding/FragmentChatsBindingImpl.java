/*
 * Drives two parts of the chats layout from a ChatListViewModel: the swipe-refresh spinner follows
 * its isRefreshing LiveData, and the included loading screen's visibility follows its state
 * LiveData. Setters and changes in the LiveData or the include OR bits into mDirtyFlags and
 * request a rebind. executeBindings snapshots those bits and uses the masks 0x32 and 0x34 to redo
 * only the affected half. The bits are 0x1 include changed, 0x2 isRefreshing, 0x4 state, 0x10 view
 * model set and 0x20 invalidate all. The included binding is invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;

public class FragmentChatsBindingImpl extends FragmentChatsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, swipeRefresh 1, the include 2 and the id-mapped views 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under the root at index 0, the view_loading_layout include is bound into slot 2 as its
        // own binding.
        sIncludes.setIncludes(0, 
            new String[] {"view_loading_layout"},
            new int[] {2},
            new int[] {uk.co.brinorio.eonnet.R.layout.view_loading_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvChatSearch, 3);
        sViewsWithIds.put(R.id.txtSearch, 4);
        sViewsWithIds.put(R.id.chatListRecyclerView, 5);
        sViewsWithIds.put(R.id.create_group_fab, 6);
    }

    public FragmentChatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for the included binding, 1 for isRefreshing and 2 for state,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.leinardi.android.speeddial.SpeedDialView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (uk.co.brinorio.eonnet.databinding.ViewLoadingLayoutBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.fragmentChat.setTag(null);
        // Registers the include as a child binding so its changes reach onFieldChange through
        // local id 0.
        setContainedBinding(this.ilLoadingScreen);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Invalidating the include too makes the first bind, and any full refresh, cover the
        // loading layout as well.
        ilLoadingScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (ilLoadingScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setLoadState((uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE) variable);
        }
        else if (2 == variableId) {
            setChatListViewModel((uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadState(@Nullable uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE LoadState) {
        // Only stores the value; no bit is set, and executeBindings does not read mLoadState.
        this.mLoadState = LoadState;
    }

    public void setChatListViewModel(@Nullable uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatListViewModel ChatListViewModel) {
        this.mChatListViewModel = ChatListViewModel;
        synchronized(this) {
            // 0x10 is in both 0x32 and 0x34, so a new view model refreshes both the spinner and
            // the loading screen.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, which its own LiveData observers need.
        ilLoadingScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlLoadingScreen((uk.co.brinorio.eonnet.databinding.ViewLoadingLayoutBinding) object, fieldId);
            case 1 :
                return onChangeChatListViewModelIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeChatListViewModelState((androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlLoadingScreen(uk.co.brinorio.eonnet.databinding.ViewLoadingLayoutBinding IlLoadingScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatListViewModelIsRefreshing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ChatListViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatListViewModelState(androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> ChatListViewModelState, int fieldId) {
        // Example: a state change sets 0x4; 0x4 & 0x32 is 0 and 0x4 & 0x34 is 4, so only the
        // loading screen's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen together under the lock, so changes that arrive
            // during binding raise new bits for another pass.
            mDirtyFlags = 0;
        }
        boolean chatListViewModelIsRefreshingGetValue = false;
        uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatListViewModel chatListViewModel = mChatListViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> chatListViewModelIsRefreshing = null;
        androidx.lifecycle.MutableLiveData<uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE> chatListViewModelState = null;
        uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE chatListViewModelStateGetValue = null;
        boolean chatListViewModelStateIsLoading = false;
        // Starts as VISIBLE; the state branch switches it to GONE when not loading, and when that
        // branch is skipped the value goes unused.
        int chatListViewModelStateIsLoadingVisibility = View.VISIBLE;

        if ((dirtyFlags & 0x36L) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    if (chatListViewModel != null) {
                        // read chatListViewModel.isRefreshing
                        chatListViewModelIsRefreshing = chatListViewModel.isRefreshing();
                    }
                    // Points observer slot 1 at the current view model's LiveData, or releases it
                    // when the view model is null.
                    updateLiveDataRegistration(1, chatListViewModelIsRefreshing);


                    // read chatListViewModel.isRefreshing.getValue()
                    chatListViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(chatListViewModelIsRefreshing != null ? chatListViewModelIsRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (chatListViewModel != null) {
                        // read chatListViewModel.state
                        chatListViewModelState = chatListViewModel.getState();
                    }
                    // Does the same for slot 2 with the state LiveData.
                    updateLiveDataRegistration(2, chatListViewModelState);


                    // read chatListViewModel.state.getValue()
                    if (chatListViewModelState != null) {
                        chatListViewModelStateGetValue = chatListViewModelState.getValue();
                    }

                    // A null view model or a null state value compares unequal to LOADING, so the
                    // loading screen is hidden, for example before any state is posted.
                    chatListViewModelStateIsLoading = chatListViewModelStateGetValue == uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE.LOADING;
                    // 0x80 and 0x40 record which branch of the LOADING test was taken; they are
                    // set only in the local copy of the flags.
                    dirtyFlags |= chatListViewModelStateIsLoading ? 0x80L : 0x40L;

                    // the loading screen is only shown while the state is LOADING
                    if (!chatListViewModelStateIsLoading) {
                        chatListViewModelStateIsLoadingVisibility = View.GONE;
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.ilLoadingScreen.getRoot().setVisibility(chatListViewModelStateIsLoadingVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.swipeRefreshing(this.swipeRefresh, chatListViewModelIsRefreshingGetValue);
        }
        // Runs the include's own pending bindings on every pass, after this binding's views are
        // set.
        executeBindingsOn(ilLoadingScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
