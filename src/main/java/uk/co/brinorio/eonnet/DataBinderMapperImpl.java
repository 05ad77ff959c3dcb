/*
 * Maps layout resources to their data binding classes: given a layout resource id and an inflated
 * root view, it picks the matching binding class and constructs it. A static SparseIntArray turns
 * each of 208 R.layout ids into a dense internal id from 1 to 208. getDataBinder rejects an
 * untagged root view and picks one of five switch methods by (internalId - 1) / 50. Each case then
 * compares the view's tag with its expected string before building the binding. Two nested tables,
 * filled on first use, answer the reverse questions: tag string to layout id, and binding property
 * id to name.
 */
package uk.co.brinorio.eonnet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.brinorio.eonnet.databinding.ActivityAccountSuspendedBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityActionChatSettingsBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityActivateReceiptLicenceBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityActiveUploadsBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityAddPostBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityAnimatedListBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityBioEditBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityCallScreenBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityChangeAccessCodeBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityChangePasswordBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityChannelFullPostsBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityChannelSubscribersBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityChatMainBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityChatSettingsBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityCloudAudioBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityCloudBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityCloudFilesBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityCloudFoldersBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityCloudSearchBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityCloudShareBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityCloudTrashBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityConsentBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityCopyMoveCloudFileBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityCreateStoryBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityEditGroupInfoBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityFollowersBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityFollowingBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityForgetFolderPasswordBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityForgotAccessCodeBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityForgotPasswordBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityForwardMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityGroupInfoDisplayBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityHomeBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityLoginBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityMapBottomSheetViewBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityMultipleImagePreviewBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityNeedHelpBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityPaymentStatusBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityPinCodeBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityPlacePickerBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityProfileFullPostsDisplayBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityResetAccessCodeBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityResetEmailAddressBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityResetEmailVerifyBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityResetFolderPasswordBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityResetPasswordBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivitySearchChatBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivitySearchFullListBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivitySecurityQuesBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivitySettingsActvityBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivitySinglePostScreenBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivitySubscribedChannelsBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivitySubscriptionAssignBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivitySubscriptionAssignConfirmationBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivitySubscriptionBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityUpgradePlanBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityUserChannelBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityUserCollectionBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityUserProfileBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityUserProfileIntroBindingImpl;
import uk.co.brinorio.eonnet.databinding.ActivityVerifyAccountBindingImpl;
import uk.co.brinorio.eonnet.databinding.AddPostBottomSheetBindingImpl;
import uk.co.brinorio.eonnet.databinding.AddPostCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.AddPostGalleryItemBindingImpl;
import uk.co.brinorio.eonnet.databinding.AddPostGifBottomSheetBindingImpl;
import uk.co.brinorio.eonnet.databinding.AudioCallLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.AudioMessagePlayDialogBindingImpl;
import uk.co.brinorio.eonnet.databinding.AudioRecordingLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.CallParticipantLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.CallParticipantsBottomSheetBindingImpl;
import uk.co.brinorio.eonnet.databinding.CallsRowBindingImpl;
import uk.co.brinorio.eonnet.databinding.ChannelDialogBindingImpl;
import uk.co.brinorio.eonnet.databinding.ChannelItemLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.ChannelPostLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.ChatAudioRecordViewBindingImpl;
import uk.co.brinorio.eonnet.databinding.ChatContactRowBindingImpl;
import uk.co.brinorio.eonnet.databinding.ChatMessageBoxBindingImpl;
import uk.co.brinorio.eonnet.databinding.ChatMessageItemBindingImpl;
import uk.co.brinorio.eonnet.databinding.ChatMessageOptionsBindingImpl;
import uk.co.brinorio.eonnet.databinding.ChatRowBindingImpl;
import uk.co.brinorio.eonnet.databinding.CloudEmptyScreenBindingImpl;
import uk.co.brinorio.eonnet.databinding.CloudFileGridLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.CloudFileLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.CloudFolderGridLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.CloudFolderLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.CloudShareUserChipBindingImpl;
import uk.co.brinorio.eonnet.databinding.CloudUploadFileLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.CollectionCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.CollectionHomeDataCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.CollectionLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.CommentEditLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.CommentEditOptionsBindingImpl;
import uk.co.brinorio.eonnet.databinding.ContentParticipantBindingImpl;
import uk.co.brinorio.eonnet.databinding.ContentRoomBindingImpl;
import uk.co.brinorio.eonnet.databinding.CreateGroupMemberItemBindingImpl;
import uk.co.brinorio.eonnet.databinding.DummyCollectionActivityBindingImpl;
import uk.co.brinorio.eonnet.databinding.EditPostDialogBindingImpl;
import uk.co.brinorio.eonnet.databinding.FileUploadDialogBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentAddFolderBottomSheetFragmentBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentAddNewParticipantBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentAddParticipentBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentAddPostAudioRecordingBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentAddPostGalleryBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentAddPostVideoRecordingBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentCallsBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentChatsBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentCloudColdStorageBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentCloudHotStorageBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentCloudStatsBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentContactBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentCreateGroupBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentHomePostBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentImageStoryBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentLicenseAssignFragmentBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentMoreOptionsBottomSheetBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentMoreOptionsFolderBottomSheetBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentPostCommentBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentProfileCollectionsBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentProfilePostBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentSearchBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentSelectFileBottomsheetBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentStoryCreateBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentStoryPreviewBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentStoryVideoListBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentStoryViewsBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentSubscriptionLicenceBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentSubscriptionsViewBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentTextStoryBindingImpl;
import uk.co.brinorio.eonnet.databinding.FragmentVideoStoryBindingImpl;
import uk.co.brinorio.eonnet.databinding.GifFileBindingImpl;
import uk.co.brinorio.eonnet.databinding.GridParticipentViewBindingImpl;
import uk.co.brinorio.eonnet.databinding.GroupMemberItemBindingImpl;
import uk.co.brinorio.eonnet.databinding.GroupParticipentItemBindingImpl;
import uk.co.brinorio.eonnet.databinding.HomePostCategoryLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.ImageMsgFullScreenBindingImpl;
import uk.co.brinorio.eonnet.databinding.ImagePostFullScreenBindingImpl;
import uk.co.brinorio.eonnet.databinding.ImagePostPreviewBindingImpl;
import uk.co.brinorio.eonnet.databinding.ImagePreviewCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.IncommingMessageItemBindingImpl;
import uk.co.brinorio.eonnet.databinding.LicenceCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.LicenceGiftMessageAnimationCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.MessageDateBindingImpl;
import uk.co.brinorio.eonnet.databinding.MessageMediaUploadBindingImpl;
import uk.co.brinorio.eonnet.databinding.MessageReplyLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.MessageRowBindingImpl;
import uk.co.brinorio.eonnet.databinding.MessageTypeNotificationBindingImpl;
import uk.co.brinorio.eonnet.databinding.MultiSelectToolbarBindingImpl;
import uk.co.brinorio.eonnet.databinding.NotificationCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.PagingLoaderLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.ParticipantPrimaryViewBindingImpl;
import uk.co.brinorio.eonnet.databinding.ParticipantViewBindingImpl;
import uk.co.brinorio.eonnet.databinding.PostCollectionDialogBindingImpl;
import uk.co.brinorio.eonnet.databinding.PostCommentCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.PostLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.PostLikeDialogBindingImpl;
import uk.co.brinorio.eonnet.databinding.PostLikedUserCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.PostPreviewLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.PostShareOptionsBindingImpl;
import uk.co.brinorio.eonnet.databinding.PrimaryChannelLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.ProfilePostFullDisplayBindingImpl;
import uk.co.brinorio.eonnet.databinding.ProfilePostLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.ReceiveAudioMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.ReceiveContactMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.ReceiveDeleteMessageCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.ReceiveDocumentMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.ReceiveImageMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.ReceiveLocationMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.ReceiveReplyMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.ReceiveVideoMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.RecentSearchViewBindingImpl;
import uk.co.brinorio.eonnet.databinding.ReportCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.ReportDialogNewBindingImpl;
import uk.co.brinorio.eonnet.databinding.RepostDialogBindingImpl;
import uk.co.brinorio.eonnet.databinding.RepostLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.RoomActivityBindingImpl;
import uk.co.brinorio.eonnet.databinding.SearchChannelCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.SearchItemCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.SearchItemCardForPostBindingImpl;
import uk.co.brinorio.eonnet.databinding.SelectFontSizeBindingImpl;
import uk.co.brinorio.eonnet.databinding.SendAudioMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.SendContactMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.SendDeleteMessageCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.SendDocumentMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.SendImageMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.SendLocationMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.SendMessageItemBindingImpl;
import uk.co.brinorio.eonnet.databinding.SendReplyMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.SendVideoMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.ShimmerPostCommentLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.ShimmerPostLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.StorageCardLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.StoryItemLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.StoryViewCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.SubChannelLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.SubscribedChannelLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.SubscriptionsViewActivateLicenceCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.SubscriptionsViewLicenceCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.TaxDetailsRowBindingImpl;
import uk.co.brinorio.eonnet.databinding.TestingBindingImpl;
import uk.co.brinorio.eonnet.databinding.TopBarLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.UploadAudioMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.UploadDocumentMessageBindingImpl;
import uk.co.brinorio.eonnet.databinding.UserFollowCardLayoutBindingImpl;
import uk.co.brinorio.eonnet.databinding.UserProfileBioInfoBindingImpl;
import uk.co.brinorio.eonnet.databinding.UserProfileIntroDetailsBindingImpl;
import uk.co.brinorio.eonnet.databinding.UserProfileSocialInfoBindingImpl;
import uk.co.brinorio.eonnet.databinding.UserSearchCardBindingImpl;
import uk.co.brinorio.eonnet.databinding.ViewLoadingLayoutBindingImpl;

/**
 * Extends the library's DataBinderMapper, so the data binding runtime calls getDataBinder with a
 * layout id and a view and expects a binding or null. All state is static and written only in
 * static initializers, so instances hold nothing of their own and any number of them behave alike.
 * Four places must agree for a layout to bind: its LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method that (id - 1) / 50 selects, and its tag
 * key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because 0 is what SparseIntArray.get returns for a key it lacks, and
   * getDataBinder treats any id above 0 as found. A constant of 0 would therefore make its layout
   * unreachable. The ids run from 1 to 208 without gaps, in the alphabetical order of the layout
   * file names, and the split into switch methods of 50 cases relies on that dense range.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSUSPENDED = 1;

  private static final int LAYOUT_ACTIVITYACTIONCHATSETTINGS = 2;

  private static final int LAYOUT_ACTIVITYACTIVATERECEIPTLICENCE = 3;

  private static final int LAYOUT_ACTIVITYACTIVEUPLOADS = 4;

  private static final int LAYOUT_ACTIVITYADDPOST = 5;

  private static final int LAYOUT_ACTIVITYANIMATEDLIST = 6;

  private static final int LAYOUT_ACTIVITYBIOEDIT = 7;

  private static final int LAYOUT_ACTIVITYCALLSCREEN = 8;

  private static final int LAYOUT_ACTIVITYCHANGEACCESSCODE = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYCHANNELFULLPOSTS = 11;

  private static final int LAYOUT_ACTIVITYCHANNELSUBSCRIBERS = 12;

  private static final int LAYOUT_ACTIVITYCHATMAIN = 13;

  private static final int LAYOUT_ACTIVITYCHATSETTINGS = 14;

  /**
   * activity_cloud gets 15 and activity_cloud_audio 16 because the shorter layout name sorts
   * first, even though the imports list ActivityCloudAudioBindingImpl before
   * ActivityCloudBindingImpl. Numbering follows layout names, not class names. A value can change
   * only if it stays unique, stays within 1 to 208, and its case sits in the method that (id - 1)
   * / 50 picks for the new number.
   */
  private static final int LAYOUT_ACTIVITYCLOUD = 15;

  private static final int LAYOUT_ACTIVITYCLOUDAUDIO = 16;

  private static final int LAYOUT_ACTIVITYCLOUDFILES = 17;

  private static final int LAYOUT_ACTIVITYCLOUDFOLDERS = 18;

  private static final int LAYOUT_ACTIVITYCLOUDSEARCH = 19;

  private static final int LAYOUT_ACTIVITYCLOUDSHARE = 20;

  private static final int LAYOUT_ACTIVITYCLOUDTRASH = 21;

  private static final int LAYOUT_ACTIVITYCONSENT = 22;

  private static final int LAYOUT_ACTIVITYCOPYMOVECLOUDFILE = 23;

  private static final int LAYOUT_ACTIVITYCREATESTORY = 24;

  private static final int LAYOUT_ACTIVITYEDITGROUPINFO = 25;

  private static final int LAYOUT_ACTIVITYFOLLOWERS = 26;

  private static final int LAYOUT_ACTIVITYFOLLOWING = 27;

  private static final int LAYOUT_ACTIVITYFORGETFOLDERPASSWORD = 28;

  private static final int LAYOUT_ACTIVITYFORGOTACCESSCODE = 29;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 30;

  private static final int LAYOUT_ACTIVITYFORWARDMESSAGE = 31;

  private static final int LAYOUT_ACTIVITYGROUPINFODISPLAY = 32;

  /**
   * activity_home is used as the running example in the comments below: 33 is stored under
   * R.layout.activity_home, and (33 - 1) / 50 = 0 routes it to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 33;

  private static final int LAYOUT_ACTIVITYLOGIN = 34;

  private static final int LAYOUT_ACTIVITYMAPBOTTOMSHEETVIEW = 35;

  private static final int LAYOUT_ACTIVITYMULTIPLEIMAGEPREVIEW = 36;

  private static final int LAYOUT_ACTIVITYNEEDHELP = 37;

  private static final int LAYOUT_ACTIVITYPAYMENTSTATUS = 38;

  private static final int LAYOUT_ACTIVITYPINCODE = 39;

  private static final int LAYOUT_ACTIVITYPLACEPICKER = 40;

  private static final int LAYOUT_ACTIVITYPROFILEFULLPOSTSDISPLAY = 41;

  private static final int LAYOUT_ACTIVITYRESETACCESSCODE = 42;

  private static final int LAYOUT_ACTIVITYRESETEMAILADDRESS = 43;

  private static final int LAYOUT_ACTIVITYRESETEMAILVERIFY = 44;

  private static final int LAYOUT_ACTIVITYRESETFOLDERPASSWORD = 45;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 46;

  private static final int LAYOUT_ACTIVITYSEARCHCHAT = 47;

  private static final int LAYOUT_ACTIVITYSEARCHFULLLIST = 48;

  private static final int LAYOUT_ACTIVITYSECURITYQUES = 49;

  /**
   * Id 50 is the last one that getDataBinder sends to chunk 0: (50 - 1) / 50 = 49 / 50 = 0 in
   * integer division, so its case lives in internalGetViewDataBinding0. The constant, its R.layout
   * field, its tag string and its error message all use the name activity_settings_actvity exactly
   * as written. The tag comparison is exact, so all of them must keep matching character for
   * character.
   */
  private static final int LAYOUT_ACTIVITYSETTINGSACTVITY = 50;

  /**
   * Id 51 opens chunk 1: (51 - 1) / 50 = 1, so getDataBinder routes it to
   * internalGetViewDataBinding1, whose cases run from 51 through 100. Suppose this constant were
   * renumbered to 50 or below and its case stayed where it is. getDataBinder would then call a
   * method with no matching case, and the caller would get null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYSINGLEPOSTSCREEN = 51;

  private static final int LAYOUT_ACTIVITYSUBSCRIBEDCHANNELS = 52;

  /**
   * activity_subscription is 53 and activity_subscription_assign 54, again ordered by layout file
   * name, while the imports place ActivitySubscriptionAssignBindingImpl first because they sort by
   * class name. Both fall in chunk 1, so their cases sit next to each other in
   * internalGetViewDataBinding1, followed by activity_subscription_assign_confirmation at 55.
   */
  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 53;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONASSIGN = 54;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONASSIGNCONFIRMATION = 55;

  private static final int LAYOUT_ACTIVITYUPGRADEPLAN = 56;

  private static final int LAYOUT_ACTIVITYUSERCHANNEL = 57;

  private static final int LAYOUT_ACTIVITYUSERCOLLECTION = 58;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 59;

  private static final int LAYOUT_ACTIVITYUSERPROFILEINTRO = 60;

  /**
   * Id 61 is the last activity_ layout. Numbering carries straight on to add_post_bottom_sheet at
   * 62 with no gap, because the dispatch depends only on the integer range and not on any grouping
   * by layout prefix.
   */
  private static final int LAYOUT_ACTIVITYVERIFYACCOUNT = 61;

  private static final int LAYOUT_ADDPOSTBOTTOMSHEET = 62;

  private static final int LAYOUT_ADDPOSTCARD = 63;

  private static final int LAYOUT_ADDPOSTGALLERYITEM = 64;

  private static final int LAYOUT_ADDPOSTGIFBOTTOMSHEET = 65;

  private static final int LAYOUT_AUDIOCALLLAYOUT = 66;

  private static final int LAYOUT_AUDIOMESSAGEPLAYDIALOG = 67;

  private static final int LAYOUT_AUDIORECORDINGLAYOUT = 68;

  private static final int LAYOUT_CALLPARTICIPANTLAYOUT = 69;

  private static final int LAYOUT_CALLPARTICIPANTSBOTTOMSHEET = 70;

  private static final int LAYOUT_CALLSROW = 71;

  private static final int LAYOUT_CHANNELDIALOG = 72;

  private static final int LAYOUT_CHANNELITEMLAYOUT = 73;

  private static final int LAYOUT_CHANNELPOSTLAYOUT = 74;

  private static final int LAYOUT_CHATAUDIORECORDVIEW = 75;

  private static final int LAYOUT_CHATCONTACTROW = 76;

  private static final int LAYOUT_CHATMESSAGEBOX = 77;

  private static final int LAYOUT_CHATMESSAGEITEM = 78;

  private static final int LAYOUT_CHATMESSAGEOPTIONS = 79;

  private static final int LAYOUT_CHATROW = 80;

  private static final int LAYOUT_CLOUDEMPTYSCREEN = 81;

  private static final int LAYOUT_CLOUDFILEGRIDLAYOUT = 82;

  private static final int LAYOUT_CLOUDFILELAYOUT = 83;

  private static final int LAYOUT_CLOUDFOLDERGRIDLAYOUT = 84;

  private static final int LAYOUT_CLOUDFOLDERLAYOUT = 85;

  private static final int LAYOUT_CLOUDSHAREUSERCHIP = 86;

  private static final int LAYOUT_CLOUDUPLOADFILELAYOUT = 87;

  private static final int LAYOUT_COLLECTIONCARD = 88;

  private static final int LAYOUT_COLLECTIONHOMEDATACARD = 89;

  private static final int LAYOUT_COLLECTIONLAYOUT = 90;

  private static final int LAYOUT_COMMENTEDITLAYOUT = 91;

  private static final int LAYOUT_COMMENTEDITOPTIONS = 92;

  private static final int LAYOUT_CONTENTPARTICIPANT = 93;

  private static final int LAYOUT_CONTENTROOM = 94;

  private static final int LAYOUT_CREATEGROUPMEMBERITEM = 95;

  /**
   * A name that contains activity does not put a layout in the activity_ range; ids follow the
   * order of the whole file name. So dummy_collection_activity lands at 96, between
   * create_group_member_item at 95 and edit_post_dialog at 97, and its case is in chunk 1 because
   * (96 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DUMMYCOLLECTIONACTIVITY = 96;

  private static final int LAYOUT_EDITPOSTDIALOG = 97;

  private static final int LAYOUT_FILEUPLOADDIALOG = 98;

  /**
   * The first fragment_ layout gets 99, so the fragment layouts straddle a chunk boundary. Ids 99
   * and 100 are handled in internalGetViewDataBinding1, and fragment_add_participent at 101 onward
   * in internalGetViewDataBinding2. Prefix alone says nothing about which method holds a case.
   */
  private static final int LAYOUT_FRAGMENTADDFOLDERBOTTOMSHEETFRAGMENT = 99;

  /**
   * Id 100 closes chunk 1: (100 - 1) / 50 = 99 / 50 = 1. Its neighbour 101 falls into chunk 2. If
   * ids were renumbered to fit a new layout alphabetically before this one,
   * fragment_add_new_participant would become 101, and its case would then have to move to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTADDNEWPARTICIPANT = 100;

  /**
   * Id 101 is the first routed to internalGetViewDataBinding2, since (101 - 1) / 50 = 100 / 50 =
   * 2; that method answers ids 101 through 150.
   */
  private static final int LAYOUT_FRAGMENTADDPARTICIPENT = 101;

  private static final int LAYOUT_FRAGMENTADDPOSTAUDIORECORDING = 102;

  private static final int LAYOUT_FRAGMENTADDPOSTGALLERY = 103;

  private static final int LAYOUT_FRAGMENTADDPOSTVIDEORECORDING = 104;

  private static final int LAYOUT_FRAGMENTCALLS = 105;

  private static final int LAYOUT_FRAGMENTCHATS = 106;

  private static final int LAYOUT_FRAGMENTCLOUDCOLDSTORAGE = 107;

  private static final int LAYOUT_FRAGMENTCLOUDHOTSTORAGE = 108;

  private static final int LAYOUT_FRAGMENTCLOUDSTATS = 109;

  private static final int LAYOUT_FRAGMENTCONTACT = 110;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 111;

  private static final int LAYOUT_FRAGMENTHOMEPOST = 112;

  private static final int LAYOUT_FRAGMENTIMAGESTORY = 113;

  /**
   * The constant drops every underscore from fragment_license__assign_fragment, including the
   * doubled one, while the R.layout field, the tag string and the error message keep it. Case 114
   * compares against the doubled form, so a tag written with a single underscore there would be
   * rejected.
   */
  private static final int LAYOUT_FRAGMENTLICENSEASSIGNFRAGMENT = 114;

  private static final int LAYOUT_FRAGMENTMOREOPTIONSBOTTOMSHEET = 115;

  private static final int LAYOUT_FRAGMENTMOREOPTIONSFOLDERBOTTOMSHEET = 116;

  private static final int LAYOUT_FRAGMENTPOSTCOMMENT = 117;

  private static final int LAYOUT_FRAGMENTPROFILECOLLECTIONS = 118;

  private static final int LAYOUT_FRAGMENTPROFILEPOST = 119;

  private static final int LAYOUT_FRAGMENTSEARCH = 120;

  private static final int LAYOUT_FRAGMENTSELECTFILEBOTTOMSHEET = 121;

  private static final int LAYOUT_FRAGMENTSTORYCREATE = 122;

  private static final int LAYOUT_FRAGMENTSTORYPREVIEW = 123;

  private static final int LAYOUT_FRAGMENTSTORYVIDEOLIST = 124;

  private static final int LAYOUT_FRAGMENTSTORYVIEWS = 125;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONLICENCE = 126;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSVIEW = 127;

  private static final int LAYOUT_FRAGMENTTEXTSTORY = 128;

  private static final int LAYOUT_FRAGMENTVIDEOSTORY = 129;

  private static final int LAYOUT_GIFFILE = 130;

  private static final int LAYOUT_GRIDPARTICIPENTVIEW = 131;

  private static final int LAYOUT_GROUPMEMBERITEM = 132;

  private static final int LAYOUT_GROUPPARTICIPENTITEM = 133;

  private static final int LAYOUT_HOMEPOSTCATEGORYLAYOUT = 134;

  private static final int LAYOUT_IMAGEMSGFULLSCREEN = 135;

  private static final int LAYOUT_IMAGEPOSTFULLSCREEN = 136;

  private static final int LAYOUT_IMAGEPOSTPREVIEW = 137;

  private static final int LAYOUT_IMAGEPREVIEWCARD = 138;

  private static final int LAYOUT_INCOMMINGMESSAGEITEM = 139;

  private static final int LAYOUT_LICENCECARD = 140;

  private static final int LAYOUT_LICENCEGIFTMESSAGEANIMATIONCARD = 141;

  private static final int LAYOUT_MESSAGEDATE = 142;

  private static final int LAYOUT_MESSAGEMEDIAUPLOAD = 143;

  private static final int LAYOUT_MESSAGEREPLYLAYOUT = 144;

  private static final int LAYOUT_MESSAGEROW = 145;

  private static final int LAYOUT_MESSAGETYPENOTIFICATION = 146;

  private static final int LAYOUT_MULTISELECTTOOLBAR = 147;

  private static final int LAYOUT_NOTIFICATIONCARD = 148;

  private static final int LAYOUT_PAGINGLOADERLAYOUT = 149;

  /**
   * Id 150 is the last of chunk 2: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_PARTICIPANTPRIMARYVIEW = 150;

  /**
   * Id 151 starts chunk 3, since (151 - 1) / 50 = 150 / 50 = 3; internalGetViewDataBinding3 covers
   * 151 through 200.
   */
  private static final int LAYOUT_PARTICIPANTVIEW = 151;

  private static final int LAYOUT_POSTCOLLECTIONDIALOG = 152;

  private static final int LAYOUT_POSTCOMMENTCARD = 153;

  private static final int LAYOUT_POSTLAYOUT = 154;

  private static final int LAYOUT_POSTLIKEDIALOG = 155;

  private static final int LAYOUT_POSTLIKEDUSERCARD = 156;

  private static final int LAYOUT_POSTPREVIEWLAYOUT = 157;

  private static final int LAYOUT_POSTSHAREOPTIONS = 158;

  private static final int LAYOUT_PRIMARYCHANNELLAYOUT = 159;

  private static final int LAYOUT_PROFILEPOSTFULLDISPLAY = 160;

  private static final int LAYOUT_PROFILEPOSTLAYOUT = 161;

  /**
   * The receive_ layouts take the run 162 to 169, one id per message kind. Each has its own tag,
   * distinct from the tag of the matching send_ layout.
   */
  private static final int LAYOUT_RECEIVEAUDIOMESSAGE = 162;

  private static final int LAYOUT_RECEIVECONTACTMESSAGE = 163;

  private static final int LAYOUT_RECEIVEDELETEMESSAGECARD = 164;

  private static final int LAYOUT_RECEIVEDOCUMENTMESSAGE = 165;

  private static final int LAYOUT_RECEIVEIMAGEMESSAGE = 166;

  private static final int LAYOUT_RECEIVELOCATIONMESSAGE = 167;

  private static final int LAYOUT_RECEIVEREPLYMESSAGE = 168;

  private static final int LAYOUT_RECEIVEVIDEOMESSAGE = 169;

  private static final int LAYOUT_RECENTSEARCHVIEW = 170;

  private static final int LAYOUT_REPORTCARD = 171;

  private static final int LAYOUT_REPORTDIALOGNEW = 172;

  private static final int LAYOUT_REPOSTDIALOG = 173;

  private static final int LAYOUT_REPOSTLAYOUT = 174;

  private static final int LAYOUT_ROOMACTIVITY = 175;

  private static final int LAYOUT_SEARCHCHANNELCARD = 176;

  private static final int LAYOUT_SEARCHITEMCARD = 177;

  private static final int LAYOUT_SEARCHITEMCARDFORPOST = 178;

  private static final int LAYOUT_SELECTFONTSIZE = 179;

  /**
   * The send_ layouts start at 180, 18 ids after the receive_ layouts at 162, because
   * recent_search_view, report_card, report_dialog_new, repost_dialog, repost_layout,
   * room_activity, the three search_ layouts and select_font_size sort in between. All of 162 to
   * 188 still falls in chunk 3.
   */
  private static final int LAYOUT_SENDAUDIOMESSAGE = 180;

  private static final int LAYOUT_SENDCONTACTMESSAGE = 181;

  private static final int LAYOUT_SENDDELETEMESSAGECARD = 182;

  private static final int LAYOUT_SENDDOCUMENTMESSAGE = 183;

  private static final int LAYOUT_SENDIMAGEMESSAGE = 184;

  private static final int LAYOUT_SENDLOCATIONMESSAGE = 185;

  private static final int LAYOUT_SENDMESSAGEITEM = 186;

  private static final int LAYOUT_SENDREPLYMESSAGE = 187;

  private static final int LAYOUT_SENDVIDEOMESSAGE = 188;

  private static final int LAYOUT_SHIMMERPOSTCOMMENTLAYOUT = 189;

  private static final int LAYOUT_SHIMMERPOSTLAYOUT = 190;

  private static final int LAYOUT_STORAGECARDLAYOUT = 191;

  private static final int LAYOUT_STORYITEMLAYOUT = 192;

  private static final int LAYOUT_STORYVIEWCARD = 193;

  private static final int LAYOUT_SUBCHANNELLAYOUT = 194;

  private static final int LAYOUT_SUBSCRIBEDCHANNELLAYOUT = 195;

  private static final int LAYOUT_SUBSCRIPTIONSVIEWACTIVATELICENCECARD = 196;

  private static final int LAYOUT_SUBSCRIPTIONSVIEWLICENCECARD = 197;

  private static final int LAYOUT_TAXDETAILSROW = 198;

  /**
   * The layout named testing gets 199 like any other. Nothing in the dispatch treats it
   * differently: it is bound, rejected on a wrong tag and looked up by tag exactly as the rest.
   */
  private static final int LAYOUT_TESTING = 199;

  /**
   * Id 200 is the last that chunk 3 takes: (200 - 1) / 50 = 199 / 50 = 3.
   */
  private static final int LAYOUT_TOPBARLAYOUT = 200;

  /**
   * Id 201 opens the last chunk, since (201 - 1) / 50 = 4; that chunk holds only 201 through 208.
   */
  private static final int LAYOUT_UPLOADAUDIOMESSAGE = 201;

  private static final int LAYOUT_UPLOADDOCUMENTMESSAGE = 202;

  private static final int LAYOUT_USERFOLLOWCARDLAYOUT = 203;

  private static final int LAYOUT_USERPROFILEBIOINFO = 204;

  private static final int LAYOUT_USERPROFILEINTRODETAILS = 205;

  private static final int LAYOUT_USERPROFILESOCIALINFO = 206;

  private static final int LAYOUT_USERSEARCHCARD = 207;

  /**
   * 208 is the highest internal id and equals the number of layouts, matching the capacity given
   * to both lookup tables. (208 - 1) / 50 = 4, the highest branch in getDataBinder's switch. Ids
   * up to 250 would still land in chunk 4, but 251 gives 5, which has no branch and falls through
   * to return null.
   */
  private static final int LAYOUT_VIEWLOADINGLAYOUT = 208;

  /**
   * Keyed by R.layout resource id and valued by the dense internal id. It is the only bridge from
   * the scattered resource ids the runtime passes in to the 1 to 208 range the switches use. The
   * 208 given to the constructor matches the number of puts below, so filling it does not need to
   * grow its arrays. It is filled once, when the class is initialized, and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(208);

  static {
    // The static block runs once, when the JVM initializes DataBinderMapperImpl, so the table is
    // complete before any getDataBinder call can read it. Each put maps a resource id to the
    // constant of the same layout. put overwrites a repeated key, so if one R.layout value were
    // put twice, only the later internal id would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_suspended, LAYOUT_ACTIVITYACCOUNTSUSPENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_chat_settings, LAYOUT_ACTIVITYACTIONCHATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_receipt_licence, LAYOUT_ACTIVITYACTIVATERECEIPTLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_uploads, LAYOUT_ACTIVITYACTIVEUPLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_post, LAYOUT_ACTIVITYADDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animated_list, LAYOUT_ACTIVITYANIMATEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bio_edit, LAYOUT_ACTIVITYBIOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_screen, LAYOUT_ACTIVITYCALLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_access_code, LAYOUT_ACTIVITYCHANGEACCESSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_full_posts, LAYOUT_ACTIVITYCHANNELFULLPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_subscribers, LAYOUT_ACTIVITYCHANNELSUBSCRIBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_main, LAYOUT_ACTIVITYCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_settings, LAYOUT_ACTIVITYCHATSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud, LAYOUT_ACTIVITYCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_audio, LAYOUT_ACTIVITYCLOUDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_files, LAYOUT_ACTIVITYCLOUDFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_folders, LAYOUT_ACTIVITYCLOUDFOLDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_search, LAYOUT_ACTIVITYCLOUDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_share, LAYOUT_ACTIVITYCLOUDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud_trash, LAYOUT_ACTIVITYCLOUDTRASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consent, LAYOUT_ACTIVITYCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copy_move_cloud_file, LAYOUT_ACTIVITYCOPYMOVECLOUDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_story, LAYOUT_ACTIVITYCREATESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_group_info, LAYOUT_ACTIVITYEDITGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_followers, LAYOUT_ACTIVITYFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following, LAYOUT_ACTIVITYFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_folder_password, LAYOUT_ACTIVITYFORGETFOLDERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_access_code, LAYOUT_ACTIVITYFORGOTACCESSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_message, LAYOUT_ACTIVITYFORWARDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info_display, LAYOUT_ACTIVITYGROUPINFODISPLAY);
    // Trace for activity_home: this put stores internal id 33 under R.layout.activity_home. A
    // later getDataBinder call with that resource id reads 33 and computes (33 - 1) / 50 = 0. That
    // reaches the case in internalGetViewDataBinding0 that waits for the tag
    // layout/activity_home_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_bottom_sheet_view, LAYOUT_ACTIVITYMAPBOTTOMSHEETVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multiple_image_preview, LAYOUT_ACTIVITYMULTIPLEIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_need_help, LAYOUT_ACTIVITYNEEDHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_status, LAYOUT_ACTIVITYPAYMENTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin_code, LAYOUT_ACTIVITYPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_picker, LAYOUT_ACTIVITYPLACEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_full_posts_display, LAYOUT_ACTIVITYPROFILEFULLPOSTSDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_access_code, LAYOUT_ACTIVITYRESETACCESSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_email_address, LAYOUT_ACTIVITYRESETEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_email_verify, LAYOUT_ACTIVITYRESETEMAILVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_folder_password, LAYOUT_ACTIVITYRESETFOLDERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_chat, LAYOUT_ACTIVITYSEARCHCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_full_list, LAYOUT_ACTIVITYSEARCHFULLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_ques, LAYOUT_ACTIVITYSECURITYQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_actvity, LAYOUT_ACTIVITYSETTINGSACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_post_screen, LAYOUT_ACTIVITYSINGLEPOSTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscribed_channels, LAYOUT_ACTIVITYSUBSCRIBEDCHANNELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_assign, LAYOUT_ACTIVITYSUBSCRIPTIONASSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_assign_confirmation, LAYOUT_ACTIVITYSUBSCRIPTIONASSIGNCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_plan, LAYOUT_ACTIVITYUPGRADEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_channel, LAYOUT_ACTIVITYUSERCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_collection, LAYOUT_ACTIVITYUSERCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile_intro, LAYOUT_ACTIVITYUSERPROFILEINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_account, LAYOUT_ACTIVITYVERIFYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_post_bottom_sheet, LAYOUT_ADDPOSTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_post_card, LAYOUT_ADDPOSTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_post_gallery_item, LAYOUT_ADDPOSTGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_post_gif_bottom_sheet, LAYOUT_ADDPOSTGIFBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_call_layout, LAYOUT_AUDIOCALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_message_play_dialog, LAYOUT_AUDIOMESSAGEPLAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_recording_layout, LAYOUT_AUDIORECORDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_participant_layout, LAYOUT_CALLPARTICIPANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_participants_bottom_sheet, LAYOUT_CALLPARTICIPANTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calls_row, LAYOUT_CALLSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_dialog, LAYOUT_CHANNELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_item_layout, LAYOUT_CHANNELITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_post_layout, LAYOUT_CHANNELPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_audio_record_view, LAYOUT_CHATAUDIORECORDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_contact_row, LAYOUT_CHATCONTACTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_box, LAYOUT_CHATMESSAGEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_item, LAYOUT_CHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_options, LAYOUT_CHATMESSAGEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_row, LAYOUT_CHATROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_empty_screen, LAYOUT_CLOUDEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_file_grid_layout, LAYOUT_CLOUDFILEGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_file_layout, LAYOUT_CLOUDFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_folder_grid_layout, LAYOUT_CLOUDFOLDERGRIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_folder_layout, LAYOUT_CLOUDFOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_share_user_chip, LAYOUT_CLOUDSHAREUSERCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_upload_file_layout, LAYOUT_CLOUDUPLOADFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_card, LAYOUT_COLLECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_home_data_card, LAYOUT_COLLECTIONHOMEDATACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_layout, LAYOUT_COLLECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_edit_layout, LAYOUT_COMMENTEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_edit_options, LAYOUT_COMMENTEDITOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_participant, LAYOUT_CONTENTPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_room, LAYOUT_CONTENTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_group_member_item, LAYOUT_CREATEGROUPMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dummy_collection_activity, LAYOUT_DUMMYCOLLECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_post_dialog, LAYOUT_EDITPOSTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_upload_dialog, LAYOUT_FILEUPLOADDIALOG);
    // Resource id of the first fragment_ layout, mapped to 99; getDataBinder sends it to chunk 1,
    // not to the chunk that holds most other fragment_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_folder_bottom_sheet_fragment, LAYOUT_FRAGMENTADDFOLDERBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_new_participant, LAYOUT_FRAGMENTADDNEWPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_participent, LAYOUT_FRAGMENTADDPARTICIPENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_post_audio_recording, LAYOUT_FRAGMENTADDPOSTAUDIORECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_post_gallery, LAYOUT_FRAGMENTADDPOSTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_post_video_recording, LAYOUT_FRAGMENTADDPOSTVIDEORECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calls, LAYOUT_FRAGMENTCALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chats, LAYOUT_FRAGMENTCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_cold_storage, LAYOUT_FRAGMENTCLOUDCOLDSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_hot_storage, LAYOUT_FRAGMENTCLOUDHOTSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_stats, LAYOUT_FRAGMENTCLOUDSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_post, LAYOUT_FRAGMENTHOMEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_story, LAYOUT_FRAGMENTIMAGESTORY);
    // The R.layout field name carries the doubled underscore, exactly as the tag strings do; only
    // the LAYOUT_ constant drops it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license__assign_fragment, LAYOUT_FRAGMENTLICENSEASSIGNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_options_bottom_sheet, LAYOUT_FRAGMENTMOREOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_options_folder_bottom_sheet, LAYOUT_FRAGMENTMOREOPTIONSFOLDERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_comment, LAYOUT_FRAGMENTPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_collections, LAYOUT_FRAGMENTPROFILECOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_post, LAYOUT_FRAGMENTPROFILEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_file_bottomsheet, LAYOUT_FRAGMENTSELECTFILEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_create, LAYOUT_FRAGMENTSTORYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_preview, LAYOUT_FRAGMENTSTORYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_video_list, LAYOUT_FRAGMENTSTORYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_story_views, LAYOUT_FRAGMENTSTORYVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_licence, LAYOUT_FRAGMENTSUBSCRIPTIONLICENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions_view, LAYOUT_FRAGMENTSUBSCRIPTIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_story, LAYOUT_FRAGMENTTEXTSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_story, LAYOUT_FRAGMENTVIDEOSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gif_file, LAYOUT_GIFFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_participent_view, LAYOUT_GRIDPARTICIPENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_member_item, LAYOUT_GROUPMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_participent_item, LAYOUT_GROUPPARTICIPENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_post_category_layout, LAYOUT_HOMEPOSTCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_msg_full_screen, LAYOUT_IMAGEMSGFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_post_full_screen, LAYOUT_IMAGEPOSTFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_post_preview, LAYOUT_IMAGEPOSTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_preview_card, LAYOUT_IMAGEPREVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incomming_message_item, LAYOUT_INCOMMINGMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.licence_card, LAYOUT_LICENCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.licence_gift_message_animation_card, LAYOUT_LICENCEGIFTMESSAGEANIMATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_date, LAYOUT_MESSAGEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_media_upload, LAYOUT_MESSAGEMEDIAUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_reply_layout, LAYOUT_MESSAGEREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_row, LAYOUT_MESSAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_type_notification, LAYOUT_MESSAGETYPENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_select_toolbar, LAYOUT_MULTISELECTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_card, LAYOUT_NOTIFICATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paging_loader_layout, LAYOUT_PAGINGLOADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participant_primary_view, LAYOUT_PARTICIPANTPRIMARYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participant_view, LAYOUT_PARTICIPANTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_collection_dialog, LAYOUT_POSTCOLLECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_comment_card, LAYOUT_POSTCOMMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_layout, LAYOUT_POSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_like_dialog, LAYOUT_POSTLIKEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_liked_user_card, LAYOUT_POSTLIKEDUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_preview_layout, LAYOUT_POSTPREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_share_options, LAYOUT_POSTSHAREOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.primary_channel_layout, LAYOUT_PRIMARYCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_post_full_display, LAYOUT_PROFILEPOSTFULLDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_post_layout, LAYOUT_PROFILEPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_audio_message, LAYOUT_RECEIVEAUDIOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_contact_message, LAYOUT_RECEIVECONTACTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_delete_message_card, LAYOUT_RECEIVEDELETEMESSAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_document_message, LAYOUT_RECEIVEDOCUMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_image_message, LAYOUT_RECEIVEIMAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_location_message, LAYOUT_RECEIVELOCATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_reply_message, LAYOUT_RECEIVEREPLYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receive_video_message, LAYOUT_RECEIVEVIDEOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_search_view, LAYOUT_RECENTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_card, LAYOUT_REPORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_dialog_new, LAYOUT_REPORTDIALOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repost_dialog, LAYOUT_REPOSTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.repost_layout, LAYOUT_REPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_activity, LAYOUT_ROOMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_channel_card, LAYOUT_SEARCHCHANNELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_card, LAYOUT_SEARCHITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item_card_for_post, LAYOUT_SEARCHITEMCARDFORPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_font_size, LAYOUT_SELECTFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_audio_message, LAYOUT_SENDAUDIOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_contact_message, LAYOUT_SENDCONTACTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_delete_message_card, LAYOUT_SENDDELETEMESSAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_document_message, LAYOUT_SENDDOCUMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_image_message, LAYOUT_SENDIMAGEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_location_message, LAYOUT_SENDLOCATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_message_item, LAYOUT_SENDMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_reply_message, LAYOUT_SENDREPLYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_video_message, LAYOUT_SENDVIDEOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_post_comment_layout, LAYOUT_SHIMMERPOSTCOMMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_post_layout, LAYOUT_SHIMMERPOSTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.storage_card_layout, LAYOUT_STORAGECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_item_layout, LAYOUT_STORYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_view_card, LAYOUT_STORYVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_channel_layout, LAYOUT_SUBCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscribed_channel_layout, LAYOUT_SUBSCRIBEDCHANNELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscriptions_view_activate_licence_card, LAYOUT_SUBSCRIPTIONSVIEWACTIVATELICENCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscriptions_view_licence_card, LAYOUT_SUBSCRIPTIONSVIEWLICENCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tax_details_row, LAYOUT_TAXDETAILSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.testing, LAYOUT_TESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_bar_layout, LAYOUT_TOPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_audio_message, LAYOUT_UPLOADAUDIOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_document_message, LAYOUT_UPLOADDOCUMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_follow_card_layout, LAYOUT_USERFOLLOWCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_bio_info, LAYOUT_USERPROFILEBIOINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_intro_details, LAYOUT_USERPROFILEINTRODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_social_info, LAYOUT_USERPROFILESOCIALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_search_card, LAYOUT_USERSEARCHCARD);
    // Last of the 208 puts, storing the highest value, 208. A layout id that no put covers makes
    // get return 0. The single-view getDataBinder then returns null without reading the view's
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_layout, LAYOUT_VIEWLOADINGLAYOUT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts exactly one tag string. A
   * matching tag constructs that layout's binding from the component and the root view; any other
   * tag throws IllegalArgumentException naming the layout and showing the tag received.
   * getDataBinder calls this only after rejecting a null tag, so tag is non-null here, and the
   * component and view are passed through unchanged.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids outside 1 to 50 match no case and drop past the switch to the final return null. Each
    // case block ends in either a return or a throw, so no case falls into the next one even
    // though there are no break statements.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTSUSPENDED: {
        // The comparison is written as literal.equals(tag), so a tag of any type can be passed. A
        // non-String tag, such as an Integer set on the view, compares false instead of throwing
        // ClassCastException, and the case then throws the descriptive IllegalArgumentException
        // below.
        if ("layout/activity_account_suspended_0".equals(tag)) {
          return new ActivityAccountSuspendedBindingImpl(component, view);
        }
        // Reached when the view's tag is anything other than the expected string, for example
        // layout/activity_login_0 arriving with the activity_account_suspended id. String
        // concatenation calls the tag's toString, so the message shows its value whatever its
        // type.
        throw new IllegalArgumentException("The tag for activity_account_suspended is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONCHATSETTINGS: {
        if ("layout/activity_action_chat_settings_0".equals(tag)) {
          return new ActivityActionChatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_chat_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVATERECEIPTLICENCE: {
        if ("layout/activity_activate_receipt_licence_0".equals(tag)) {
          return new ActivityActivateReceiptLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activate_receipt_licence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVEUPLOADS: {
        if ("layout/activity_active_uploads_0".equals(tag)) {
          return new ActivityActiveUploadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_uploads is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPOST: {
        if ("layout/activity_add_post_0".equals(tag)) {
          return new ActivityAddPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANIMATEDLIST: {
        if ("layout/activity_animated_list_0".equals(tag)) {
          return new ActivityAnimatedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_animated_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIOEDIT: {
        if ("layout/activity_bio_edit_0".equals(tag)) {
          return new ActivityBioEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bio_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLSCREEN: {
        if ("layout/activity_call_screen_0".equals(tag)) {
          return new ActivityCallScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEACCESSCODE: {
        if ("layout/activity_change_access_code_0".equals(tag)) {
          return new ActivityChangeAccessCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_access_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELFULLPOSTS: {
        if ("layout/activity_channel_full_posts_0".equals(tag)) {
          return new ActivityChannelFullPostsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_full_posts is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELSUBSCRIBERS: {
        if ("layout/activity_channel_subscribers_0".equals(tag)) {
          return new ActivityChannelSubscribersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_subscribers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATMAIN: {
        if ("layout/activity_chat_main_0".equals(tag)) {
          return new ActivityChatMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSETTINGS: {
        if ("layout/activity_chat_settings_0".equals(tag)) {
          return new ActivityChatSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_settings is invalid. Received: " + tag);
      }
      // Case 15 expects layout/activity_cloud_0 exactly. A view inflated from activity_cloud_audio
      // carries layout/activity_cloud_audio_0, which is not equal, so passing that view with the
      // activity_cloud id throws rather than building the wrong binding. Prefixes never match.
      case  LAYOUT_ACTIVITYCLOUD: {
        if ("layout/activity_cloud_0".equals(tag)) {
          return new ActivityCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOUDAUDIO: {
        if ("layout/activity_cloud_audio_0".equals(tag)) {
          return new ActivityCloudAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOUDFILES: {
        if ("layout/activity_cloud_files_0".equals(tag)) {
          return new ActivityCloudFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_files is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOUDFOLDERS: {
        if ("layout/activity_cloud_folders_0".equals(tag)) {
          return new ActivityCloudFoldersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_folders is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOUDSEARCH: {
        if ("layout/activity_cloud_search_0".equals(tag)) {
          return new ActivityCloudSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOUDSHARE: {
        if ("layout/activity_cloud_share_0".equals(tag)) {
          return new ActivityCloudShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOUDTRASH: {
        if ("layout/activity_cloud_trash_0".equals(tag)) {
          return new ActivityCloudTrashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_trash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSENT: {
        if ("layout/activity_consent_0".equals(tag)) {
          return new ActivityConsentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOPYMOVECLOUDFILE: {
        if ("layout/activity_copy_move_cloud_file_0".equals(tag)) {
          return new ActivityCopyMoveCloudFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_copy_move_cloud_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESTORY: {
        if ("layout/activity_create_story_0".equals(tag)) {
          return new ActivityCreateStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITGROUPINFO: {
        if ("layout/activity_edit_group_info_0".equals(tag)) {
          return new ActivityEditGroupInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_group_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWERS: {
        if ("layout/activity_followers_0".equals(tag)) {
          return new ActivityFollowersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_followers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWING: {
        if ("layout/activity_following_0".equals(tag)) {
          return new ActivityFollowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_following is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETFOLDERPASSWORD: {
        if ("layout/activity_forget_folder_password_0".equals(tag)) {
          return new ActivityForgetFolderPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_folder_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTACCESSCODE: {
        if ("layout/activity_forgot_access_code_0".equals(tag)) {
          return new ActivityForgotAccessCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_access_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORWARDMESSAGE: {
        if ("layout/activity_forward_message_0".equals(tag)) {
          return new ActivityForwardMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forward_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPINFODISPLAY: {
        if ("layout/activity_group_info_display_0".equals(tag)) {
          return new ActivityGroupInfoDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_info_display is invalid. Received: " + tag);
      }
      // Continuing the activity_home trace: with tag layout/activity_home_0 this case returns a
      // new ActivityHomeBindingImpl built on the view. With a tag that belongs to another layout,
      // such as layout/activity_login_0, it throws, and the caller gets no binding.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAPBOTTOMSHEETVIEW: {
        if ("layout/activity_map_bottom_sheet_view_0".equals(tag)) {
          return new ActivityMapBottomSheetViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_bottom_sheet_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIPLEIMAGEPREVIEW: {
        if ("layout/activity_multiple_image_preview_0".equals(tag)) {
          return new ActivityMultipleImagePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multiple_image_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEEDHELP: {
        if ("layout/activity_need_help_0".equals(tag)) {
          return new ActivityNeedHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_need_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTSTATUS: {
        if ("layout/activity_payment_status_0".equals(tag)) {
          return new ActivityPaymentStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPINCODE: {
        if ("layout/activity_pin_code_0".equals(tag)) {
          return new ActivityPinCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pin_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLACEPICKER: {
        if ("layout/activity_place_picker_0".equals(tag)) {
          return new ActivityPlacePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_place_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEFULLPOSTSDISPLAY: {
        if ("layout/activity_profile_full_posts_display_0".equals(tag)) {
          return new ActivityProfileFullPostsDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_full_posts_display is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETACCESSCODE: {
        if ("layout/activity_reset_access_code_0".equals(tag)) {
          return new ActivityResetAccessCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_access_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETEMAILADDRESS: {
        if ("layout/activity_reset_email_address_0".equals(tag)) {
          return new ActivityResetEmailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_email_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETEMAILVERIFY: {
        if ("layout/activity_reset_email_verify_0".equals(tag)) {
          return new ActivityResetEmailVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_email_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETFOLDERPASSWORD: {
        if ("layout/activity_reset_folder_password_0".equals(tag)) {
          return new ActivityResetFolderPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_folder_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCHAT: {
        if ("layout/activity_search_chat_0".equals(tag)) {
          return new ActivitySearchChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFULLLIST: {
        if ("layout/activity_search_full_list_0".equals(tag)) {
          return new ActivitySearchFullListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_full_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYQUES: {
        if ("layout/activity_security_ques_0".equals(tag)) {
          return new ActivitySecurityQuesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_ques is invalid. Received: " + tag);
      }
      // Case 50 is the last in this method. An internal id of 51 never reaches here, because
      // getDataBinder sends it to internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYSETTINGSACTVITY: {
        if ("layout/activity_settings_actvity_0".equals(tag)) {
          return new ActivitySettingsActvityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings_actvity is invalid. Received: " + tag);
      }
    }
    // getDataBinder returns this null unchanged. A case placed in the wrong chunk therefore shows
    // up to the caller as a missing binding, the same as an unknown layout, rather than as an
    // exception. For every id that sits in its proper chunk, the case above returns or throws
    // first.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, the range for which (id - 1) / 50 = 1. Each case checks its
   * own tag and builds that layout's binding in the same way as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case 51 is the first in this method. Its tag, layout/activity_single_post_screen_0, is
      // also a key in InnerLayoutIdLookup, so getLayoutId on that tag returns the R.layout id that
      // leads back here.
      case  LAYOUT_ACTIVITYSINGLEPOSTSCREEN: {
        if ("layout/activity_single_post_screen_0".equals(tag)) {
          return new ActivitySinglePostScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_post_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIBEDCHANNELS: {
        if ("layout/activity_subscribed_channels_0".equals(tag)) {
          return new ActivitySubscribedChannelsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscribed_channels is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONASSIGN: {
        if ("layout/activity_subscription_assign_0".equals(tag)) {
          return new ActivitySubscriptionAssignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_assign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTIONASSIGNCONFIRMATION: {
        if ("layout/activity_subscription_assign_confirmation_0".equals(tag)) {
          return new ActivitySubscriptionAssignConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_assign_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPGRADEPLAN: {
        if ("layout/activity_upgrade_plan_0".equals(tag)) {
          return new ActivityUpgradePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCHANNEL: {
        if ("layout/activity_user_channel_0".equals(tag)) {
          return new ActivityUserChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERCOLLECTION: {
        if ("layout/activity_user_collection_0".equals(tag)) {
          return new ActivityUserCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILEINTRO: {
        if ("layout/activity_user_profile_intro_0".equals(tag)) {
          return new ActivityUserProfileIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYACCOUNT: {
        if ("layout/activity_verify_account_0".equals(tag)) {
          return new ActivityVerifyAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPOSTBOTTOMSHEET: {
        if ("layout/add_post_bottom_sheet_0".equals(tag)) {
          return new AddPostBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_post_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPOSTCARD: {
        if ("layout/add_post_card_0".equals(tag)) {
          return new AddPostCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_post_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPOSTGALLERYITEM: {
        if ("layout/add_post_gallery_item_0".equals(tag)) {
          return new AddPostGalleryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_post_gallery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPOSTGIFBOTTOMSHEET: {
        if ("layout/add_post_gif_bottom_sheet_0".equals(tag)) {
          return new AddPostGifBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_post_gif_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOCALLLAYOUT: {
        if ("layout/audio_call_layout_0".equals(tag)) {
          return new AudioCallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_call_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOMESSAGEPLAYDIALOG: {
        if ("layout/audio_message_play_dialog_0".equals(tag)) {
          return new AudioMessagePlayDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_message_play_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIORECORDINGLAYOUT: {
        if ("layout/audio_recording_layout_0".equals(tag)) {
          return new AudioRecordingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_recording_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLPARTICIPANTLAYOUT: {
        if ("layout/call_participant_layout_0".equals(tag)) {
          return new CallParticipantLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_participant_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLPARTICIPANTSBOTTOMSHEET: {
        if ("layout/call_participants_bottom_sheet_0".equals(tag)) {
          return new CallParticipantsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_participants_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLSROW: {
        if ("layout/calls_row_0".equals(tag)) {
          return new CallsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calls_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELDIALOG: {
        if ("layout/channel_dialog_0".equals(tag)) {
          return new ChannelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELITEMLAYOUT: {
        if ("layout/channel_item_layout_0".equals(tag)) {
          return new ChannelItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELPOSTLAYOUT: {
        if ("layout/channel_post_layout_0".equals(tag)) {
          return new ChannelPostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATAUDIORECORDVIEW: {
        if ("layout/chat_audio_record_view_0".equals(tag)) {
          return new ChatAudioRecordViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_audio_record_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATCONTACTROW: {
        if ("layout/chat_contact_row_0".equals(tag)) {
          return new ChatContactRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_contact_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEBOX: {
        if ("layout/chat_message_box_0".equals(tag)) {
          return new ChatMessageBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_box is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEITEM: {
        if ("layout/chat_message_item_0".equals(tag)) {
          return new ChatMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMESSAGEOPTIONS: {
        if ("layout/chat_message_options_0".equals(tag)) {
          return new ChatMessageOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_options is invalid. Received: " + tag);
      }
      // Trace for chat_row: internal id 80 gives (80 - 1) / 50 = 79 / 50 = 1, which is why its
      // case is here and not in chunk 0 or chunk 2.
      case  LAYOUT_CHATROW: {
        if ("layout/chat_row_0".equals(tag)) {
          return new ChatRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOUDEMPTYSCREEN: {
        if ("layout/cloud_empty_screen_0".equals(tag)) {
          return new CloudEmptyScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cloud_empty_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOUDFILEGRIDLAYOUT: {
        if ("layout/cloud_file_grid_layout_0".equals(tag)) {
          return new CloudFileGridLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cloud_file_grid_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOUDFILELAYOUT: {
        if ("layout/cloud_file_layout_0".equals(tag)) {
          return new CloudFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cloud_file_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOUDFOLDERGRIDLAYOUT: {
        if ("layout/cloud_folder_grid_layout_0".equals(tag)) {
          return new CloudFolderGridLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cloud_folder_grid_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOUDFOLDERLAYOUT: {
        if ("layout/cloud_folder_layout_0".equals(tag)) {
          return new CloudFolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cloud_folder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOUDSHAREUSERCHIP: {
        if ("layout/cloud_share_user_chip_0".equals(tag)) {
          return new CloudShareUserChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cloud_share_user_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_CLOUDUPLOADFILELAYOUT: {
        if ("layout/cloud_upload_file_layout_0".equals(tag)) {
          return new CloudUploadFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cloud_upload_file_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONCARD: {
        if ("layout/collection_card_0".equals(tag)) {
          return new CollectionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_card is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONHOMEDATACARD: {
        if ("layout/collection_home_data_card_0".equals(tag)) {
          return new CollectionHomeDataCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_home_data_card is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONLAYOUT: {
        if ("layout/collection_layout_0".equals(tag)) {
          return new CollectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTEDITLAYOUT: {
        if ("layout/comment_edit_layout_0".equals(tag)) {
          return new CommentEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_edit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTEDITOPTIONS: {
        if ("layout/comment_edit_options_0".equals(tag)) {
          return new CommentEditOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_edit_options is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTPARTICIPANT: {
        if ("layout/content_participant_0".equals(tag)) {
          return new ContentParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTROOM: {
        if ("layout/content_room_0".equals(tag)) {
          return new ContentRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_room is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEGROUPMEMBERITEM: {
        if ("layout/create_group_member_item_0".equals(tag)) {
          return new CreateGroupMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_group_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DUMMYCOLLECTIONACTIVITY: {
        if ("layout/dummy_collection_activity_0".equals(tag)) {
          return new DummyCollectionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dummy_collection_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPOSTDIALOG: {
        if ("layout/edit_post_dialog_0".equals(tag)) {
          return new EditPostDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_post_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEUPLOADDIALOG: {
        if ("layout/file_upload_dialog_0".equals(tag)) {
          return new FileUploadDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_upload_dialog is invalid. Received: " + tag);
      }
      // Case 99, the first fragment_ layout, is handled here in chunk 1 because (99 - 1) / 50 = 98
      // / 50 = 1. Most other fragment_ cases live in internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTADDFOLDERBOTTOMSHEETFRAGMENT: {
        if ("layout/fragment_add_folder_bottom_sheet_fragment_0".equals(tag)) {
          return new FragmentAddFolderBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_folder_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      // Case 100 ends this method; 101 belongs to internalGetViewDataBinding2.
      case  LAYOUT_FRAGMENTADDNEWPARTICIPANT: {
        if ("layout/fragment_add_new_participant_0".equals(tag)) {
          return new FragmentAddNewParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_participant is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case among 51 to 100; the caller receives null with no
    // exception raised.
    return null;
  }

  /**
   * Covers internal ids 101 to 150, chosen when (id - 1) / 50 = 2; like chunks 0 and 1 it is full
   * at 50 cases.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this method, id 101: (101 - 1) / 50 = 100 / 50 = 2.
      case  LAYOUT_FRAGMENTADDPARTICIPENT: {
        if ("layout/fragment_add_participent_0".equals(tag)) {
          return new FragmentAddParticipentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_participent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPOSTAUDIORECORDING: {
        if ("layout/fragment_add_post_audio_recording_0".equals(tag)) {
          return new FragmentAddPostAudioRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_post_audio_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPOSTGALLERY: {
        if ("layout/fragment_add_post_gallery_0".equals(tag)) {
          return new FragmentAddPostGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_post_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPOSTVIDEORECORDING: {
        if ("layout/fragment_add_post_video_recording_0".equals(tag)) {
          return new FragmentAddPostVideoRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_post_video_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLS: {
        if ("layout/fragment_calls_0".equals(tag)) {
          return new FragmentCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calls is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATS: {
        if ("layout/fragment_chats_0".equals(tag)) {
          return new FragmentChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOUDCOLDSTORAGE: {
        if ("layout/fragment_cloud_cold_storage_0".equals(tag)) {
          return new FragmentCloudColdStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_cold_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOUDHOTSTORAGE: {
        if ("layout/fragment_cloud_hot_storage_0".equals(tag)) {
          return new FragmentCloudHotStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_hot_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOUDSTATS: {
        if ("layout/fragment_cloud_stats_0".equals(tag)) {
          return new FragmentCloudStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUP: {
        if ("layout/fragment_create_group_0".equals(tag)) {
          return new FragmentCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEPOST: {
        if ("layout/fragment_home_post_0".equals(tag)) {
          return new FragmentHomePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMAGESTORY: {
        if ("layout/fragment_image_story_0".equals(tag)) {
          return new FragmentImageStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_story is invalid. Received: " + tag);
      }
      // The expected tag keeps the doubled underscore of fragment_license__assign_fragment, as
      // does the error message, so the tag matches the InnerLayoutIdLookup key for this layout
      // exactly.
      case  LAYOUT_FRAGMENTLICENSEASSIGNFRAGMENT: {
        if ("layout/fragment_license__assign_fragment_0".equals(tag)) {
          return new FragmentLicenseAssignFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_license__assign_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREOPTIONSBOTTOMSHEET: {
        if ("layout/fragment_more_options_bottom_sheet_0".equals(tag)) {
          return new FragmentMoreOptionsBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_options_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOREOPTIONSFOLDERBOTTOMSHEET: {
        if ("layout/fragment_more_options_folder_bottom_sheet_0".equals(tag)) {
          return new FragmentMoreOptionsFolderBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_options_folder_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTCOMMENT: {
        if ("layout/fragment_post_comment_0".equals(tag)) {
          return new FragmentPostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECOLLECTIONS: {
        if ("layout/fragment_profile_collections_0".equals(tag)) {
          return new FragmentProfileCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_collections is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPOST: {
        if ("layout/fragment_profile_post_0".equals(tag)) {
          return new FragmentProfilePostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFILEBOTTOMSHEET: {
        if ("layout/fragment_select_file_bottomsheet_0".equals(tag)) {
          return new FragmentSelectFileBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_file_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYCREATE: {
        if ("layout/fragment_story_create_0".equals(tag)) {
          return new FragmentStoryCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_create is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYPREVIEW: {
        if ("layout/fragment_story_preview_0".equals(tag)) {
          return new FragmentStoryPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYVIDEOLIST: {
        if ("layout/fragment_story_video_list_0".equals(tag)) {
          return new FragmentStoryVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORYVIEWS: {
        if ("layout/fragment_story_views_0".equals(tag)) {
          return new FragmentStoryViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_views is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONLICENCE: {
        if ("layout/fragment_subscription_licence_0".equals(tag)) {
          return new FragmentSubscriptionLicenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_licence is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONSVIEW: {
        if ("layout/fragment_subscriptions_view_0".equals(tag)) {
          return new FragmentSubscriptionsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscriptions_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEXTSTORY: {
        if ("layout/fragment_text_story_0".equals(tag)) {
          return new FragmentTextStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_story is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOSTORY: {
        if ("layout/fragment_video_story_0".equals(tag)) {
          return new FragmentVideoStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_story is invalid. Received: " + tag);
      }
      // Trace for gif_file: R.layout.gif_file maps to 130, and (130 - 1) / 50 = 129 / 50 = 2, so
      // this case answers. The tag it expects is the InnerLayoutIdLookup key for the same layout.
      case  LAYOUT_GIFFILE: {
        if ("layout/gif_file_0".equals(tag)) {
          return new GifFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gif_file is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDPARTICIPENTVIEW: {
        if ("layout/grid_participent_view_0".equals(tag)) {
          return new GridParticipentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_participent_view is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPMEMBERITEM: {
        if ("layout/group_member_item_0".equals(tag)) {
          return new GroupMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPPARTICIPENTITEM: {
        if ("layout/group_participent_item_0".equals(tag)) {
          return new GroupParticipentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_participent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEPOSTCATEGORYLAYOUT: {
        if ("layout/home_post_category_layout_0".equals(tag)) {
          return new HomePostCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_post_category_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEMSGFULLSCREEN: {
        if ("layout/image_msg_full_screen_0".equals(tag)) {
          return new ImageMsgFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_msg_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEPOSTFULLSCREEN: {
        if ("layout/image_post_full_screen_0".equals(tag)) {
          return new ImagePostFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_post_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEPOSTPREVIEW: {
        if ("layout/image_post_preview_0".equals(tag)) {
          return new ImagePostPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_post_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGEPREVIEWCARD: {
        if ("layout/image_preview_card_0".equals(tag)) {
          return new ImagePreviewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_preview_card is invalid. Received: " + tag);
      }
      case  LAYOUT_INCOMMINGMESSAGEITEM: {
        if ("layout/incomming_message_item_0".equals(tag)) {
          return new IncommingMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for incomming_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENCECARD: {
        if ("layout/licence_card_0".equals(tag)) {
          return new LicenceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for licence_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LICENCEGIFTMESSAGEANIMATIONCARD: {
        if ("layout/licence_gift_message_animation_card_0".equals(tag)) {
          return new LicenceGiftMessageAnimationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for licence_gift_message_animation_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDATE: {
        if ("layout/message_date_0".equals(tag)) {
          return new MessageDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_date is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEMEDIAUPLOAD: {
        if ("layout/message_media_upload_0".equals(tag)) {
          return new MessageMediaUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_media_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEREPLYLAYOUT: {
        if ("layout/message_reply_layout_0".equals(tag)) {
          return new MessageReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_reply_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEROW: {
        if ("layout/message_row_0".equals(tag)) {
          return new MessageRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGETYPENOTIFICATION: {
        if ("layout/message_type_notification_0".equals(tag)) {
          return new MessageTypeNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_type_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTISELECTTOOLBAR: {
        if ("layout/multi_select_toolbar_0".equals(tag)) {
          return new MultiSelectToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_select_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONCARD: {
        if ("layout/notification_card_0".equals(tag)) {
          return new NotificationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGINGLOADERLAYOUT: {
        if ("layout/paging_loader_layout_0".equals(tag)) {
          return new PagingLoaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paging_loader_layout is invalid. Received: " + tag);
      }
      // Case 150 is the last one here, since (150 - 1) / 50 = 2; 151 moves to
      // internalGetViewDataBinding3.
      case  LAYOUT_PARTICIPANTPRIMARYVIEW: {
        if ("layout/participant_primary_view_0".equals(tag)) {
          return new ParticipantPrimaryViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_primary_view is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Covers ids 151 to 200, chosen when (id - 1) / 50 = 3; at 50 cases it is full, like the methods
   * for chunks 0 to 2.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151 opens this method: (151 - 1) / 50 = 3.
      case  LAYOUT_PARTICIPANTVIEW: {
        if ("layout/participant_view_0".equals(tag)) {
          return new ParticipantViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for participant_view is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCOLLECTIONDIALOG: {
        if ("layout/post_collection_dialog_0".equals(tag)) {
          return new PostCollectionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_collection_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCOMMENTCARD: {
        if ("layout/post_comment_card_0".equals(tag)) {
          return new PostCommentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_comment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTLAYOUT: {
        if ("layout/post_layout_0".equals(tag)) {
          return new PostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTLIKEDIALOG: {
        if ("layout/post_like_dialog_0".equals(tag)) {
          return new PostLikeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_like_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTLIKEDUSERCARD: {
        if ("layout/post_liked_user_card_0".equals(tag)) {
          return new PostLikedUserCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_liked_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTPREVIEWLAYOUT: {
        if ("layout/post_preview_layout_0".equals(tag)) {
          return new PostPreviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_preview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTSHAREOPTIONS: {
        if ("layout/post_share_options_0".equals(tag)) {
          return new PostShareOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_share_options is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIMARYCHANNELLAYOUT: {
        if ("layout/primary_channel_layout_0".equals(tag)) {
          return new PrimaryChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for primary_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPOSTFULLDISPLAY: {
        if ("layout/profile_post_full_display_0".equals(tag)) {
          return new ProfilePostFullDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_post_full_display is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPOSTLAYOUT: {
        if ("layout/profile_post_layout_0".equals(tag)) {
          return new ProfilePostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_post_layout is invalid. Received: " + tag);
      }
      // Receive and send layouts for the same message kind are separate layouts with separate ids
      // and tags. A view inflated from send_audio_message, with tag layout/send_audio_message_0,
      // passed here with the receive_audio_message id fails the comparison and throws.
      case  LAYOUT_RECEIVEAUDIOMESSAGE: {
        if ("layout/receive_audio_message_0".equals(tag)) {
          return new ReceiveAudioMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_audio_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVECONTACTMESSAGE: {
        if ("layout/receive_contact_message_0".equals(tag)) {
          return new ReceiveContactMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_contact_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVEDELETEMESSAGECARD: {
        if ("layout/receive_delete_message_card_0".equals(tag)) {
          return new ReceiveDeleteMessageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_delete_message_card is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVEDOCUMENTMESSAGE: {
        if ("layout/receive_document_message_0".equals(tag)) {
          return new ReceiveDocumentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_document_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVEIMAGEMESSAGE: {
        if ("layout/receive_image_message_0".equals(tag)) {
          return new ReceiveImageMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_image_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVELOCATIONMESSAGE: {
        if ("layout/receive_location_message_0".equals(tag)) {
          return new ReceiveLocationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_location_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVEREPLYMESSAGE: {
        if ("layout/receive_reply_message_0".equals(tag)) {
          return new ReceiveReplyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_reply_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RECEIVEVIDEOMESSAGE: {
        if ("layout/receive_video_message_0".equals(tag)) {
          return new ReceiveVideoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receive_video_message is invalid. Received: " + tag);
      }
      case  LAYOUT_RECENTSEARCHVIEW: {
        if ("layout/recent_search_view_0".equals(tag)) {
          return new RecentSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recent_search_view is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTCARD: {
        if ("layout/report_card_0".equals(tag)) {
          return new ReportCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_card is invalid. Received: " + tag);
      }
      case  LAYOUT_REPORTDIALOGNEW: {
        if ("layout/report_dialog_new_0".equals(tag)) {
          return new ReportDialogNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_dialog_new is invalid. Received: " + tag);
      }
      case  LAYOUT_REPOSTDIALOG: {
        if ("layout/repost_dialog_0".equals(tag)) {
          return new RepostDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repost_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REPOSTLAYOUT: {
        if ("layout/repost_layout_0".equals(tag)) {
          return new RepostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for repost_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMACTIVITY: {
        if ("layout/room_activity_0".equals(tag)) {
          return new RoomActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHCHANNELCARD: {
        if ("layout/search_channel_card_0".equals(tag)) {
          return new SearchChannelCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_channel_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMCARD: {
        if ("layout/search_item_card_0".equals(tag)) {
          return new SearchItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEMCARDFORPOST: {
        if ("layout/search_item_card_for_post_0".equals(tag)) {
          return new SearchItemCardForPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item_card_for_post is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTFONTSIZE: {
        if ("layout/select_font_size_0".equals(tag)) {
          return new SelectFontSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_font_size is invalid. Received: " + tag);
      }
      // Trace for send_audio_message: id 180 gives (180 - 1) / 50 = 179 / 50 = 3, the same chunk
      // as its receive counterpart at 162. Both cases sit in this method, each with its own tag.
      case  LAYOUT_SENDAUDIOMESSAGE: {
        if ("layout/send_audio_message_0".equals(tag)) {
          return new SendAudioMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_audio_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDCONTACTMESSAGE: {
        if ("layout/send_contact_message_0".equals(tag)) {
          return new SendContactMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_contact_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDDELETEMESSAGECARD: {
        if ("layout/send_delete_message_card_0".equals(tag)) {
          return new SendDeleteMessageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_delete_message_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDDOCUMENTMESSAGE: {
        if ("layout/send_document_message_0".equals(tag)) {
          return new SendDocumentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_document_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDIMAGEMESSAGE: {
        if ("layout/send_image_message_0".equals(tag)) {
          return new SendImageMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_image_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDLOCATIONMESSAGE: {
        if ("layout/send_location_message_0".equals(tag)) {
          return new SendLocationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_location_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDMESSAGEITEM: {
        if ("layout/send_message_item_0".equals(tag)) {
          return new SendMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDREPLYMESSAGE: {
        if ("layout/send_reply_message_0".equals(tag)) {
          return new SendReplyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_reply_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDVIDEOMESSAGE: {
        if ("layout/send_video_message_0".equals(tag)) {
          return new SendVideoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_video_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERPOSTCOMMENTLAYOUT: {
        if ("layout/shimmer_post_comment_layout_0".equals(tag)) {
          return new ShimmerPostCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_post_comment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERPOSTLAYOUT: {
        if ("layout/shimmer_post_layout_0".equals(tag)) {
          return new ShimmerPostLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_post_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STORAGECARDLAYOUT: {
        if ("layout/storage_card_layout_0".equals(tag)) {
          return new StorageCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for storage_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYITEMLAYOUT: {
        if ("layout/story_item_layout_0".equals(tag)) {
          return new StoryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYVIEWCARD: {
        if ("layout/story_view_card_0".equals(tag)) {
          return new StoryViewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_view_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBCHANNELLAYOUT: {
        if ("layout/sub_channel_layout_0".equals(tag)) {
          return new SubChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sub_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIBEDCHANNELLAYOUT: {
        if ("layout/subscribed_channel_layout_0".equals(tag)) {
          return new SubscribedChannelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscribed_channel_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSVIEWACTIVATELICENCECARD: {
        if ("layout/subscriptions_view_activate_licence_card_0".equals(tag)) {
          return new SubscriptionsViewActivateLicenceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriptions_view_activate_licence_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONSVIEWLICENCECARD: {
        if ("layout/subscriptions_view_licence_card_0".equals(tag)) {
          return new SubscriptionsViewLicenceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriptions_view_licence_card is invalid. Received: " + tag);
      }
      case  LAYOUT_TAXDETAILSROW: {
        if ("layout/tax_details_row_0".equals(tag)) {
          return new TaxDetailsRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tax_details_row is invalid. Received: " + tag);
      }
      // Case 199 is checked like any other; only the exact tag layout/testing_0 builds its
      // binding.
      case  LAYOUT_TESTING: {
        if ("layout/testing_0".equals(tag)) {
          return new TestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for testing is invalid. Received: " + tag);
      }
      // Case 200 closes this method; 201 and above go to internalGetViewDataBinding4.
      case  LAYOUT_TOPBARLAYOUT: {
        if ("layout/top_bar_layout_0".equals(tag)) {
          return new TopBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_bar_layout is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Covers only ids 201 to 208, eight cases, because 208 layouts leave that remainder after four
   * full chunks of 50: 208 - 4 * 50 = 8. This method has room for ids up to 250 before the
   * dispatch would need a sixth branch.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 201: (201 - 1) / 50 = 200 / 50 = 4, the first case of the last chunk.
      case  LAYOUT_UPLOADAUDIOMESSAGE: {
        if ("layout/upload_audio_message_0".equals(tag)) {
          return new UploadAudioMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_audio_message is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADDOCUMENTMESSAGE: {
        if ("layout/upload_document_message_0".equals(tag)) {
          return new UploadDocumentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_document_message is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFOLLOWCARDLAYOUT: {
        if ("layout/user_follow_card_layout_0".equals(tag)) {
          return new UserFollowCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_follow_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEBIOINFO: {
        if ("layout/user_profile_bio_info_0".equals(tag)) {
          return new UserProfileBioInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_bio_info is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEINTRODETAILS: {
        if ("layout/user_profile_intro_details_0".equals(tag)) {
          return new UserProfileIntroDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_intro_details is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILESOCIALINFO: {
        if ("layout/user_profile_social_info_0".equals(tag)) {
          return new UserProfileSocialInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_social_info is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSEARCHCARD: {
        if ("layout/user_search_card_0".equals(tag)) {
          return new UserSearchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_search_card is invalid. Received: " + tag);
      }
      // Id 208, the highest: (208 - 1) / 50 = 207 / 50 = 4 in integer division, so it stays in
      // this method.
      case  LAYOUT_VIEWLOADINGLAYOUT: {
        if ("layout/view_loading_layout_0".equals(tag)) {
          return new ViewLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case among 201 to 208.
    return null;
  }

  /**
   * Entry point for a single root view. It turns the resource id into an internal id and fails
   * fast on an untagged view. It then splits the 1 to 208 range into blocks of 50 to pick the one
   * switch method that holds the case. An unknown layout returns null; a missing tag throws
   * RuntimeException; a wrong tag for a known layout throws IllegalArgumentException from the
   * chosen method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no constant is 0, so 0 here means the
    // layout is not one this mapper knows.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on. For any other id the method reads nothing from the view and
    // returns null.
    if(internalId > 0) {
      // The tag is read from the root view only; child views are not consulted.
      Object tag = view.getTag();
      if(tag == null) {
        // An untagged root view is rejected before the tag reaches any case, which is why the
        // switch methods never receive a null tag on this path.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids into blocks of 50: 1 to 50 give 0, 51 to 100 give 1, 101 to
      // 150 give 2, 151 to 200 give 3, and 201 to 208 give 4. Subtracting 1 first keeps 50, 100,
      // 150 and 200 at the end of their blocks. Without it, 50 / 50 = 1 would send id 50 to
      // internalGetViewDataBinding1, which has no case for it.
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // The last branch. Any internal id above 250 would compute 5 or more, match no branch, and
        // fall through to the final return null.
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout id, and for a known id whose block number has no branch.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It runs the same lookup and tag check on
   * the first view, but every branch of its switch returns null. So for all 208 layouts known here
   * the result is null, though an untagged first view still throws RuntimeException first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means the layout is not in the table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read and checked for null; the other views in the array are
      // not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Block numbers use the same (id - 1) / 50 formula, but no block builds a binding, so the
      // tag's value is never compared with any expected string.
      switch ((internalId - 1) / 50) {
        case 0: {
          return null;
        }
        case 1: {
          return null;
        }
        case 2: {
          return null;
        }
        case 3: {
          return null;
        }
        case 4: {
          return null;
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using InnerLayoutIdLookup. It
   * returns 0 for a null tag or an unknown tag, the same no-match value getDataBinder reads from
   * its own table. For example, layout/activity_home_0 yields R.layout.activity_home, which
   * getDataBinder then maps to internal id 33.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag returns 0 without touching InnerLayoutIdLookup. This leaves
    // that class uninitialized if no real tag has been looked up yet.
    if (tag == null) {
      return 0;
    }
    // The first call to reach here initializes InnerLayoutIdLookup, filling all 208 entries; later
    // calls only read the map. Matching is exact and case-sensitive, so layout/Activity_home_0, or
    // layout/activity_home without the trailing _0, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into its name, for example 0 into "_all" and 105 into "viewModel".
   * An id with no entry gives null, because that is SparseArray.get's default. Callers must handle
   * null for ids outside 0 to 108.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup, running its static block once. After that, each
    // call is a binary search over the SparseArray's sorted key array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on: a single mapper from
   * androidx.databinding.library.baseAdapters. A new list and a new instance are created on each
   * call, so a caller can keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding property ids and names for convertBrIdToString. As a nested static class it
   * is initialized on first use, so the 109 strings are stored only when some caller asks for a
   * name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 109 covers ids 0 through 108, one entry each, so filling the table never grows it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(109);

    static {
      // Names are listed in ASCII order: names starting with an uppercase letter (ids 1 to 9) come
      // before "_", which comes before lowercase names. Ids follow that order except "_all", which
      // is 0, and "cloudFiles", appended as 108. Names are case-sensitive, so "Click" (3) and "click" (25), "LoadState" (6) and
      // "loadState" (59), and "PostLoadState" (8) and "postLoadState" (77) are separate properties
      // with separate ids.
      sKeys.put(1, "ChannelLoadState");
      sKeys.put(2, "ChatListViewModel");
      sKeys.put(3, "Click");
      sKeys.put(4, "CollectionLoadState");
      sKeys.put(5, "LikesLoadState");
      sKeys.put(6, "LoadState");
      sKeys.put(7, "PostCommentLoadState");
      sKeys.put(8, "PostLoadState");
      sKeys.put(9, "SearchLoadState");
      // Putting key 0 after keys 1 to 9 still gives a correct table. SparseArray keeps its keys
      // sorted, so this put inserts at the front and shifts the nine earlier entries up one place.
      // The order of the puts never changes what get returns.
      sKeys.put(0, "_all");
      sKeys.put(10, "accessGranted");
      sKeys.put(11, "addPostViewModel");
      sKeys.put(12, "callActionClickListener");
      sKeys.put(13, "callLogDetails");
      sKeys.put(14, "callScreen");
      sKeys.put(15, "callViewModel");
      sKeys.put(16, "callsLogsViewModel");
      sKeys.put(17, "channel");
      sKeys.put(18, "channelInfo");
      sKeys.put(19, "chatActivity");
      sKeys.put(20, "chatBoolean");
      sKeys.put(21, "chatCount");
      sKeys.put(22, "chatGroupInfo");
      sKeys.put(23, "chatList");
      sKeys.put(24, "chatViewModel");
      // click (25) sorts before click_listener (26) because a name that is a prefix of another
      // comes first in this ordering.
      sKeys.put(25, "click");
      sKeys.put(26, "click_listener");
      sKeys.put(27, "cloudFile");
      sKeys.put(28, "cloudFolder");
      sKeys.put(29, "cloudListener");
      sKeys.put(30, "cloudUploadFile");
      sKeys.put(31, "collection");
      sKeys.put(32, "collectionDetails");
      sKeys.put(33, "collectionPostsModel");
      sKeys.put(34, "comment");
      sKeys.put(35, "consentReceived");
      sKeys.put(36, "contactDetails");
      sKeys.put(37, "contactfragment");
      sKeys.put(38, "datemodel");
      sKeys.put(39, "disableButton");
      sKeys.put(40, "dummyString");
      sKeys.put(41, "editableData");
      sKeys.put(42, "fileUploadStatus");
      sKeys.put(43, "fileUploadType");
      sKeys.put(44, "fontValue");
      sKeys.put(45, "galleryItem");
      sKeys.put(46, "galleryItemClickListener");
      sKeys.put(47, "galleryItemClickedListener");
      sKeys.put(48, "gifModel");
      sKeys.put(49, "groupName");
      sKeys.put(50, "homeActivityViewModel");
      sKeys.put(51, "homePostViewModel");
      sKeys.put(52, "imgResourceId");
      sKeys.put(53, "imgUrl");
      sKeys.put(54, "isMyProfile");
      sKeys.put(55, "isRefreshing");
      sKeys.put(56, "isSelected");
      sKeys.put(57, "licence");
      sKeys.put(58, "listener");
      sKeys.put(59, "loadState");
      sKeys.put(60, "loginViewModel");
      sKeys.put(61, "mesageStatus");
      sKeys.put(62, "message");
      sKeys.put(63, "messageClickListener");
      sKeys.put(64, "messageDetails");
      sKeys.put(65, "modelChatMemberList");
      sKeys.put(66, "notification");
      sKeys.put(67, "parentCommentId");
      sKeys.put(68, "participantCount");
      sKeys.put(69, "postCollectionViewModel");
      sKeys.put(70, "postComment");
      sKeys.put(71, "postCommentItemClickedListener");
      sKeys.put(72, "postCommentViewModel");
      sKeys.put(73, "postDetails");
      sKeys.put(74, "postLayoutItemClicked");
      sKeys.put(75, "postLikeViewModel");
      sKeys.put(76, "postLikedUserData");
      sKeys.put(77, "postLoadState");
      sKeys.put(78, "primaryChannel");
      sKeys.put(79, "reportReason");
      sKeys.put(80, "repostDetails");
      sKeys.put(81, "repostInfo");
      sKeys.put(82, "searchData");
      sKeys.put(83, "searchItem");
      sKeys.put(84, "searchViewModel");
      sKeys.put(85, "selectedId");
      sKeys.put(86, "sendClick");
      sKeys.put(87, "sendmessage");
      sKeys.put(88, "showWebView");
      sKeys.put(89, "statsViewModel");
      sKeys.put(90, "status");
      sKeys.put(91, "storage");
      sKeys.put(92, "storyUser");
      sKeys.put(93, "storyViewer");
      sKeys.put(94, "subChannel");
      sKeys.put(95, "subscribedChannel");
      sKeys.put(96, "tax");
      sKeys.put(97, "textMessage");
      sKeys.put(98, "user");
      sKeys.put(99, "userAvatar");
      sKeys.put(100, "userProfileViewModel");
      sKeys.put(101, "userStatus");
      sKeys.put(102, "usercall");
      sKeys.put(103, "usercontact");
      sKeys.put(104, "userdata");
      sKeys.put(105, "viewModel");
      sKeys.put(106, "wallpaperBoolean");
      // wallpaperValue at 107 is the last name in sorted order. Together with _all at 0, every id
      // from 0 to 107 is used exactly once, so the sorted part of the table has no holes.
      sKeys.put(107, "wallpaperValue");
      // Appended after the sorted names; the highest property id, 108, is why the capacity is
      // 109.
      sKeys.put(108, "cloudFiles");
    }
  }

  /**
   * Maps tag strings to R.layout ids for getLayoutId. The keys are the same strings the switch
   * cases compare against, one per layout. So a tag that getLayoutId resolves also passes the tag
   * check in getDataBinder for the layout it names. Being a nested static class, it is filled on
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 208 is passed as the initial capacity, one per layout. It is a sizing hint, not a limit, and
     * HashMap accepts further entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(208);

    static {
      // Each key is layout/ followed by the layout name and _0, and each value is that layout's
      // R.layout field, so this table is the inverse of the expected tags in the switch methods.
      sKeys.put("layout/activity_account_suspended_0", R.layout.activity_account_suspended);
      sKeys.put("layout/activity_action_chat_settings_0", R.layout.activity_action_chat_settings);
      sKeys.put("layout/activity_activate_receipt_licence_0", R.layout.activity_activate_receipt_licence);
      sKeys.put("layout/activity_active_uploads_0", R.layout.activity_active_uploads);
      sKeys.put("layout/activity_add_post_0", R.layout.activity_add_post);
      sKeys.put("layout/activity_animated_list_0", R.layout.activity_animated_list);
      sKeys.put("layout/activity_bio_edit_0", R.layout.activity_bio_edit);
      sKeys.put("layout/activity_call_screen_0", R.layout.activity_call_screen);
      sKeys.put("layout/activity_change_access_code_0", R.layout.activity_change_access_code);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_channel_full_posts_0", R.layout.activity_channel_full_posts);
      sKeys.put("layout/activity_channel_subscribers_0", R.layout.activity_channel_subscribers);
      sKeys.put("layout/activity_chat_main_0", R.layout.activity_chat_main);
      sKeys.put("layout/activity_chat_settings_0", R.layout.activity_chat_settings);
      sKeys.put("layout/activity_cloud_0", R.layout.activity_cloud);
      sKeys.put("layout/activity_cloud_audio_0", R.layout.activity_cloud_audio);
      sKeys.put("layout/activity_cloud_files_0", R.layout.activity_cloud_files);
      sKeys.put("layout/activity_cloud_folders_0", R.layout.activity_cloud_folders);
      sKeys.put("layout/activity_cloud_search_0", R.layout.activity_cloud_search);
      sKeys.put("layout/activity_cloud_share_0", R.layout.activity_cloud_share);
      sKeys.put("layout/activity_cloud_trash_0", R.layout.activity_cloud_trash);
      sKeys.put("layout/activity_consent_0", R.layout.activity_consent);
      sKeys.put("layout/activity_copy_move_cloud_file_0", R.layout.activity_copy_move_cloud_file);
      sKeys.put("layout/activity_create_story_0", R.layout.activity_create_story);
      sKeys.put("layout/activity_edit_group_info_0", R.layout.activity_edit_group_info);
      sKeys.put("layout/activity_followers_0", R.layout.activity_followers);
      sKeys.put("layout/activity_following_0", R.layout.activity_following);
      sKeys.put("layout/activity_forget_folder_password_0", R.layout.activity_forget_folder_password);
      sKeys.put("layout/activity_forgot_access_code_0", R.layout.activity_forgot_access_code);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forward_message_0", R.layout.activity_forward_message);
      sKeys.put("layout/activity_group_info_display_0", R.layout.activity_group_info_display);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_map_bottom_sheet_view_0", R.layout.activity_map_bottom_sheet_view);
      sKeys.put("layout/activity_multiple_image_preview_0", R.layout.activity_multiple_image_preview);
      sKeys.put("layout/activity_need_help_0", R.layout.activity_need_help);
      sKeys.put("layout/activity_payment_status_0", R.layout.activity_payment_status);
      sKeys.put("layout/activity_pin_code_0", R.layout.activity_pin_code);
      sKeys.put("layout/activity_place_picker_0", R.layout.activity_place_picker);
      sKeys.put("layout/activity_profile_full_posts_display_0", R.layout.activity_profile_full_posts_display);
      sKeys.put("layout/activity_reset_access_code_0", R.layout.activity_reset_access_code);
      sKeys.put("layout/activity_reset_email_address_0", R.layout.activity_reset_email_address);
      sKeys.put("layout/activity_reset_email_verify_0", R.layout.activity_reset_email_verify);
      sKeys.put("layout/activity_reset_folder_password_0", R.layout.activity_reset_folder_password);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_search_chat_0", R.layout.activity_search_chat);
      sKeys.put("layout/activity_search_full_list_0", R.layout.activity_search_full_list);
      sKeys.put("layout/activity_security_ques_0", R.layout.activity_security_ques);
      // The key uses the name activity_settings_actvity exactly as written, matching case 50; a
      // tag spelled any other way does not match.
      sKeys.put("layout/activity_settings_actvity_0", R.layout.activity_settings_actvity);
      sKeys.put("layout/activity_single_post_screen_0", R.layout.activity_single_post_screen);
      sKeys.put("layout/activity_subscribed_channels_0", R.layout.activity_subscribed_channels);
      sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
      sKeys.put("layout/activity_subscription_assign_0", R.layout.activity_subscription_assign);
      sKeys.put("layout/activity_subscription_assign_confirmation_0", R.layout.activity_subscription_assign_confirmation);
      sKeys.put("layout/activity_upgrade_plan_0", R.layout.activity_upgrade_plan);
      sKeys.put("layout/activity_user_channel_0", R.layout.activity_user_channel);
      sKeys.put("layout/activity_user_collection_0", R.layout.activity_user_collection);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activity_user_profile_intro_0", R.layout.activity_user_profile_intro);
      sKeys.put("layout/activity_verify_account_0", R.layout.activity_verify_account);
      sKeys.put("layout/add_post_bottom_sheet_0", R.layout.add_post_bottom_sheet);
      sKeys.put("layout/add_post_card_0", R.layout.add_post_card);
      sKeys.put("layout/add_post_gallery_item_0", R.layout.add_post_gallery_item);
      sKeys.put("layout/add_post_gif_bottom_sheet_0", R.layout.add_post_gif_bottom_sheet);
      sKeys.put("layout/audio_call_layout_0", R.layout.audio_call_layout);
      sKeys.put("layout/audio_message_play_dialog_0", R.layout.audio_message_play_dialog);
      sKeys.put("layout/audio_recording_layout_0", R.layout.audio_recording_layout);
      sKeys.put("layout/call_participant_layout_0", R.layout.call_participant_layout);
      sKeys.put("layout/call_participants_bottom_sheet_0", R.layout.call_participants_bottom_sheet);
      sKeys.put("layout/calls_row_0", R.layout.calls_row);
      sKeys.put("layout/channel_dialog_0", R.layout.channel_dialog);
      sKeys.put("layout/channel_item_layout_0", R.layout.channel_item_layout);
      sKeys.put("layout/channel_post_layout_0", R.layout.channel_post_layout);
      sKeys.put("layout/chat_audio_record_view_0", R.layout.chat_audio_record_view);
      sKeys.put("layout/chat_contact_row_0", R.layout.chat_contact_row);
      sKeys.put("layout/chat_message_box_0", R.layout.chat_message_box);
      sKeys.put("layout/chat_message_item_0", R.layout.chat_message_item);
      sKeys.put("layout/chat_message_options_0", R.layout.chat_message_options);
      sKeys.put("layout/chat_row_0", R.layout.chat_row);
      sKeys.put("layout/cloud_empty_screen_0", R.layout.cloud_empty_screen);
      sKeys.put("layout/cloud_file_grid_layout_0", R.layout.cloud_file_grid_layout);
      sKeys.put("layout/cloud_file_layout_0", R.layout.cloud_file_layout);
      sKeys.put("layout/cloud_folder_grid_layout_0", R.layout.cloud_folder_grid_layout);
      sKeys.put("layout/cloud_folder_layout_0", R.layout.cloud_folder_layout);
      sKeys.put("layout/cloud_share_user_chip_0", R.layout.cloud_share_user_chip);
      sKeys.put("layout/cloud_upload_file_layout_0", R.layout.cloud_upload_file_layout);
      sKeys.put("layout/collection_card_0", R.layout.collection_card);
      sKeys.put("layout/collection_home_data_card_0", R.layout.collection_home_data_card);
      sKeys.put("layout/collection_layout_0", R.layout.collection_layout);
      sKeys.put("layout/comment_edit_layout_0", R.layout.comment_edit_layout);
      sKeys.put("layout/comment_edit_options_0", R.layout.comment_edit_options);
      sKeys.put("layout/content_participant_0", R.layout.content_participant);
      sKeys.put("layout/content_room_0", R.layout.content_room);
      sKeys.put("layout/create_group_member_item_0", R.layout.create_group_member_item);
      sKeys.put("layout/dummy_collection_activity_0", R.layout.dummy_collection_activity);
      sKeys.put("layout/edit_post_dialog_0", R.layout.edit_post_dialog);
      sKeys.put("layout/file_upload_dialog_0", R.layout.file_upload_dialog);
      sKeys.put("layout/fragment_add_folder_bottom_sheet_fragment_0", R.layout.fragment_add_folder_bottom_sheet_fragment);
      sKeys.put("layout/fragment_add_new_participant_0", R.layout.fragment_add_new_participant);
      sKeys.put("layout/fragment_add_participent_0", R.layout.fragment_add_participent);
      sKeys.put("layout/fragment_add_post_audio_recording_0", R.layout.fragment_add_post_audio_recording);
      sKeys.put("layout/fragment_add_post_gallery_0", R.layout.fragment_add_post_gallery);
      sKeys.put("layout/fragment_add_post_video_recording_0", R.layout.fragment_add_post_video_recording);
      sKeys.put("layout/fragment_calls_0", R.layout.fragment_calls);
      sKeys.put("layout/fragment_chats_0", R.layout.fragment_chats);
      sKeys.put("layout/fragment_cloud_cold_storage_0", R.layout.fragment_cloud_cold_storage);
      sKeys.put("layout/fragment_cloud_hot_storage_0", R.layout.fragment_cloud_hot_storage);
      sKeys.put("layout/fragment_cloud_stats_0", R.layout.fragment_cloud_stats);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_create_group_0", R.layout.fragment_create_group);
      sKeys.put("layout/fragment_home_post_0", R.layout.fragment_home_post);
      sKeys.put("layout/fragment_image_story_0", R.layout.fragment_image_story);
      // The doubled underscore is part of the key, matching the tag expected in case 114.
      sKeys.put("layout/fragment_license__assign_fragment_0", R.layout.fragment_license__assign_fragment);
      sKeys.put("layout/fragment_more_options_bottom_sheet_0", R.layout.fragment_more_options_bottom_sheet);
      sKeys.put("layout/fragment_more_options_folder_bottom_sheet_0", R.layout.fragment_more_options_folder_bottom_sheet);
      sKeys.put("layout/fragment_post_comment_0", R.layout.fragment_post_comment);
      sKeys.put("layout/fragment_profile_collections_0", R.layout.fragment_profile_collections);
      sKeys.put("layout/fragment_profile_post_0", R.layout.fragment_profile_post);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_select_file_bottomsheet_0", R.layout.fragment_select_file_bottomsheet);
      sKeys.put("layout/fragment_story_create_0", R.layout.fragment_story_create);
      sKeys.put("layout/fragment_story_preview_0", R.layout.fragment_story_preview);
      sKeys.put("layout/fragment_story_video_list_0", R.layout.fragment_story_video_list);
      sKeys.put("layout/fragment_story_views_0", R.layout.fragment_story_views);
      sKeys.put("layout/fragment_subscription_licence_0", R.layout.fragment_subscription_licence);
      sKeys.put("layout/fragment_subscriptions_view_0", R.layout.fragment_subscriptions_view);
      sKeys.put("layout/fragment_text_story_0", R.layout.fragment_text_story);
      sKeys.put("layout/fragment_video_story_0", R.layout.fragment_video_story);
      sKeys.put("layout/gif_file_0", R.layout.gif_file);
      sKeys.put("layout/grid_participent_view_0", R.layout.grid_participent_view);
      sKeys.put("layout/group_member_item_0", R.layout.group_member_item);
      sKeys.put("layout/group_participent_item_0", R.layout.group_participent_item);
      sKeys.put("layout/home_post_category_layout_0", R.layout.home_post_category_layout);
      sKeys.put("layout/image_msg_full_screen_0", R.layout.image_msg_full_screen);
      sKeys.put("layout/image_post_full_screen_0", R.layout.image_post_full_screen);
      sKeys.put("layout/image_post_preview_0", R.layout.image_post_preview);
      sKeys.put("layout/image_preview_card_0", R.layout.image_preview_card);
      sKeys.put("layout/incomming_message_item_0", R.layout.incomming_message_item);
      sKeys.put("layout/licence_card_0", R.layout.licence_card);
      sKeys.put("layout/licence_gift_message_animation_card_0", R.layout.licence_gift_message_animation_card);
      sKeys.put("layout/message_date_0", R.layout.message_date);
      sKeys.put("layout/message_media_upload_0", R.layout.message_media_upload);
      sKeys.put("layout/message_reply_layout_0", R.layout.message_reply_layout);
      sKeys.put("layout/message_row_0", R.layout.message_row);
      sKeys.put("layout/message_type_notification_0", R.layout.message_type_notification);
      sKeys.put("layout/multi_select_toolbar_0", R.layout.multi_select_toolbar);
      sKeys.put("layout/notification_card_0", R.layout.notification_card);
      sKeys.put("layout/paging_loader_layout_0", R.layout.paging_loader_layout);
      sKeys.put("layout/participant_primary_view_0", R.layout.participant_primary_view);
      sKeys.put("layout/participant_view_0", R.layout.participant_view);
      sKeys.put("layout/post_collection_dialog_0", R.layout.post_collection_dialog);
      sKeys.put("layout/post_comment_card_0", R.layout.post_comment_card);
      sKeys.put("layout/post_layout_0", R.layout.post_layout);
      sKeys.put("layout/post_like_dialog_0", R.layout.post_like_dialog);
      sKeys.put("layout/post_liked_user_card_0", R.layout.post_liked_user_card);
      sKeys.put("layout/post_preview_layout_0", R.layout.post_preview_layout);
      sKeys.put("layout/post_share_options_0", R.layout.post_share_options);
      sKeys.put("layout/primary_channel_layout_0", R.layout.primary_channel_layout);
      sKeys.put("layout/profile_post_full_display_0", R.layout.profile_post_full_display);
      sKeys.put("layout/profile_post_layout_0", R.layout.profile_post_layout);
      sKeys.put("layout/receive_audio_message_0", R.layout.receive_audio_message);
      sKeys.put("layout/receive_contact_message_0", R.layout.receive_contact_message);
      sKeys.put("layout/receive_delete_message_card_0", R.layout.receive_delete_message_card);
      sKeys.put("layout/receive_document_message_0", R.layout.receive_document_message);
      sKeys.put("layout/receive_image_message_0", R.layout.receive_image_message);
      sKeys.put("layout/receive_location_message_0", R.layout.receive_location_message);
      sKeys.put("layout/receive_reply_message_0", R.layout.receive_reply_message);
      sKeys.put("layout/receive_video_message_0", R.layout.receive_video_message);
      sKeys.put("layout/recent_search_view_0", R.layout.recent_search_view);
      sKeys.put("layout/report_card_0", R.layout.report_card);
      sKeys.put("layout/report_dialog_new_0", R.layout.report_dialog_new);
      sKeys.put("layout/repost_dialog_0", R.layout.repost_dialog);
      sKeys.put("layout/repost_layout_0", R.layout.repost_layout);
      sKeys.put("layout/room_activity_0", R.layout.room_activity);
      sKeys.put("layout/search_channel_card_0", R.layout.search_channel_card);
      sKeys.put("layout/search_item_card_0", R.layout.search_item_card);
      sKeys.put("layout/search_item_card_for_post_0", R.layout.search_item_card_for_post);
      sKeys.put("layout/select_font_size_0", R.layout.select_font_size);
      sKeys.put("layout/send_audio_message_0", R.layout.send_audio_message);
      sKeys.put("layout/send_contact_message_0", R.layout.send_contact_message);
      sKeys.put("layout/send_delete_message_card_0", R.layout.send_delete_message_card);
      sKeys.put("layout/send_document_message_0", R.layout.send_document_message);
      sKeys.put("layout/send_image_message_0", R.layout.send_image_message);
      sKeys.put("layout/send_location_message_0", R.layout.send_location_message);
      sKeys.put("layout/send_message_item_0", R.layout.send_message_item);
      sKeys.put("layout/send_reply_message_0", R.layout.send_reply_message);
      sKeys.put("layout/send_video_message_0", R.layout.send_video_message);
      sKeys.put("layout/shimmer_post_comment_layout_0", R.layout.shimmer_post_comment_layout);
      sKeys.put("layout/shimmer_post_layout_0", R.layout.shimmer_post_layout);
      sKeys.put("layout/storage_card_layout_0", R.layout.storage_card_layout);
      sKeys.put("layout/story_item_layout_0", R.layout.story_item_layout);
      sKeys.put("layout/story_view_card_0", R.layout.story_view_card);
      sKeys.put("layout/sub_channel_layout_0", R.layout.sub_channel_layout);
      sKeys.put("layout/subscribed_channel_layout_0", R.layout.subscribed_channel_layout);
      sKeys.put("layout/subscriptions_view_activate_licence_card_0", R.layout.subscriptions_view_activate_licence_card);
      sKeys.put("layout/subscriptions_view_licence_card_0", R.layout.subscriptions_view_licence_card);
      sKeys.put("layout/tax_details_row_0", R.layout.tax_details_row);
      sKeys.put("layout/testing_0", R.layout.testing);
      sKeys.put("layout/top_bar_layout_0", R.layout.top_bar_layout);
      sKeys.put("layout/upload_audio_message_0", R.layout.upload_audio_message);
      sKeys.put("layout/upload_document_message_0", R.layout.upload_document_message);
      sKeys.put("layout/user_follow_card_layout_0", R.layout.user_follow_card_layout);
      sKeys.put("layout/user_profile_bio_info_0", R.layout.user_profile_bio_info);
      sKeys.put("layout/user_profile_intro_details_0", R.layout.user_profile_intro_details);
      sKeys.put("layout/user_profile_social_info_0", R.layout.user_profile_social_info);
      sKeys.put("layout/user_search_card_0", R.layout.user_search_card);
      // Last of the 208 entries. INTERNAL_LAYOUT_ID_LOOKUP and this map list the same 208 layouts,
      // so each tag resolved here leads to an internal id that getDataBinder knows.
      sKeys.put("layout/view_loading_layout_0", R.layout.view_loading_layout);
    }
  }
}
