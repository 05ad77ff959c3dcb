/*
 * Concrete binding for the chat-settings layout that turns the five variables into view updates.
 * Each setter ORs in its own dirty bit and schedules a rebind. executeBindings takes and clears
 * those bits under a lock, then updates only the views whose input bit is set. Bit 0x20 is set by
 * invalidateAll and is included in every check, so a full invalidation refreshes every view and
 * also attaches the back-arrow listener. Clicks on the back arrow go through mCallback4, with this
 * binding as its listener, into _internalCallbackOnClick.
 */
package uk.co.brinorio.eonnet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActionActivity;

/**
 * Implements the callback Listener so mCallback4 can hand back-arrow clicks back to this binding.
 */
public class ActivityActionChatSettingsBindingImpl extends ActivityActionChatSettingsBinding implements uk.co.brinorio.eonnet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 8 to 18 are found by view id; slots 0 to 7 have no entry here and are the root and the
    // views that binding expressions write to.
    sViewsWithIds.put(R.id.maintoolbar, 8);
    sViewsWithIds.put(R.id.textToolbarHeading, 9);
    sViewsWithIds.put(R.id.linearWallpaper, 10);
    sViewsWithIds.put(R.id.rgWallpaper, 11);
    sViewsWithIds.put(R.id.rbAnimatedWallpaper, 12);
    sViewsWithIds.put(R.id.rbDeviceWallpaper, 13);
    sViewsWithIds.put(R.id.linearFontSize, 14);
    sViewsWithIds.put(R.id.rgFontSize, 15);
    sViewsWithIds.put(R.id.rbRegular, 16);
    sViewsWithIds.put(R.id.rbMedium, 17);
    sViewsWithIds.put(R.id.rbLarge, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.ImageView mboundView3;
  @NonNull
  private final com.github.aakira.expandablelayout.ExpandableRelativeLayout mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final com.github.aakira.expandablelayout.ExpandableRelativeLayout mboundView7;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public ActivityActionChatSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 array slots, numbered 0 to 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityActionChatSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[10]
      , (androidx.appcompat.widget.Toolbar) bindings[8]
      , (android.widget.RadioButton) bindings[12]
      , (android.widget.RadioButton) bindings[13]
      , (android.widget.RadioButton) bindings[18]
      , (android.widget.RadioButton) bindings[17]
      , (android.widget.RadioButton) bindings[16]
      , (android.widget.RadioGroup) bindings[15]
      , (android.widget.RadioGroup) bindings[11]
      , (android.widget.TextView) bindings[9]
      );
    // The back arrow, in slot 1, has its tag cleared the same way as the other bound views.
    this.backArrow.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.github.aakira.expandablelayout.ExpandableRelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new uk.co.brinorio.eonnet.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x20, but every mask in executeBindings includes 0x20. For example, 0x20 &
        // 0x21 is nonzero, so a full invalidation re-applies the texts, rotations and expansion
        // states and attaches the listener.
        mDirtyFlags = 0x20L;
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
    // Each id matches the one its setter passes to notifyPropertyChanged, for example 107 for
    // setWallpaperValue.
    if (107 == variableId) {
      setWallpaperValue((String) variable);
    }
    else if (20 == variableId) {
      setChatBoolean((Boolean) variable);
    }
    else if (106 == variableId) {
      setWallpaperBoolean((Boolean) variable);
    }
    else if (44 == variableId) {
      setFontValue((String) variable);
    }
    else if (3 == variableId) {
      setClick((SettingsChatActionActivity) variable);
    }
    else {
      // An unknown id stores nothing and returns false.
      variableSet = false;
    }
        return variableSet;
  }

  public void setWallpaperValue(@Nullable String WallpaperValue) {
    this.mWallpaperValue = WallpaperValue;
    synchronized(this) {
      // Locked because executeBindings reads and zeroes mDirtyFlags under the same monitor; the
      // bit is set before requestRebind so the scheduled pass sees it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(107);
    super.requestRebind();
  }
  public void setChatBoolean(@Nullable Boolean ChatBoolean) {
    this.mChatBoolean = ChatBoolean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  public void setWallpaperBoolean(@Nullable Boolean WallpaperBoolean) {
    this.mWallpaperBoolean = WallpaperBoolean;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }
  public void setFontValue(@Nullable String FontValue) {
    this.mFontValue = FontValue;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  public void setClick(@Nullable SettingsChatActionActivity Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never mark the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags together means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String wallpaperValue = mWallpaperValue;
    java.lang.Boolean chatBoolean = mChatBoolean;
    java.lang.Boolean wallpaperBoolean = mWallpaperBoolean;
    java.lang.String fontValue = mFontValue;
    uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActionActivity click = mClick;
    boolean androidxDatabindingViewDataBindingSafeUnboxChatBoolean = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxWallpaperBoolean = false;

    // 0x22 means chatBoolean's bit 0x2 or the full-invalidate bit 0x20. If chatBoolean is null,
    // the unboxed value stays false.
    if ((dirtyFlags & 0x22L) != 0) {

        if (chatBoolean != null) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(chatBoolean)
            androidxDatabindingViewDataBindingSafeUnboxChatBoolean = androidx.databinding.ViewDataBinding.safeUnbox(chatBoolean);
        }
    }
    if ((dirtyFlags & 0x24L) != 0) {

        if (wallpaperBoolean != null) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(wallpaperBoolean)
            androidxDatabindingViewDataBindingSafeUnboxWallpaperBoolean = androidx.databinding.ViewDataBinding.safeUnbox(wallpaperBoolean);
        }
    }
    // Runs only on a full invalidation; setClick does not re-attach the listener, since the
    // callback reads mClick at click time.
    if ((dirtyFlags & 0x20L) != 0) {

        this.backArrow.setOnClickListener(mCallback4);
    }
    // Example: setWallpaperValue("x") leaves dirtyFlags at 0x1. That matches 0x21 only, so this
    // pass updates just the slot 2 text and no other view.
    if ((dirtyFlags & 0x21L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, wallpaperValue);
    }
    // The wallpaper flag turns the arrow image in slot 3 and sets the expanded state of the layout
    // in slot 4 to the same value.
    if ((dirtyFlags & 0x24L) != 0) {

        uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.rotate90(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxWallpaperBoolean);
        uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setExpanded(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxWallpaperBoolean);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, fontValue);
    }
    // Uses the chat flag for the second pair of views, slots 6 and 7.
    if ((dirtyFlags & 0x22L) != 0) {

        uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.rotate90(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxChatBoolean);
        uk.co.brinorio.eonnet.utils.CustomBindingAdapterKt.setExpanded(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxChatBoolean);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    uk.co.brinorio.eonnet.chatmodule.activities.SettingsChatActionActivity click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // mClick is copied to a local first, so the null check and the call use the same reference
    // even if setClick runs meanwhile; sourceId is not consulted.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {



        click.onBackPressed();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): wallpaperValue
      flag 1 (0x2L): chatBoolean
      flag 2 (0x4L): wallpaperBoolean
      flag 3 (0x8L): fontValue
      flag 4 (0x10L): click
      flag 5 (0x20L): null
    flag mapping end*/
}
