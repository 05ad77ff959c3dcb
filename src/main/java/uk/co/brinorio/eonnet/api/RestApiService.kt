/*
 * Wraps the Retrofit service built from RetrofitApis so that app code can call each backend
 * endpoint with one method and a result lambda, without touching Call objects. Most methods take
 * an auth token and a request model, pass both unchanged to the matching service method, and
 * enqueue the returned Call with a per-endpoint callback adapter that holds the caller's onResult.
 * All but two methods return at once after enqueueing, and results come back later through
 * onResult. The two image uploads skip the service and build a multipart request by hand on their
 * own OkHttpClient. The two GIF methods are suspend functions that wait for the response and
 * return an ApiCallResult instead of using a callback. The only state shared by the methods is the
 * service instance made when the class is constructed.
 */
package uk.co.brinorio.eonnet.api

import android.content.Context

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import timber.log.Timber

import uk.co.brinorio.eonnet.authmodule.view.model.LoginReqParam
import uk.co.brinorio.eonnet.authmodule.view.model.LoginResponse
import uk.co.brinorio.eonnet.chatmodule.model.CallLogslistRequestParams
import uk.co.brinorio.eonnet.chatmodule.model.CallLogslistResponse
import uk.co.brinorio.eonnet.chatmodule.model.ChatDeleteRequestParams
import uk.co.brinorio.eonnet.chatmodule.model.ChatDeleteResponse
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserResponse
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeleteRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeleteResponse
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredResponse
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredStatusRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.MessageEditRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.MessageEditResponse
import uk.co.brinorio.eonnet.chatmodule.model.MessageListClearRequest
import uk.co.brinorio.eonnet.chatmodule.model.MessageListClearResponse
import uk.co.brinorio.eonnet.chatmodule.model.MessageListRequestparam
import uk.co.brinorio.eonnet.chatmodule.model.MessageReadStatusRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.MessageReadStatusResponse
import uk.co.brinorio.eonnet.chatmodule.model.MessageRequestBodyParameter
import uk.co.brinorio.eonnet.chatmodule.model.MessageResponseData
import uk.co.brinorio.eonnet.chatmodule.model.MessageSendResponse
import uk.co.brinorio.eonnet.chatmodule.model.UserChatRequestBodyParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupAddMemberRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupAddMemberResponse
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupCreateRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupCreateResponse
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupExitRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupExitResponse
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoDisplayRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoDisplayResponse
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoEditRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoEditResponse
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMakeAdminRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMakeAdminResponse
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListResponse
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberRemoveRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberRemoveResponse
import uk.co.brinorio.eonnet.cloudmodule.model.AddFileResponse
import uk.co.brinorio.eonnet.cloudmodule.model.CategoryFileParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudAccessCodeVerify
import uk.co.brinorio.eonnet.cloudmodule.model.CloudAccessCodeVerifyResponse
import uk.co.brinorio.eonnet.cloudmodule.model.CloudAddFileParams
import uk.co.brinorio.eonnet.cloudmodule.model.CloudCopyParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudDeleteParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudDeleteResponse
import uk.co.brinorio.eonnet.cloudmodule.model.CloudExternalShareRequest
import uk.co.brinorio.eonnet.cloudmodule.model.CloudExternalShareResponse
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFolderResetResponse
import uk.co.brinorio.eonnet.cloudmodule.model.CloudPasswordPreCheckParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudProtectParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRenameParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRenameResponse
import uk.co.brinorio.eonnet.cloudmodule.model.CloudStatsResponse
import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateResponse
import uk.co.brinorio.eonnet.cloudmodule.model.CreateCloudFolderParam
import uk.co.brinorio.eonnet.cloudmodule.model.CreateFolderResponse
import uk.co.brinorio.eonnet.cloudmodule.model.RecentFilesRequestParam
import uk.co.brinorio.eonnet.cloudmodule.model.RecentFilesResponse
import uk.co.brinorio.eonnet.maintenance.models.MaintenanceResponseParams
import uk.co.brinorio.eonnet.model.ChatInstanceParam
import uk.co.brinorio.eonnet.model.ChatInstanceResponse
import uk.co.brinorio.eonnet.model.ExceptionLogsRequestParam
import uk.co.brinorio.eonnet.model.RegisterInstanceIdRequest
import uk.co.brinorio.eonnet.model.RegisterInstanceIdResponse
import uk.co.brinorio.eonnet.searchmodule.model.GlobalSearchRequestParams
import uk.co.brinorio.eonnet.searchmodule.model.GlobalSearchResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostReqParams
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ApiCallResult
import uk.co.brinorio.eonnet.socialmodule.post.model.CategoryParam
import uk.co.brinorio.eonnet.socialmodule.post.model.CategoryResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentDeleteRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentDeleteResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentEditRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentEditResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.DeletePostParams
import uk.co.brinorio.eonnet.socialmodule.post.model.DeletePostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.EditPostReqParams
import uk.co.brinorio.eonnet.socialmodule.post.model.EditPostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.GifsListResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.GifsRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.InsertCollectionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.InsertCollectionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayListRequestParam
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayListResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostCommentActionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.PostCommentActionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostRequestBodyParams
import uk.co.brinorio.eonnet.socialmodule.post.model.PostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionParam
import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.SearchGifsRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.SearchGifsResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.SinglePostRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.SinglePostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.SubCommentListRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.SubCommentListResponse
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryDeleteReqParams
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryDeleteResponse
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUploadParams
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUploadResponse
import uk.co.brinorio.eonnet.socialmodule.story.model.UserStoryRequestParams
import uk.co.brinorio.eonnet.socialmodule.story.model.UserStoryResponse
import uk.co.brinorio.eonnet.subscriptionmodule.model.PlayBillingPurchaseRequestParams
import uk.co.brinorio.eonnet.subscriptionmodule.model.PlayBillingPurchaseResponseParams
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseActionsParam
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseActionsResponse
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseActivateParam
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseActivateResponse
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionSearchUserParam
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionSearchUserResponse
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionsViewListParam
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionsViewListResponse
import uk.co.brinorio.eonnet.subscriptionmodule.model.TaxDiscountParam
import uk.co.brinorio.eonnet.subscriptionmodule.model.TaxDiscountResponse
import uk.co.brinorio.eonnet.subscriptionmodule.model.TaxRequest
import uk.co.brinorio.eonnet.subscriptionmodule.model.TaxResponse
import uk.co.brinorio.eonnet.subscriptionmodule.model.TotalStorageRequest
import uk.co.brinorio.eonnet.subscriptionmodule.model.TotalStorageResponse
import uk.co.brinorio.eonnet.userchannel.model.ChannelCreateParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelCreateResponse
import uk.co.brinorio.eonnet.userchannel.model.ChannelDeleteParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelDeleteResponse
import uk.co.brinorio.eonnet.userchannel.model.ChannelEditNameParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelEditParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelListParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelResponse
import uk.co.brinorio.eonnet.userchannel.model.ChannelSubscribeParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelSubscribeResponse
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannelListResponse
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpRequestParams
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpResponseParams
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpVerifyRequestParams
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpVerifyResponseParams
import uk.co.brinorio.eonnet.userprofile.model.BioData
import uk.co.brinorio.eonnet.userprofile.model.CityParam
import uk.co.brinorio.eonnet.userprofile.model.CityResponse
import uk.co.brinorio.eonnet.userprofile.model.CollectionRequestParam
import uk.co.brinorio.eonnet.userprofile.model.CollectionResponse
import uk.co.brinorio.eonnet.userprofile.model.ConsentInitialRequest
import uk.co.brinorio.eonnet.userprofile.model.ConsentInitialResponse
import uk.co.brinorio.eonnet.userprofile.model.CountryParam
import uk.co.brinorio.eonnet.userprofile.model.CountryResponse
import uk.co.brinorio.eonnet.userprofile.model.EditProfileResponse
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse
import uk.co.brinorio.eonnet.userprofile.model.OtpVerificationRequest
import uk.co.brinorio.eonnet.userprofile.model.OtpVerificationResponse
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsEditParams
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsRequestParam
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsResponse
import uk.co.brinorio.eonnet.userprofile.model.ReportRequestParam
import uk.co.brinorio.eonnet.userprofile.model.StateParam
import uk.co.brinorio.eonnet.userprofile.model.StateResponse
import uk.co.brinorio.eonnet.userprofile.model.UserBioResponse
import uk.co.brinorio.eonnet.userprofile.model.UserProfileRequestParam
import uk.co.brinorio.eonnet.userprofile.model.UserProfileResponse
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Holds no per-call state, so one instance can serve many concurrent requests, and any number of
 * instances can coexist because each builds its own service proxy at construction.
 */
class RestApiService {
    /**
     * Despite its name, this holds the RetrofitApis service proxy that ServiceBuilder.buildService
     * returns, not a Retrofit object. It is created once per RestApiService instance and used by
     * every method except the two multipart uploads.
     */
    private val retrofit = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)

    //Login API call
    fun loginUser(reqParamData: LoginReqParam, onResult: (LoginResponse?) -> Unit) {
        // Needs no token, unlike most methods here. Each call makes a fresh Call, and a Retrofit
        // Call can be enqueued only once, so calling loginUser repeatedly is fine.
        retrofit.loginUser(reqParamData).enqueue(
            LoginUserCallback(onResult)
        )
    }

    // ---------------- SEND EXCEPTION LOGS API -------------------------------


    fun sendExceptionLogs(token: String, exceptionLogsRequestParam: ExceptionLogsRequestParam) {
        // Logs the whole request model through its toString. The same "userDetailsParam :" label
        // appears in several unrelated methods, so those log lines can only be told apart by their
        // payload.
        Timber.d("userDetailsParam :" + exceptionLogsRequestParam)
        // Fire-and-forget: there is no onResult parameter, and SendExceptionLogsCallback is built
        // with no arguments, so the caller never learns whether the logs reached the server.
        retrofit.sendExceptionLogs(token, exceptionLogsRequestParam)
            .enqueue(SendExceptionLogsCallback())
    }

    // ---------------- GET USER DETAILS PROFILE API -------------------------------

    fun getUserDetails(token: String, userProfileRequestParam: UserProfileRequestParam, onResult: (UserProfileResponse?) -> Unit) {
        // The request model is logged before the call is enqueued, so a log line appears even when
        // the request later fails.
        Timber.d("userDetailsParam :" + userProfileRequestParam)
        // The service method name differs from this wrapper's name (fetchUserProfileDetails).
        // onResult takes a nullable UserProfileResponse, so callers must handle null.
        retrofit.fetchUserProfileDetails(token, userProfileRequestParam).enqueue(
            UserDetailsCallback(onResult)
        )
    }

    // ---------------- GET USER SETTINGS CALL API ----------------------------------

    fun getUserSettings(token: String, userProfileDetailsRequestParam: ProfileSettingsRequestParam, onResult: (ProfileSettingsResponse?) -> Unit) {
        // The settings request uses ProfileSettingsRequestParam, the same model that
        // getUserBioSettings and cloudStats send to their own endpoints.
        Timber.d("userDetailsParam :" + userProfileDetailsRequestParam)
        // Routed to fetchUserProfileSettings, and the reply is handed to UserSettingsCallback,
        // which owns onResult.
        retrofit.fetchUserProfileSettings(token, userProfileDetailsRequestParam).enqueue(
            UserSettingsCallback(onResult)
        )
    }

    // ---------------------- UPDATE PROFILE PIC API CALL ---------------------------

    fun updateProfilePic(context: Context, file: File, onResult: (Boolean) -> Unit) {
        // Builds the avatar upload by hand instead of through the Retrofit service. The FORM type
        // makes the body multipart/form-data, and the boundary is generated by OkHttp when build()
        // is called.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        requestBody.addFormDataPart(
            "avatar", file.name,
            RequestBody.create("image/*".toMediaTypeOrNull(), file)
        )
        // Device details are read once and spread over five separate text parts below.
        // addFormDataPart changes this builder in place, so its return value can be ignored.
        val deviceInfo = Utils.getDeviceInfo(context)
        requestBody.addFormDataPart("userId", Utils.getUserId(context))
        // Each device field becomes its own flat part whose name carries the bracket notation, for
        // example deviceInfo[deviceId]=<id>. The upload therefore sends seven parts: the image,
        // userId and these five.
        requestBody.addFormDataPart("deviceInfo[deviceId]", deviceInfo.deviceId)
        requestBody.addFormDataPart("deviceInfo[deviceName]", deviceInfo.deviceName)
        requestBody.addFormDataPart("deviceInfo[deviceOs]", deviceInfo.deviceOs)
        requestBody.addFormDataPart("deviceInfo[ipAddress]", deviceInfo.ipAddress)
        requestBody.addFormDataPart("deviceInfo[deviceType]", deviceInfo.deviceType)

        // A new client is built for every upload, with a 60-second read timeout, so an upload
        // whose server reply takes up to a minute is not cut off. Settings of the client behind
        // the Retrofit service do not apply to this one.
        val client = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        // The body can only be built after all parts are added. Parts added to requestBody after
        // this line would not be sent.
        val finalRequestBody = requestBody.build()
        // Here the token is read from Utils rather than passed in by the caller, which is why this
        // method takes a Context instead of a token.
        val token = Utils.getToken(context)
        // The upload path goes through Constants.serverUrl to get the final URL. The token is
        // placed in the authorization header as it is, with no scheme prefix added here.
        val request = Request.Builder()
            .url(Constants.serverUrl("https://api.example/api/v1/profile/avatar/upload"))
            .header("content-type", "multipart/form-data")
            .header("authorization", token)
            .post(finalRequestBody)
            .build()
        // Runs asynchronously on OkHttp's dispatcher, so the callback adapter runs off the main
        // thread. The adapter also receives the Context, unlike the channel cover upload, and
        // reports the outcome only as a Boolean.
        client.newCall(request).enqueue(
            UpdateProfilePicCallback(onResult, context)
        )
    }

    // ---------------------- UPDATE CHANNEL COVER PIC API CALL ---------------------------

    fun updateChannelCover(context: Context, file: File, onResult: (Boolean) -> Unit) {
        // Same multipart layout as updateProfilePic, but the image part is named "cover" and the
        // request goes to the channel cover path.
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
        requestBody.addFormDataPart(
            "cover", file.name,
            RequestBody.create("image/*".toMediaTypeOrNull(), file)
        )
        // Reads the device info once, then adds userId followed by the five bracket-named device
        // fields, matching the profile picture upload field for field.
        val deviceInfo = Utils.getDeviceInfo(context)
        requestBody.addFormDataPart("userId", Utils.getUserId(context))
        requestBody.addFormDataPart("deviceInfo[deviceId]", deviceInfo.deviceId)
        requestBody.addFormDataPart("deviceInfo[deviceName]", deviceInfo.deviceName)
        requestBody.addFormDataPart("deviceInfo[deviceOs]", deviceInfo.deviceOs)
        requestBody.addFormDataPart("deviceInfo[ipAddress]", deviceInfo.ipAddress)
        requestBody.addFormDataPart("deviceInfo[deviceType]", deviceInfo.deviceType)

        // A separate client with the same 60-second read timeout. Nothing is shared with
        // updateProfilePic's client.
        val client = OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        val finalRequestBody = requestBody.build()
        val token = Utils.getToken(context)
        // Carries the same headers as the avatar upload, with the token taken from
        // Utils.getToken(context).
        val request = Request.Builder()
            .url(Constants.serverUrl("https://api.example/api/v1/channel/cover/upload"))
            .header("content-type", "multipart/form-data")
            .header("authorization", token)
            .post(finalRequestBody)
            .build()
        // UpdateChannelCoverCallback receives only onResult, not the Context, so any
        // context-dependent handling present in the avatar path is not available here.
        client.newCall(request).enqueue(
            UpdateChannelCoverCallback(onResult)
        )
    }

    // ---------------------- SAVE USER SETTINGS CALL API ---------------------------------

    fun saveUserSettings(
        token: String, profileSettings: ProfileSettingsEditParams,
        onResult: (EditProfileResponse?) -> Unit
    ) {
        // Logs the edit payload before sending. EditProfileResponse is shared with
        // saveUserBioSettings, so both saves can be handled by the same result code.
        Timber.d("userDetailsParam :" + profileSettings)
        retrofit.editProfileSettings(token, profileSettings).enqueue(
            SaveUserSettingsCallback(onResult)
        )
    }

    // ---------------------- SAVE USER BIO SETTINGS CALL API ---------------------------------

    fun saveUserBioSettings(
        token: String,
        bioData: BioData,
        onResult: (EditProfileResponse?) -> Unit
    ) {
        // Bio edits send a BioData model to editProfileBioSettings but reuse the
        // EditProfileResponse type of the general settings save.
        Timber.d("userDetailsParam :" + bioData)
        retrofit.editProfileBioSettings(token, bioData).enqueue(
            SaveUserBioSettingsCallback(onResult)
        )
    }

    // ---------------------- CONSENT INITIATE API CALL ---------------------------------

    fun consentInitiate(token: String, consentInitialRequest: ConsentInitialRequest, onResult: (ConsentInitialResponse?) -> Unit) {
        // Consent flow start. The response type pairs with verifyOtp, which takes the next step in
        // the flow.
        retrofit.consentInitiate(token, consentInitialRequest).enqueue(
            ConsentInitiateCallback(onResult)
        )
    }

    // ---------------------- OTP VERIFICATION API CALL ---------------------------------

    fun verifyOtp(token: String, otpVerificationRequest: OtpVerificationRequest, onResult: (OtpVerificationResponse?) -> Unit) {
        // Sends the OTP check. Any ordering after consentInitiate is left to the caller, since
        // nothing here enforces it.
        retrofit.verifyOtp(token, otpVerificationRequest).enqueue(
            VerifyOtpCallback(onResult)
        )
    }

    // ---------------------- GET USER BIO SETTINGS CALL API ---------------------------------

    fun getUserBioSettings(token: String, userProfileDetailsRequestParam: ProfileSettingsRequestParam, onResult: (UserBioResponse?) -> Unit) {
        // Reads the bio settings with the same ProfileSettingsRequestParam model as
        // getUserSettings, but the reply is parsed as a UserBioResponse.
        Timber.d("userDetailsParam :" + userProfileDetailsRequestParam)
        retrofit.fetchUserProfileBioSettings(token, userProfileDetailsRequestParam).enqueue(
            UserBioSettingsCallback(onResult)
        )
    }

    // ---------------------- FOLLOW,UNFOLLOW USER ---------------------------------

    fun followUser(token: String, followParam: UserProfileRequestParam, onResult: (FollowResponse?) -> Unit) {
        // Every relationship method from here to declineUserContactRequest sends a
        // UserProfileRequestParam and returns a FollowResponse. They differ only in the service
        // method and callback adapter used.
        Timber.d("userDetailsParam :" + followParam)
        retrofit.followUser(token, followParam).enqueue(
            FollowUserCallback(onResult)
        )
    }

    /**
     * Routed to unFollowUser with its own adapter, UnFollowUserCallback.
     */
    fun unFollowUser(
        token: String,
        followParam: UserProfileRequestParam,
        onResult: (FollowResponse?) -> Unit
    ) {
        Timber.d("userDetailsParam :" + followParam)
        retrofit.unFollowUser(token, followParam).enqueue(
            UnFollowUserCallback(onResult)
        )
    }

    /**
     * Removes someone who follows the current user, which is the reverse of unFollowUser. It takes
     * the same parameter model.
     */
    fun removeFollower(
        token: String,
        followParam: UserProfileRequestParam,
        onResult: (FollowResponse?) -> Unit
    ) {
        Timber.d("userDetailsParam :" + followParam)
        retrofit.removeFollower(token, followParam).enqueue(
            RemoveFollowerCallback(onResult)
        )
    }

    /**
     * Answers a pending follow request. declineUserFollowRequest below is the matching refusal.
     */
    fun acceptUserFollowRequest(
        token: String,
        followParam: UserProfileRequestParam,
        onResult: (FollowResponse?) -> Unit
    ) {
        Timber.d("userDetailsParam :" + followParam)
        retrofit.acceptUserFollowRequest(token, followParam).enqueue(
            AcceptUserFollowRequestCallback(onResult)
        )
    }

    /**
     * Refuses a pending follow request. It uses the same logging label and parameter model as the
     * other follow actions.
     */
    fun declineUserFollowRequest(
        token: String,
        followParam: UserProfileRequestParam,
        onResult: (FollowResponse?) -> Unit
    ) {
        Timber.d("userDetailsParam :" + followParam)
        retrofit.declineUserFollowRequest(token, followParam).enqueue(
            DeclineUserFollowRequestCallback(onResult)
        )
    }

    /**
     * Block and unblock share the FollowResponse type, so callers read the outcome from the same
     * fields as a follow.
     */
    fun blockUser(token: String, followParam: UserProfileRequestParam, onResult: (FollowResponse?) -> Unit) {
        Timber.d("userDetailsParam :" + followParam)
        retrofit.blockUser(token, followParam).enqueue(
            BlockUserCallback(onResult)
        )
    }

    /**
     * Reverses blockUser through a separate endpoint and a separate adapter.
     */
    fun unBlockUser(token: String, followParam: UserProfileRequestParam, onResult: (FollowResponse?) -> Unit) {
        Timber.d("userDetailsParam :" + followParam)
        retrofit.unBlockUser(token, followParam).enqueue(
            UnBlockUserCallback(onResult)
        )
    }

    /**
     * Starts a contact relationship. The contact actions mirror the follow ones: request, remove,
     * accept and decline.
     */
    fun contactUser(token: String, followParam: UserProfileRequestParam, onResult: (FollowResponse?) -> Unit) {
        Timber.d("userDetailsParam :" + followParam)
        retrofit.contactUser(token, followParam).enqueue(
            ContactUserCallback(onResult)
        )
    }

    /**
     * Removes an existing contact, using the same parameter and response models as the follow
     * actions.
     */
    fun removeContactUser(
        token: String,
        followParam: UserProfileRequestParam,
        onResult: (FollowResponse?) -> Unit
    ) {
        Timber.d("userDetailsParam :" + followParam)
        retrofit.removeContactUser(token, followParam).enqueue(
            RemoveContactUserCallback(onResult)
        )
    }

    /**
     * Accepts a pending contact request. Its adapter is separate from the follow-accept one.
     */
    fun acceptUserContactRequest(
        token: String,
        followParam: UserProfileRequestParam,
        onResult: (FollowResponse?) -> Unit
    ) {
        Timber.d("userDetailsParam :" + followParam)
        retrofit.acceptUserContactRequest(token, followParam).enqueue(
            AcceptUserContactRequestCallback(onResult)
        )
    }

    /**
     * Declines a pending contact request. It is the last of the actions that reuse
     * UserProfileRequestParam and FollowResponse.
     */
    fun declineUserContactRequest(
        token: String,
        followParam: UserProfileRequestParam,
        onResult: (FollowResponse?) -> Unit
    ) {
        Timber.d("userDetailsParam :" + followParam)
        retrofit.declineUserContactRequest(token, followParam).enqueue(
            DeclineUserContactRequestCallback(onResult)
        )
    }

    // ---------------------- CREATE CHANNEL ---------------------------------

    fun createChannel(token: String, channelCreateParam: ChannelCreateParam, onResult: (ChannelCreateResponse?) -> Unit) {
        // The token and channel details are passed straight through. No logging happens for
        // channel calls, unlike the profile calls above.
        retrofit.createChannel(token, channelCreateParam).enqueue(
            CreateChannelCallback(onResult)
        )
    }

    fun subscribeChannel(
        token: String,
        channelSubscribeParam: ChannelSubscribeParam,
        onResult: (ChannelSubscribeResponse?) -> Unit
    ) {
        // Subscribes to a channel. The request and response models are specific to subscription.
        retrofit.subscribeChannel(token, channelSubscribeParam).enqueue(
            SubscribeChannelCallback(onResult)
        )
    }

    // ---------------------- DELETE CHANNEL ---------------------------------

    fun deleteChannel(
        token: String,
        channelDeleteParam: ChannelDeleteParam,
        onResult: (ChannelDeleteResponse?) -> Unit
    ) {
        // Deletes a channel. Its ChannelDeleteResponse type is also used as the result of
        // editChannel and editChannelName.
        retrofit.deleteChannel(token, channelDeleteParam).enqueue(
            DeleteChannelCallback(onResult)
        )
    }

    // ---------------------- EDIT CHANNEL ---------------------------------

    fun editChannel(token: String, channelEditParam: ChannelEditParam, onResult: (ChannelDeleteResponse?) -> Unit) {
        // The edit result is typed as ChannelDeleteResponse, the same model as the delete call.
        retrofit.editChannel(token, channelEditParam).enqueue(
            EditChannelCallback(onResult)
        )
    }

    // ---------------------- EDIT CHANNEL NAME ---------------------------------

    fun editChannelName(
        token: String,
        channelEditNameParam: ChannelEditNameParam,
        onResult: (ChannelDeleteResponse?) -> Unit
    ) {
        // Renames a channel and returns a ChannelDeleteResponse, as editChannel does.
        retrofit.editChannelName(token, channelEditNameParam).enqueue(
            EditChannelNameCallback(onResult)
        )
    }

    // ---------------------- GET CHANNEL INFO ---------------------------------

    fun getChannelInfo(
        token: String,
        channelParam: UserProfileRequestParam,
        onResult: (ChannelResponse?) -> Unit
    ) {
        // Channel info is requested with a UserProfileRequestParam, the profile model, rather than
        // a channel-specific one.
        retrofit.getChannelInfo(token, channelParam).enqueue(
            GetChannelInfoCallback(onResult)
        )
    }


    // ---------------------- GET COLLECTION CALL ---------------------------------

    fun getCollections(
        token: String,
        collectionRequestParam: CollectionRequestParam,
        onResult: (CollectionResponse?) -> Unit
    ) {
        // Loads the user's saved collections. insertCollection and the add/remove methods below
        // change those collections.
        retrofit.getCollections(token, collectionRequestParam).enqueue(
            GetCollectionsCallback(onResult)
        )
    }

    // ---------------------- CREATE USER POST ---------------------------------

    fun createPost(token: String, addPostReqParams: AddPostReqParams, onResult: (AddPostResponse?) -> Unit) {
        // Creates a post. editPost and deletePost act on posts created here.
        retrofit.createPost(token, addPostReqParams).enqueue(
            CreatePostCallback(onResult)
        )
    }

    // ---------------------- GET COUNTRY LIST API CALL ---------------------------------

    fun getCountryList(token: String, countryParam: CountryParam, onResult: (CountryResponse?) -> Unit) {
        // Country, state and city lookups each use their own parameter model and adapter.
        retrofit.getCountryList(token, countryParam).enqueue(
            GetCountryListCallback(onResult)
        )
    }

    // ---------------------- GET TAX DISCOUNT DETAILS API CALL ---------------------------------

    fun getTaxDiscountDetails(
        token: String,
        taxDiscountParam: TaxDiscountParam,
        onResult: (TaxDiscountResponse?) -> Unit
    ) {
        // Fetches the tax and discount figures for a subscription purchase.
        retrofit.getTaxDiscountDetails(token, taxDiscountParam).enqueue(
            TaxDiscountDetailsCallback(onResult)
        )
    }

    // ---------------------- GET SUBSCRIPTION SEARCH USER API CALL ---------------------------------

    fun getSubscriptionsSearchUser(
        token: String,
        subscriptionSearchUserParam: SubscriptionSearchUserParam,
        onResult: (SubscriptionSearchUserResponse?) -> Unit
    ) {
        // Searches users within the subscription module, with its own parameter and response
        // models.
        retrofit.getSubscriptionsSearchUser(token, subscriptionSearchUserParam).enqueue(
            SubscriptionsSearchUserCallback(onResult)
        )
    }

    // ---------------------- ASSIGN LICENSE API CALL ---------------------------------

    fun assignLicense(
        token: String,
        subscriptionAssignListener: SubscriptionLicenseActionsParam,
        onResult: (SubscriptionLicenseActionsResponse?) -> Unit
    ) {
        // The parameter is named like a listener but is a SubscriptionLicenseActionsParam request
        // model sent as the request body.
        retrofit.assignLicense(token, subscriptionAssignListener).enqueue(
            AssignLicenseCallback(onResult)
        )
    }

    fun activateLicense(
        token: String,
        subscriptionActivateListener: SubscriptionLicenseActivateParam,
        onResult: (SubscriptionLicenseActivateResponse?) -> Unit
    ) {
        // Activation uses its own Param and Response types, separate from the license actions used
        // by assignLicense.
        retrofit.activateLicense(token, subscriptionActivateListener).enqueue(
            ActivateLicenseCallback(onResult)
        )
    }

    // ---------------------- GET SUBSCRIPTION VIEW LIST USER API CALL ---------------------------------

    fun getSubscriptionsViewList(
        token: String,
        subscriptionsViewListParam: SubscriptionsViewListParam,
        onResult: (SubscriptionsViewListResponse?) -> Unit
    ) {
        // Lists subscriptions. Its result comes back through SubscriptionsViewListCallback.
        retrofit.getSubscriptionsViewList(token, subscriptionsViewListParam).enqueue(
            SubscriptionsViewListCallback(onResult)
        )
    }

    // ---------------------- GET TOTAL STORAGE API CALL ---------------------------------

    fun getTotalStorage(
        token: String,
        params: TotalStorageRequest,
        onResult: (TotalStorageResponse?) -> Unit
    ) {
        // Requests total storage with a TotalStorageRequest. cloudStats is a separate endpoint
        // with a different model.
        retrofit.getTotalStorage(token, params).enqueue(
            TotalStorageCallback(onResult)
        )
    }

    // ---------------------- GET STATE LIST API CALL ---------------------------------

    fun getStateList(token: String, stateParam: StateParam, onResult: (StateResponse?) -> Unit) {
        // State list lookup. The country and city lookups mirror it.
        retrofit.getStateList(token, stateParam).enqueue(
            StateListCallback(onResult)
        )
    }

    // ---------------------- GET CITY LIST API CALL ---------------------------------

    fun getCityList(token: String, cityParam: CityParam, onResult: (CityResponse?) -> Unit) {
        // City list lookup, the finest level of the location lookups.
        retrofit.getCityList(token, cityParam).enqueue(
            GetCityListCallback(onResult)
        )
    }

    // ---------------------- GET CATEGORY LIST API CALL ---------------------------------

    fun getCategoryList(token: String, categoryParam: CategoryParam, onResult: (CategoryResponse?) -> Unit) {
        // Fetches post categories. Cloud files by category go through cloudCategoryFiles instead.
        retrofit.getCategoryList(token, categoryParam).enqueue(
            GetCategoryListCallback(onResult)
        )
    }

    // ---------------------- UPLOAD STORY ---------------------------------

    fun uploadStory(
        token: String,
        storyUploadParams: StoryUploadParams,
        onResult: (StoryUploadResponse?) -> Unit
    ) {
        // Story upload sends a StoryUploadParams model through the Retrofit service, not through a
        // hand-built multipart body like the image uploads.
        retrofit.uploadStory(token, storyUploadParams).enqueue(
            UploadStoryCallback(onResult)
        )
    }

    // ---------------------- GET SELF STORY ---------------------------------

    fun getSelfStory(
        token: String,
        userStoryRequestParams: UserStoryRequestParams,
        onResult: (UserStoryResponse?) -> Unit
    ) {
        // Fetches the current user's own stories with UserStoryRequestParams.
        retrofit.getSelfStory(token, userStoryRequestParams).enqueue(
            SelfStoryCallback(onResult)
        )
    }


    // ---------------------- DELETE STORY ---------------------------------

    fun storyDelete(
        token: String,
        storyDeleteReqParams: StoryDeleteReqParams,
        onResult: (StoryDeleteResponse?) -> Unit
    ) {
        // Deletes a story. Its result comes back as a StoryDeleteResponse.
        retrofit.storyDelete(token, storyDeleteReqParams).enqueue(
            StoryDeleteCallback(onResult)
        )
    }

    // ---------------------- GET REPORT REASONS API CALL ---------------------------------

    fun getReportReasons(
        token: String,
        reportReasonRequest: ReportReasonRequest,
        onResult: (ReportReasonResponse?) -> Unit
    ) {
        // Fetches the list of report reasons a caller can offer before calling reportAction or
        // reportUser.
        retrofit.getReportReasons(token, reportReasonRequest).enqueue(
            ReportReasonsCallback(onResult)
        )
    }

    // ---------------------- REPORT ACTION API CALL ---------------------------------

    fun reportAction(
        token: String,
        reportActionRequest: ReportActionRequest,
        onResult: (ReportActionResponse?) -> Unit
    ) {
        // Reports content. Its adapter, ReportActionCallback, is reused by reportUser.
        retrofit.reportAction(token, reportActionRequest).enqueue(
            ReportActionCallback(onResult)
        )
    }

    // ---------------------- REPORT USER API CALL ---------------------------------

    fun reportUser(
        token: String,
        reportRequestParam: ReportRequestParam,
        onResult: (ReportActionResponse?) -> Unit
    ) {
        // User reports use their own request model and endpoint but share ReportActionCallback and
        // ReportActionResponse with reportAction.
        retrofit.reportUser(token, reportRequestParam).enqueue(
            ReportActionCallback(onResult)
        )
    }

    // ---------------------- POST LIKE ACTION API CALL ---------------------------------

    fun postLikeAction(
        token: String,
        postLikeActionRequest: PostLikeActionRequest,
        onResult: (PostLikeActionResponse?) -> Unit
    ) {
        // A like toggle for posts, with its own request and response models.
        retrofit.postLikeAction(token, postLikeActionRequest).enqueue(
            PostLikeActionCallback(onResult)
        )
    }

    // ---------------------- POST COMMENT ACTION API CALL ---------------------------------

    fun postCommentAction(
        token: String,
        postCommentActionRequest: PostCommentActionRequest,
        onResult: (PostCommentActionResponse?) -> Unit
    ) {
        // Wraps the service method postCommentAddAction. editComment and deleteComment below
        // change comments after they are added.
        retrofit.postCommentAddAction(token, postCommentActionRequest).enqueue(
            PostCommentActionCallback(onResult)
        )
    }

    // ---------------------- INSERT COLLECTION API CALL ---------------------------------

    fun insertCollection(
        token: String,
        request: InsertCollectionRequest,
        onResult: (InsertCollectionResponse?) -> Unit
    ) {
        // Creates a new collection. Adding a post to it is a separate call to addToCollection.
        retrofit.insertCollection(token, request).enqueue(
            InsertCollectionCallback(onResult)
        )
    }

    // ---------------------- ADD TO COLLECTION API CALL ---------------------------------

    fun addToCollection(
        token: String,
        addToCollectionRequest: AddToCollectionRequest,
        onResult: (AddToCollectionResponse?) -> Unit
    ) {
        // Routed to addPostToCollection. removePostFromCollection sends the same
        // AddToCollectionRequest model.
        retrofit.addPostToCollection(token, addToCollectionRequest).enqueue(
            AddToCollectionCallback(onResult)
        )
    }

    // ---------------------- REMOVE POST FROM COLLECTION API CALL ---------------------------------

    fun removePostFromCollection(
        token: String,
        addToCollectionRequest: AddToCollectionRequest,
        onResult: (AddToCollectionResponse?) -> Unit
    ) {
        // Sends the same request model as addToCollection to a removal endpoint, with a separate
        // adapter.
        retrofit.removePostFromCollection(token, addToCollectionRequest).enqueue(
            RemovePostFromCollectionCallback(onResult)
        )
    }

    // ---------------------- REMOVE POST FROM ALL COLLECTION API CALL ---------------------------------

    fun removePostFromAllCollection(
        token: String,
        removeFromAllCollectionParam: RemoveFromAllCollectionParam,
        onResult: (RemoveFromAllCollectionResponse?) -> Unit
    ) {
        // Removes a post from every collection in one call, using its own parameter model.
        retrofit.removePostFromAllCollection(token, removeFromAllCollectionParam).enqueue(
            RemovePostFromAllCollectionCallback(onResult)
        )
    }

    // ---------------------- GET SUB COMMENT LIST API CALL ---------------------------------

    fun getPostSubCommentList(
        token: String,
        subCommentListRequest: SubCommentListRequest,
        onResult: (SubCommentListResponse?) -> Unit
    ) {
        // Loads replies under a comment with SubCommentListRequest.
        retrofit.getPostSubCommentList(token, subCommentListRequest).enqueue(
            PostSubCommentListCallback(onResult)
        )
    }

    // ---------------------- DELETE POST API CALL ---------------------------------

    fun deletePost(
        token: String,
        deletePostParams: DeletePostParams,
        onResult: (DeletePostResponse?) -> Unit
    ) {
        // Deletes a post with DeletePostParams, and the result comes back as a DeletePostResponse.
        retrofit.deletePost(token, deletePostParams).enqueue(
            DeletePostCallback(onResult)
        )
    }

    // ---------------------- REPOST POST API CALL ---------------------------------

    fun repostAction(
        token: String,
        repostRequestParams: RepostRequestParams,
        onResult: (RepostResponse?) -> Unit
    ) {
        // Reposts an existing post.
        retrofit.repostAction(token, repostRequestParams).enqueue(
            RepostActionCallback(onResult)
        )
    }

    // ---------------------- EDIT POST API CALL ---------------------------------

    fun editPost(
        token: String,
        editPostReqParams: EditPostReqParams,
        onResult: (EditPostResponse?) -> Unit
    ) {
        // Edits a post created by createPost.
        retrofit.editPost(token, editPostReqParams).enqueue(
            EditPostCallback(onResult)
        )
    }


    // ---------------------- CLOUD STATS API CALL ---------------------------------

    fun cloudStats(
        token: String,
        cloudRequestParam: ProfileSettingsRequestParam,
        onResult: (CloudStatsResponse?) -> Unit
    ) {
        // Cloud statistics are requested with ProfileSettingsRequestParam, the same model as the
        // profile settings calls.
        retrofit.cloudStats(token, cloudRequestParam).enqueue(CloudStatsCallback(onResult))
    }

    // ---------------------- CLOUD-ADD-FILE API CALL ---------------------------------

    fun cloudAddFile(
        token: String,
        addFileParams: CloudAddFileParams,
        onResult: (AddFileResponse?) -> Unit
    ) {
        // Adds a file record to cloud storage through the Retrofit service. The request carries
        // only the CloudAddFileParams model, not a file body built here.
        retrofit.cloudAddFile(token, addFileParams).enqueue(CloudAddFileCallback(onResult))
    }

    // ---------------------- CLOUD-CREATE-FOLDER API CALL ---------------------------------

    fun cloudCreateFolder(
        token: String,
        createCloudFolderParam: CreateCloudFolderParam,
        onResult: (CreateFolderResponse?) -> Unit
    ) {
        // Creates a cloud folder. Its CreateFolderResponse is specific to this call.
        retrofit.cloudCreateFolder(token, createCloudFolderParam)
            .enqueue(CloudCreateFolderCallback(onResult))
    }

    // ---------------------- CLOUD-RECENTS API CALL ---------------------------------

    fun cloudRecents(
        token: String,
        cloudRecentFilesRequestParam: RecentFilesRequestParam,
        onResult: (RecentFilesResponse?) -> Unit
    ) {
        // The wrapper is plural but the service method is cloudRecent. Its RecentFilesResponse
        // type is shared with cloudCategoryFiles.
        retrofit.cloudRecent(token, cloudRecentFilesRequestParam)
            .enqueue(CloudRecentsCallback(onResult))
    }

    // ---------------------- GLOBAL SEARCH ACTION API CALL ---------------------------------

    fun globalSearchAction(
        token: String,
        globalSearchRequestParams: GlobalSearchRequestParams,
        onResult: (GlobalSearchResponse?) -> Unit
    ) {
        // Global search sends GlobalSearchRequestParams, and the result comes back as a
        // GlobalSearchResponse.
        retrofit.globalSearchAction(token, globalSearchRequestParams).enqueue(
            GlobalSearchActionCallback(onResult)
        )
    }

    // ---------------------- COMMENT ACTION API CALL ---------------------------------

    fun editComment(
        token: String,
        commentEditRequest: CommentEditRequest,
        onResult: (CommentEditResponse?) -> Unit
    ) {
        // Edits an existing comment. It pairs with deleteComment.
        retrofit.editComment(token, commentEditRequest).enqueue(
            EditCommentCallback(onResult)
        )
    }

    fun deleteComment(
        token: String,
        commentDeleteRequest: CommentDeleteRequest,
        onResult: (CommentDeleteResponse?) -> Unit
    ) {
        // Deletes a comment with CommentDeleteRequest.
        retrofit.deleteComment(token, commentDeleteRequest).enqueue(
            DeleteCommentCallback(onResult)
        )
    }

    // ---------------------- CLOUD CATEGORY FILES API CALL ---------------------------------

    fun cloudCategoryFiles(
        token: String,
        categoryFileParam: CategoryFileParam,
        onResult: (RecentFilesResponse?) -> Unit
    ) {
        // Filters cloud files by category and returns the same RecentFilesResponse shape as
        // cloudRecents, so one list renderer can handle both.
        retrofit.cloudCategoryFiles(token, categoryFileParam).enqueue(
            CloudCategoryFilesCallback(onResult)
        )
    }

    // ---------------------- CLOUD VALIDATE API CALL ---------------------------------

    fun cloudValidate(
        token: String,
        cloudValidateParam: CloudValidateParam,
        onResult: (CloudValidateResponse?) -> Unit
    ) {
        // Validation and cloudPasswordPreCheck both return CloudValidateResponse, but each uses
        // its own adapter.
        retrofit.cloudValidate(token, cloudValidateParam).enqueue(
            CloudValidateCallback(onResult)
        )
    }

    // ---------------------- CLOUD PASSWORD CHECK API CALL ---------------------------------

    fun cloudPasswordPreCheck(
        token: String,
        cloudPasswordPreCheckParam: CloudPasswordPreCheckParam,
        onResult: (CloudValidateResponse?) -> Unit
    ) {
        // Password pre-check with its own parameter model, parsed into the shared
        // CloudValidateResponse.
        retrofit.cloudPasswordPreCheck(token, cloudPasswordPreCheckParam).enqueue(
            CloudPasswordPreCheckCallback(onResult)
        )
    }

    // ---------------------- CLOUD FOLDER PASSWORD RESET API CALL ---------------------------------

    fun cloudFolderPasswordReset(
        token: String,
        cloudProtectParam: CloudProtectParam,
        onResult: (CloudFolderResetResponse?) -> Unit
    ) {
        // Sends a CloudProtectParam, the same model as cloudProtect, but to the password reset
        // endpoint, and returns a CloudFolderResetResponse.
        retrofit.cloudFolderPasswordReset(token, cloudProtectParam).enqueue(
            CloudFolderPasswordResetCallback(onResult)
        )
    }

    // ---------------------- CLOUD RENAME API CALL ---------------------------------

    fun cloudRename(
        token: String,
        cloudRenameParam: CloudRenameParam,
        onResult: (CloudRenameResponse?) -> Unit
    ) {
        // CloudRenameResponse is also the result type of cloudProtect, cloudCopy and cloudMove.
        retrofit.cloudRename(token, cloudRenameParam).enqueue(
            CloudRenameCallback(onResult)
        )
    }

    // ---------------------- CLOUD PROTECT API CALL ---------------------------------

    fun cloudProtect(
        token: String,
        cloudProtectParam: CloudProtectParam,
        onResult: (CloudRenameResponse?) -> Unit
    ) {
        // Protect reuses the rename response type, and its request model is shared with
        // cloudFolderPasswordReset.
        retrofit.cloudProtect(token, cloudProtectParam).enqueue(
            CloudProtectCallback(onResult)
        )
    }

    // ---------------------- CLOUD COPY API CALL ---------------------------------

    fun cloudCopy(
        token: String,
        cloudCopyParam: CloudCopyParam,
        onResult: (CloudRenameResponse?) -> Unit
    ) {
        // Copy and move both send a CloudCopyParam. Only the endpoint and adapter differ.
        retrofit.cloudCopy(token, cloudCopyParam).enqueue(
            CloudCopyCallback(onResult)
        )
    }

    // ---------------------- CLOUD MOVE API CALL ---------------------------------

    fun cloudMove(
        token: String,
        cloudCopyParam: CloudCopyParam,
        onResult: (CloudRenameResponse?) -> Unit
    ) {
        // Move takes the same request model as cloudCopy and returns a CloudRenameResponse.
        retrofit.cloudMove(token, cloudCopyParam).enqueue(
            CloudMoveCallback(onResult)
        )
    }

    // ---------------------- CLOUD TRASH API CALL ---------------------------------

    fun cloudTrash(
        token: String,
        cloudDeleteParam: CloudDeleteParam,
        onResult: (CloudDeleteResponse?) -> Unit
    ) {
        // Trash, delete and restore all send a CloudDeleteParam and return a CloudDeleteResponse.
        retrofit.cloudTrash(token, cloudDeleteParam).enqueue(
            CloudTrashCallback(onResult)
        )
    }

    // ---------------------- CLOUD DELETE API CALL ---------------------------------

    fun cloudDelete(
        token: String,
        cloudDeleteParam: CloudDeleteParam,
        onResult: (CloudDeleteResponse?) -> Unit
    ) {
        // Delete goes to its own endpoint, apart from cloudTrash, while sharing that method's
        // request and response models.
        retrofit.cloudDelete(token, cloudDeleteParam).enqueue(
            CloudDeleteCallback(onResult)
        )
    }

    // ---------------------- CLOUD RESTORE API CALL ---------------------------------

    fun cloudRestore(
        token: String,
        cloudRestoreParam: CloudDeleteParam,
        onResult: (CloudDeleteResponse?) -> Unit
    ) {
        // Restore uses the delete parameter model, here named cloudRestoreParam.
        retrofit.cloudRestore(token, cloudRestoreParam).enqueue(
            CloudRestoreCallback(onResult)
        )
    }

    // ---------------------- TAX RATE API CALL ---------------------------------

    fun taxRate(
        token: String,
        body: TaxRequest,
        onResult: (TaxResponse?) -> Unit
    ) {
        // The wrapper is called taxRate but the service method is taxList. The result comes back
        // as a TaxResponse.
        retrofit.taxList(token, body).enqueue(TaxRateCallback(onResult))
    }

    // ---------------------- CHAT INSTANCE API CALL ---------------------------------

    fun chatInstance(
        token: String,
        chatInstanceParam: ChatInstanceParam,
        onResult: (ChatInstanceResponse?) -> Unit
    ) {
        // Requests a chat instance with ChatInstanceParam. Message calls elsewhere in this class
        // use their own models.
        retrofit.chatInstance(token, chatInstanceParam).enqueue(
            ChatInstanceCallback(onResult)
        )
    }

    // ---------------------- GET POST DETAILS API CALL ---------------------------------

    fun getPostDetails(
        token: String,
        singlePostRequestParams: SinglePostRequestParams,
        onResult: (SinglePostResponse?) -> Unit
    ) {
        // Loads one post with SinglePostRequestParams.
        retrofit.getPostDetails(token, singlePostRequestParams).enqueue(
            PostDetailsCallback(onResult)
        )
    }

    // ---------------------- GET CONTACT API CALL ---------------------------------

    fun getContact(
        token: String,
        userChatRequestBodyParam: UserChatRequestBodyParam,
        onResult: (ChatUserResponse?) -> Unit
    ) {
        // Despite the name, this calls getChatUserDetails and yields a ChatUserResponse.
        retrofit.getChatUserDetails(token, userChatRequestBodyParam).enqueue(
            GetContactCallback(onResult)
        )
    }

    // ---------------------- SEND MESSAGE API CALL ---------------------------------

    fun sendMessageAction(
        token: String,
        sendMessageActionRequest: MessageRequestBodyParameter,
        onResult: (MessageSendResponse?) -> Unit
    ) {
        // Sends a chat message. The delivered and read status calls below report its later state.
        retrofit.sendMessageAction(token, sendMessageActionRequest).enqueue(
            SendMessageActionCallback(onResult)
        )
    }

    // ---------------------- GET MESSAGE LIST API CALL ---------------------------------

    fun getMessageList(
        token: String,
        messageListRequestparam: MessageListRequestparam,
        onResult: (MessageResponseData?) -> Unit
    ) {
        // Loads a page of messages. The request model's type is spelled MessageListRequestparam.
        retrofit.getMessageList(token, messageListRequestparam).enqueue(
            GetMessageListCallback(onResult)
        )
    }

    // ---------------------- REGISTER INSTANCE CALL ----------------------------------

    fun registerInstanceId(
        token: String,
        registerInstanceIdRequest: RegisterInstanceIdRequest,
        onResult: (RegisterInstanceIdResponse?) -> Unit
    ) {
        // Registers an instance id with the server. It takes the token like the other calls.
        retrofit.registerInstanceId(token, registerInstanceIdRequest).enqueue(
            RegisterInstanceIdCallback(onResult)
        )
    }

    // ---------------------- MESSAGE DELIVERY STATUS CALL ---------------------------

    fun messageDeliveredStatus(
        token: String,
        messageDeliveredStatusRequestParam: MessageDeliveredStatusRequestParam,
        onResult: (MessageDeliveredResponse?) -> Unit
    ) {
        // Routed to getMessageDeliveryStatus, and the reply is typed as MessageDeliveredResponse.
        retrofit.getMessageDeliveryStatus(token, messageDeliveredStatusRequestParam).enqueue(
            MessageDeliveredStatusCallback(onResult)
        )
    }

    // ----------------------- MESSAGE READ STATUS CALL -----------------------------
    fun messageReadStatus(
        token: String,
        messageReadStatusRequestParam: MessageReadStatusRequestParam,
        onResult: (MessageReadStatusResponse?) -> Unit
    ) {
        // Routed to getMessageReadStatus. It pairs with the delivery status call above.
        retrofit.getMessageReadStatus(token, messageReadStatusRequestParam).enqueue(
            MessageReadStatusCallback(onResult)
        )
    }

    // ---------------------- MESSAGE DELETE API CALL ---------------------------------

    fun deleteMessage(
        token: String,
        messageDeleteRequestParam: MessageDeleteRequestParam,
        onResult: (MessageDeleteResponse?) -> Unit
    ) {
        // The wrapper deletes a message, but the service method is named getMessageDelete.
        retrofit.getMessageDelete(token, messageDeleteRequestParam).enqueue(
            DeleteMessageCallback(onResult)
        )
    }

    // ---------------------- MESSAGE EDIT API CALL ---------------------------------

    fun editMessage(
        token: String,
        messageEditRequestParam: MessageEditRequestParam,
        onResult: (MessageEditResponse?) -> Unit
    ) {
        // Edits a message through the service method getMessageEdit.
        retrofit.getMessageEdit(token, messageEditRequestParam).enqueue(
            EditMessageCallback(onResult)
        )
    }

    // ---------------------- GET NOTIFICATIONS DISPLAY LIST API CALL ---------------------------------

    fun getNotificationsDisplayList(
        token: String,
        notificationDisplayListRequestParam: NotificationDisplayListRequestParam,
        onResult: (NotificationDisplayListResponse?) -> Unit
    ) {
        // Fetches the notifications list with NotificationDisplayListRequestParam.
        retrofit.getNotificationsDisplayList(token, notificationDisplayListRequestParam).enqueue(
            GetNotificationsDisplayListCallback(onResult)
        )
    }

    // ---------------------- CHAT GROUP CREATE API CALL ---------------------------------

    fun chatGroupCreate(
        token: String,
        chatGroupCreateRequestParam: ChatGroupCreateRequestParam,
        onResult: (ChatGroupCreateResponse?) -> Unit
    ) {
        // Creates a group. The group methods below use the group id returned here, through their
        // own request models.
        retrofit.chatGroupCreate(token, chatGroupCreateRequestParam).enqueue(
            ChatGroupCreateCallback(onResult)
        )
    }

    // ---------------------- CHAT GROUP INFO DISPLAY API CALL ---------------------------------

    fun chatGroupInfoDisplay(
        token: String,
        chatGroupInfoDisplayRequestParam: ChatGroupInfoDisplayRequestParam,
        onResult: (ChatGroupInfoDisplayResponse?) -> Unit
    ) {
        // Loads a group's info. chatGroupInfoEdit below changes it.
        retrofit.chatGroupInfoDisplay(token, chatGroupInfoDisplayRequestParam).enqueue(
            ChatGroupInfoDisplayCallback(onResult)
        )
    }

    // ---------------------- CHAT GROUP MEMBER LIST API CALL ---------------------------------

    fun chatGroupMemberList(
        token: String,
        chatGroupMemberListRequentParam: ChatGroupMemberListRequestParam,
        onResult: (ChatGroupMemberListResponse?) -> Unit
    ) {
        // The parameter name is spelled chatGroupMemberListRequentParam. Its type is
        // ChatGroupMemberListRequestParam.
        retrofit.chatGroupMemberList(token, chatGroupMemberListRequentParam).enqueue(
            ChatGroupMemberListCallback(onResult)
        )
    }

    // ---------------------- CHAT GROUP EXIT API CALL ---------------------------------

    fun chatGroupExit(
        token: String,
        chatGroupExitRequestParam: ChatGroupExitRequestParam,
        onResult: (ChatGroupExitResponse?) -> Unit
    ) {
        // Leaves a group. Removing another member is the separate chatGroupRemoveMember call.
        retrofit.chatGroupExit(token, chatGroupExitRequestParam).enqueue(
            ChatGroupExitCallback(onResult)
        )
    }

    // ---------------------- CHAT GROUP ADD NEW MEMBER API CALL ---------------------------------

    fun chatGroupAddNewMember(
        token: String,
        chatGroupAddMemberRequestParam: ChatGroupAddMemberRequestParam,
        onResult: (ChatGroupAddMemberResponse?) -> Unit
    ) {
        // The wrapper's name adds New. The service method is chatGroupAddMember.
        retrofit.chatGroupAddMember(token, chatGroupAddMemberRequestParam).enqueue(
            ChatGroupAddNewMemberCallback(onResult)
        )
    }

    // ---------------------- CHAT GROUP MAKE ADMIN API CALL ---------------------------------

    fun chatGroupMakeAdmin(
        token: String,
        chatGroupMakeAdminRequestParam: ChatGroupMakeAdminRequestParam,
        onResult: (ChatGroupMakeAdminResponse?) -> Unit
    ) {
        // Makes a member a group admin with ChatGroupMakeAdminRequestParam.
        retrofit.chatGroupMakeAdmin(token, chatGroupMakeAdminRequestParam).enqueue(
            ChatGroupMakeAdminCallback(onResult)
        )
    }

    // ---------------------- CHAT GROUP REMOVE MEMBER API CALL ---------------------------------

    fun chatGroupRemoveMember(
        token: String,
        chatGroupMemberRemoveRequestParam: ChatGroupMemberRemoveRequestParam,
        onResult: (ChatGroupMemberRemoveResponse?) -> Unit
    ) {
        // The service method is chatGroupMemberRemove, with the words in a different order from
        // this wrapper's name.
        retrofit.chatGroupMemberRemove(token, chatGroupMemberRemoveRequestParam).enqueue(
            ChatGroupRemoveMemberCallback(onResult)
        )
    }


    // ---------------------- CHAT GROUP INFO EDIT API CALL ---------------------------------

    fun chatGroupInfoEdit(
        token: String,
        chatGroupInfoEditRequestParam: ChatGroupInfoEditRequestParam,
        onResult: (ChatGroupInfoEditResponse?) -> Unit
    ) {
        // Edits a group's info, and the result comes back as a ChatGroupInfoEditResponse.
        retrofit.chatGroupInfoEdit(token, chatGroupInfoEditRequestParam).enqueue(
            ChatGroupInfoEditCallback(onResult)
        )
    }

    // ---------------------- GET CALL LOGS LIST API CALL ---------------------------------

    fun getCallLogsList(
        token: String,
        callLogslistRequestParams: CallLogslistRequestParams,
        onResult: (CallLogslistResponse?) -> Unit
    ) {
        // The service method is getCallLogs. The models use the CallLogslist spelling.
        retrofit.getCallLogs(token, callLogslistRequestParams).enqueue(
            GetCallLogsListCallback(onResult)
        )
    }

    // ---------------------- GET CHANNELS LIST API CALL ---------------------------------

    fun getChannelsList(
        token: String,
        channelListParam: ChannelListParam,
        onResult: (PrimaryChannelListResponse?) -> Unit
    ) {
        // Routed to getPrimaryChannelList, and the result is a PrimaryChannelListResponse, not a
        // ChannelResponse.
        retrofit.getPrimaryChannelList(token, channelListParam).enqueue(
            GetChannelsListCallback(onResult)
        )
    }

    // ---------------------- VERIFY CLOUD ACCESS API CALL ---------------------------------

    fun verifyCloudAccess(
        token: String,
        verifyCloudAccessCode: CloudAccessCodeVerify,
        onResult: (CloudAccessCodeVerifyResponse?) -> Unit
    ) {
        // Routed to accessCodeVerify with a CloudAccessCodeVerify model.
        retrofit.accessCodeVerify(token, verifyCloudAccessCode).enqueue(
            VerifyCloudAccessCallback(onResult)
        )
    }

    // ---------------------- SHARE CLOUD FILE API CALL ---------------------------------

    fun shareCloudFile(
        token: String,
        cloudExternalShareRequest: CloudExternalShareRequest,
        onResult: (CloudExternalShareResponse?) -> Unit
    ) {
        // Routed to cloudShare with a CloudExternalShareRequest.
        retrofit.cloudShare(token, cloudExternalShareRequest).enqueue(
            ShareCloudFileCallback(onResult)
        )
    }

    // ---------------------- CHECK NEW POSTS API CALL ---------------------------------

    fun checkNewPosts(
        token: String,
        postRequestParam: PostRequestBodyParams,
        onResult: (PostResponse?) -> Unit
    ) {
        // Writes a marker line under the tag "checkNewPosts" each time this runs, whatever the
        // result.
        Timber.tag("checkNewPosts").e("Api call")
        // Calls the same getPostList endpoint with the same PostRequestBodyParams, but sends the
        // reply to CheckNewPostsCallback.
        retrofit.getPostList(token, postRequestParam).enqueue(
            CheckNewPostsCallback(onResult)
        )
    }

    // ------------------------- GET GIFS LIST API CALL ---------------------------------

    suspend fun getGifsListNew(
        token: String,
        gifsRequestParams: GifsRequestParams
    ): ApiCallResult<GifsListResponse> {
        // A suspend call with no enqueue: the coroutine waits here until a response exists.
        // Exceptions from the service call are not caught here and pass to the caller.
        val gifsListResponse = retrofit.getGifsListNew(token, gifsRequestParams)
        // isSuccessful is true for HTTP status codes 200 to 299. For example, a 200 reply becomes
        // Success and a 401 reply becomes Error.
        return if (gifsListResponse.isSuccessful()) {
            // The body is unwrapped with !!, so Success always holds a non-null GifsListResponse.
            ApiCallResult.Success(gifsListResponse.body()!!)
        } else {
            // The error carries only the HTTP status message, for example "Unauthorized" for a
            // 401. The error body is not read.
            ApiCallResult.Error(Exception(gifsListResponse.message()))
        }
    }

    // ------------------------ GET SEARCH GIF LIST API CALL ----------------------------------

    suspend fun getSearchGifListNew(
        token: String,
        searchGifsRequestParams: SearchGifsRequestParams
    ): ApiCallResult<SearchGifsResponse> {
        // Same flow as getGifsListNew, but the search parameters go to getSearchGifsListNew.
        val searchGifsResponse = retrofit.getSearchGifsListNew(token, searchGifsRequestParams)
        return if (searchGifsResponse.isSuccessful()) {
            // A 2xx reply is wrapped as Success with a non-null SearchGifsResponse.
            ApiCallResult.Success(searchGifsResponse.body()!!)
        } else {
            // A non-2xx reply becomes an Error whose Exception message is the HTTP status message.
            ApiCallResult.Error(Exception(searchGifsResponse.message()))
        }
    }

    // -------------------------- CLEAR CHAT MESSAGES API CALL ------------------------------

    fun clearChatMessages(
        token: String,
        messageListClearRequest: MessageListClearRequest,
        onResult: (MessageListClearResponse?) -> Unit
    ) {
        // Routed to clearChatMessagesAction with a MessageListClearRequest.
        retrofit.clearChatMessagesAction(token, messageListClearRequest).enqueue(
            ClearChatMessagesCallback(onResult)
        )
    }

    // -------------------------- REMOVE CHAT USER API CALL ----------------------------------

    fun removeChatUser(
        token: String,
        chatDeleteRequestParams: ChatDeleteRequestParams,
        onResult: (ChatDeleteResponse?) -> Unit
    ) {
        // Removes a chat with ChatDeleteRequestParams. clearChatMessages above is the separate
        // call that clears messages.
        retrofit.removeChatUser(token, chatDeleteRequestParams).enqueue(
            RemoveChatUserCallback(onResult)
        )
    }

    // ---------------------- CHECK MAINTENANCE MODE API CALL ---------------------------------

    fun checkMaintenanceMode(
        onResult: (MaintenanceResponseParams?) -> Unit
    ) {
        // Takes no token and no request model, unlike most methods here, so it can be called
        // before login.
        retrofit.checkMaintenanceMode().enqueue(
            CheckMaintenanceModeCallback(onResult)
        )
    }

    // ---------------------- SAVE IN APP PURCHASE API CALL ---------------------------------

    fun saveInAppPurchase(
        token: String,
        params: PlayBillingPurchaseRequestParams,
        onResult: (PlayBillingPurchaseResponseParams?) -> Unit
    ) {
        // Records a Play Billing purchase with the server. Its result comes back as a
        // PlayBillingPurchaseResponseParams.
        retrofit.saveInAppPurchase(token, params).enqueue(
            SaveInAppPurchaseCallback(onResult)
        )
    }

    // ---------------------- ACCOUNT DELETE OTP API CALL ---------------------------------

    fun accountDeleteOtp(
        token: String,
        params: AccountDeleteOtpRequestParams,
        onResult: (AccountDeleteOtpResponseParams?) -> Unit
    ) {
        // First step of account deletion: asks the server for an OTP.
        retrofit.accountDeleteOtp(token, params).enqueue(
            AccountDeleteOtpCallback(onResult)
        )
    }

    // ---------------------- ACCOUNT DELETE OTP VERIFY API CALL ---------------------------------

    fun accountDeleteOtpVerify(
        token: String,
        params: AccountDeleteOtpVerifyRequestParams,
        onResult: (AccountDeleteOtpVerifyResponseParams?) -> Unit
    ) {
        // Second step of account deletion: sends the OTP for verification. Calling
        // accountDeleteOtp first is up to the caller, since nothing here enforces the order.
        retrofit.accountDeleteOtpVerify(token, params).enqueue(
            AccountDeleteOtpVerifyCallback(onResult)
        )
    }

}
