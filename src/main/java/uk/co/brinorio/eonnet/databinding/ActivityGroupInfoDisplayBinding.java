/*
 * Declares the data-binding base for the group info display layout, with thirty-four view
 * references annotated non-null and two bindable variables, a GroupInfoDisplayViewModel and a
 * ChatGroupMemberRecord. Instances come from the static inflate and bind methods, which all end in
 * ViewDataBinding.inflateInternal or bind with the activity_group_info_display layout id. The two
 * variable setters are abstract, while the getters simply return the protected fields.
 */
package uk.co.brinorio.eonnet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import uk.co.brinorio.eonnet.R;
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberRecord;
import uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel.GroupInfoDisplayViewModel;

/**
 * Extends ViewDataBinding, so inflation and rebind scheduling come from the library; this class
 * only adds typed fields and factories.
 */
public abstract class ActivityGroupInfoDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final Button btnAddParticipant;

  @NonNull
  public final CardView cvAddparticipant;

  @NonNull
  public final CardView cvExitGroup;

  @NonNull
  public final CardView cvGroupDescription;

  @NonNull
  public final CardView cvGroupMedia;

  @NonNull
  public final CardView cvNotification;

  @NonNull
  public final TextView groupDiscription;

  /**
   * Typed as the hdodenhof library's CircleImageView rather than a platform view.
   */
  @NonNull
  public final CircleImageView groupImage;

  @NonNull
  public final ImageView ivEditGroupInfo;

  @NonNull
  public final ImageView ivExitGroup;

  @NonNull
  public final ImageView ivMediaVisibility;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivReportGroup;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ConstraintLayout layoutGroupDescription;

  @NonNull
  public final ConstraintLayout layoutGroupMedia;

  @NonNull
  public final LinearLayout linearExitGroup;

  /**
   * A SwipeRefreshLayout from AndroidX; no refresh callback is wired in this class.
   */
  @NonNull
  public final SwipeRefreshLayout rfGroupMemberList;

  @NonNull
  public final RecyclerView rvGroupMedia;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final TextView tvAddParticipant;

  @NonNull
  public final TextView tvAddParticipantCount;

  @NonNull
  public final TextView tvCreatedby;

  @NonNull
  public final TextView tvCreatedbyText;

  @NonNull
  public final TextView tvExitGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupSetting;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final TextView tvMediaVisibility;

  @NonNull
  public final TextView tvMuteNotification;

  @NonNull
  public final TextView tvReportGroup;

  /**
   * view3 and view4 are typed as plain View, so only base View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @Bindable
  protected GroupInfoDisplayViewModel mViewModel;

  /**
   * Same pattern as mViewModel: null until setChatCount is called.
   */
  @Bindable
  protected ChatGroupMemberRecord mChatCount;

  protected ActivityGroupInfoDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowRight, Button btnAddParticipant, CardView cvAddparticipant,
      CardView cvExitGroup, CardView cvGroupDescription, CardView cvGroupMedia,
      CardView cvNotification, TextView groupDiscription, CircleImageView groupImage,
      ImageView ivEditGroupInfo, ImageView ivExitGroup, ImageView ivMediaVisibility,
      ImageView ivNotification, ImageView ivReportGroup, ImageView ivSetting,
      ConstraintLayout layoutGroupDescription, ConstraintLayout layoutGroupMedia,
      LinearLayout linearExitGroup, SwipeRefreshLayout rfGroupMemberList, RecyclerView rvGroupMedia,
      RecyclerView rvMemberList, TextView tvAddParticipant, TextView tvAddParticipantCount,
      TextView tvCreatedby, TextView tvCreatedbyText, TextView tvExitGroup, TextView tvGroupName,
      TextView tvGroupSetting, TextView tvMedia, TextView tvMediaVisibility,
      TextView tvMuteNotification, TextView tvReportGroup, View view3, View view4) {
    // Passes the local field count straight to ViewDataBinding, which uses it to size its tracking
    // of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned exactly once; a subclass must pass its views in this parameter order.
    this.arrowRight = arrowRight;
    this.btnAddParticipant = btnAddParticipant;
    this.cvAddparticipant = cvAddparticipant;
    this.cvExitGroup = cvExitGroup;
    this.cvGroupDescription = cvGroupDescription;
    this.cvGroupMedia = cvGroupMedia;
    this.cvNotification = cvNotification;
    this.groupDiscription = groupDiscription;
    this.groupImage = groupImage;
    this.ivEditGroupInfo = ivEditGroupInfo;
    this.ivExitGroup = ivExitGroup;
    this.ivMediaVisibility = ivMediaVisibility;
    this.ivNotification = ivNotification;
    this.ivReportGroup = ivReportGroup;
    this.ivSetting = ivSetting;
    this.layoutGroupDescription = layoutGroupDescription;
    this.layoutGroupMedia = layoutGroupMedia;
    this.linearExitGroup = linearExitGroup;
    this.rfGroupMemberList = rfGroupMemberList;
    this.rvGroupMedia = rvGroupMedia;
    this.rvMemberList = rvMemberList;
    this.tvAddParticipant = tvAddParticipant;
    this.tvAddParticipantCount = tvAddParticipantCount;
    this.tvCreatedby = tvCreatedby;
    this.tvCreatedbyText = tvCreatedbyText;
    this.tvExitGroup = tvExitGroup;
    this.tvGroupName = tvGroupName;
    this.tvGroupSetting = tvGroupSetting;
    this.tvMedia = tvMedia;
    this.tvMediaVisibility = tvMediaVisibility;
    this.tvMuteNotification = tvMuteNotification;
    this.tvReportGroup = tvReportGroup;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Abstract, so the subclass decides whether storing the value also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable GroupInfoDisplayViewModel ViewModel);

  @Nullable
  public GroupInfoDisplayViewModel getViewModel() {
    // Returns whatever the last setViewModel call stored, or null before any call.
    return mViewModel;
  }

  public abstract void setChatCount(@Nullable ChatGroupMemberRecord ChatCount);

  @Nullable
  public ChatGroupMemberRecord getChatCount() {
    // Returns the value stored by the last setChatCount call, or null.
    return mChatCount;
  }

  @NonNull
  public static ActivityGroupInfoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_group_info_display and binds it; with attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.<ActivityGroupInfoDisplayBinding>inflateInternal(inflater, R.layout.activity_group_info_display, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupInfoDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent yields a detached view without parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the caller must add the returned root to a view hierarchy itself.
    return ViewDataBinding.<ActivityGroupInfoDisplayBinding>inflateInternal(inflater, R.layout.activity_group_info_display, null, false, component);
  }

  public static ActivityGroupInfoDisplayBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made either way share
    // it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInfoDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id around an already inflated
    // view; the cast narrows it to this base type.
    return (ActivityGroupInfoDisplayBinding)bind(component, view, R.layout.activity_group_info_display);
  }
}
