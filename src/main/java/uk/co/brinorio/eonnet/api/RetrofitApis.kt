/*
 * Declares, as one Retrofit service interface, the HTTP endpoints the app calls, each as an
 * abstract method that Retrofit turns into a request once a Retrofit instance creates an
 * implementation of the interface. Paths are relative, so they resolve against that instance's
 * base URL, and a caller's Authorization value is sent exactly as passed. Almost every endpoint is
 * a POST whose body the registered converter serialises. The declared result type picks how a call
 * runs: Call for execute or enqueue, suspend with Response for coroutines, or Observable, which
 * needs an RxJava 2 call adapter on the instance. Two methods send multipart form data instead.
 */
package uk.co.brinorio.eonnet.api

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo
import uk.co.brinorio.eonnet.authmodule.view.model.LoginReqParam
import uk.co.brinorio.eonnet.authmodule.view.model.LoginResponse
import uk.co.brinorio.eonnet.chatmodule.model.CallDetailsAddRequest
import uk.co.brinorio.eonnet.chatmodule.model.CallDetailsAddResponse
import uk.co.brinorio.eonnet.chatmodule.model.CallLogslistRequestParams
import uk.co.brinorio.eonnet.chatmodule.model.CallLogslistResponse
import uk.co.brinorio.eonnet.chatmodule.model.ChatDeleteRequestParams
import uk.co.brinorio.eonnet.chatmodule.model.ChatDeleteResponse
import uk.co.brinorio.eonnet.chatmodule.model.ChatListRequestBodyParam
import uk.co.brinorio.eonnet.chatmodule.model.ChatListResponse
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
import uk.co.brinorio.eonnet.chatmodule.videocall.model.CreateRoomApiRequest
import uk.co.brinorio.eonnet.chatmodule.videocall.model.CreateRoomResponse
import uk.co.brinorio.eonnet.chatmodule.videocall.model.DeclineCallApiRequest
import uk.co.brinorio.eonnet.chatmodule.videocall.model.DeclineCallResponse
import uk.co.brinorio.eonnet.chatmodule.videocall.model.MissedCallApiRequest
import uk.co.brinorio.eonnet.chatmodule.videocall.model.MissedCallResponse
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
import uk.co.brinorio.eonnet.cloudmodule.model.CloudSearchRequestParams
import uk.co.brinorio.eonnet.cloudmodule.model.CloudStatsResponse
import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateResponse
import uk.co.brinorio.eonnet.cloudmodule.model.CreateCloudFolderParam
import uk.co.brinorio.eonnet.cloudmodule.model.CreateFolderResponse
import uk.co.brinorio.eonnet.cloudmodule.model.RecentFilesRequestParam
import uk.co.brinorio.eonnet.cloudmodule.model.RecentFilesResponse
import uk.co.brinorio.eonnet.cloudmodule.model.UploadRequestResponse
import uk.co.brinorio.eonnet.maintenance.models.MaintenanceResponseParams
import uk.co.brinorio.eonnet.model.ChatInstanceParam
import uk.co.brinorio.eonnet.model.ChatInstanceResponse
import uk.co.brinorio.eonnet.model.ExceptionLogsRequestParam
import uk.co.brinorio.eonnet.model.RegisterInstanceIdRequest
import uk.co.brinorio.eonnet.model.RegisterInstanceIdResponse
import uk.co.brinorio.eonnet.searchmodule.model.GlobalSearchRequestParams
import uk.co.brinorio.eonnet.searchmodule.model.GlobalSearchResponse
import uk.co.brinorio.eonnet.searchmodule.model.SearchShowMoreRequestParams
import uk.co.brinorio.eonnet.searchmodule.model.SearchShowMoreResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostReqParams
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.CategoryParam
import uk.co.brinorio.eonnet.socialmodule.post.model.CategoryResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.CollectionListRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.CollectionListResponse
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
import uk.co.brinorio.eonnet.socialmodule.post.model.PostCommentListRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.PostCommentListResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeListRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeListResponse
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
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryRequestParams
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryResponse
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUploadParams
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUploadResponse
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewActionRequest
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewActionResponse
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewerReqParams
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewerResponse
import uk.co.brinorio.eonnet.socialmodule.story.model.UserStoryRequestParams
import uk.co.brinorio.eonnet.socialmodule.story.model.UserStoryResponse
import uk.co.brinorio.eonnet.subscriptionmodule.model.PlayBillingPurchaseRequestParams
import uk.co.brinorio.eonnet.subscriptionmodule.model.PlayBillingPurchaseResponseParams
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseActionsParam
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseActionsResponse
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseActivateParam
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseActivateResponse
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseListRequest
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseListResponse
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
import uk.co.brinorio.eonnet.userchannel.model.ChannelPostRequestParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelResponse
import uk.co.brinorio.eonnet.userchannel.model.ChannelSubscribeParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelSubscribeResponse
import uk.co.brinorio.eonnet.userchannel.model.ChannelSubscribersListParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelSubscribersListResponse
import uk.co.brinorio.eonnet.userchannel.model.CollectionPostRequestParam
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannelListResponse
import uk.co.brinorio.eonnet.userchannel.model.SubChannelListResponse
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpRequestParams
import uk.co.brinorio.eonnet.userprofile.model.ReportRequestParam
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpResponseParams
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpVerifyRequestParams
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpVerifyResponseParams
import uk.co.brinorio.eonnet.userprofile.model.BioData
import uk.co.brinorio.eonnet.userprofile.model.ChannelSubscribedListResponse
import uk.co.brinorio.eonnet.userprofile.model.CityParam
import uk.co.brinorio.eonnet.userprofile.model.CityResponse
import uk.co.brinorio.eonnet.userprofile.model.CollectionDeleteParam
import uk.co.brinorio.eonnet.userprofile.model.CollectionDeleteResponse
import uk.co.brinorio.eonnet.userprofile.model.CollectionEditParam
import uk.co.brinorio.eonnet.userprofile.model.CollectionEditResponse
import uk.co.brinorio.eonnet.userprofile.model.CollectionRequestParam
import uk.co.brinorio.eonnet.userprofile.model.CollectionResponse
import uk.co.brinorio.eonnet.userprofile.model.ConsentInitialRequest
import uk.co.brinorio.eonnet.userprofile.model.ConsentInitialResponse
import uk.co.brinorio.eonnet.userprofile.model.CountryParam
import uk.co.brinorio.eonnet.userprofile.model.CountryResponse
import uk.co.brinorio.eonnet.userprofile.model.EditProfileResponse
import uk.co.brinorio.eonnet.userprofile.model.FollowListParam
import uk.co.brinorio.eonnet.userprofile.model.FollowListResponse
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse
import uk.co.brinorio.eonnet.userprofile.model.OtpVerificationRequest
import uk.co.brinorio.eonnet.userprofile.model.OtpVerificationResponse
import uk.co.brinorio.eonnet.userprofile.model.ProfilePostRequestParam
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsEditParams
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsRequestParam
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsResponse
import uk.co.brinorio.eonnet.userprofile.model.StateParam
import uk.co.brinorio.eonnet.userprofile.model.StateResponse
import uk.co.brinorio.eonnet.userprofile.model.UploadAvatarResponse
import uk.co.brinorio.eonnet.userprofile.model.UserBioResponse
import uk.co.brinorio.eonnet.userprofile.model.UserProfileRequestParam
import uk.co.brinorio.eonnet.userprofile.model.UserProfileResponse

/**
 * Retrofit reads each method's annotations when that method is first invoked, unless the builder
 * enables eager validation, so a bad annotation shows up as an IllegalArgumentException at that
 * call, not at create time. Several paths are mapped by more than one method, and each of those
 * methods parses the same reply into its own result type.
 */
interface RetrofitApis {



    /**
     * There is no body parameter, but as a POST Retrofit still sends a zero-length body, labelled
     * application/json by the static header. No Authorization header is added, so this request
     * needs no token. The returned Call runs once through execute or enqueue; to retry, clone it.
     */
    @Headers("Content-Type: application/json")
    @POST("startup/check/maintenance")
    fun checkMaintenanceMode():Call<MaintenanceResponseParams>



    /**
     * This is a suspending method, so the request goes out when the coroutine calls it. Because
     * the result is wrapped in Response, an HTTP error status does not throw: isSuccessful is
     * false, body() is null and the server's payload sits in errorBody(). Network and conversion
     * failures still throw.
     */
    @Headers("Content-Type: application/json")
    @POST("gif/trending")
    suspend fun getGifsListNew(
        @Header("Authorization") token: String,
        @Body gifsRequestParams: GifsRequestParams
    ): Response<GifsListResponse>


    /**
     * This follows the same coroutine contract as getGifsListNew: test isSuccessful before reading
     * body(); only I/O or parsing problems arrive as exceptions. The token string goes out
     * unchanged, so any scheme prefix the server expects must already be part of it.
     */
    @Headers("Content-Type: application/json")
    @POST("gif/search")
    suspend fun getSearchGifsListNew(
        @Header("Authorization") token: String,
        @Body searchGifsRequestParams: SearchGifsRequestParams
    ): Response<SearchGifsResponse>

    /**
     * Only the converted LoginReqParam is sent, with no Authorization header. With a Call result,
     * a non-2xx status still reaches onResponse with body() null; only transport or conversion
     * errors reach onFailure.
     */
    @Headers("Content-Type: application/json")
    @POST("login")
    fun loginUser(@Body reqParamInfo: LoginReqParam) : Call<LoginResponse>

    /**
     * Authorization is a runtime header taken from the argument, while Content-Type comes from the
     * annotation. Retrofit applies that fixed type to the converted body in place of the media
     * type the converter would set.
     */
    @Headers("Content-Type: application/json")
    @POST("call/room/create")
    fun createRoom(
        @Header("Authorization") token: String,
        @Body createRoomApiRequest: CreateRoomApiRequest
    ): Call<CreateRoomResponse>

    /**
     * The CloudAccessCodeVerify body is posted and the reply parsed into
     * CloudAccessCodeVerifyResponse. On a non-2xx reply body() is null, and any server message has
     * to be read from errorBody().
     */
    @Headers("Content-Type: application/json")
    @POST("verify/accesscode")
    fun accessCodeVerify(@Header("Authorization") token: String,
                         @Body cloudAccessCodeVerify: CloudAccessCodeVerify) : Call<CloudAccessCodeVerifyResponse>

    /**
     * The CityParam body is sent as JSON, and the reply is converted into CityResponse only when
     * the status is successful.
     */
    @Headers("Content-Type: application/json")
    @POST("cities")
    fun getCityList(@Header("Authorization") token: String,
                    @Body cityParam: CityParam) : Call<CityResponse>

    /**
     * This is the country lookup; like the city and state lookups it takes the token plus one JSON
     * parameter object and yields one typed response.
     */
    @Headers("Content-Type: application/json")
    @POST("countries")
    fun getCountryList(@Header("Authorization") token: String,
                       @Body countryParam: CountryParam) : Call<CountryResponse>

    /**
     * The state lookup follows the same pattern, posting StateParam and parsing StateResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("states")
    fun getStateList(@Header("Authorization") token: String,
                     @Body stateParam: StateParam) : Call<StateResponse>

    /**
     * The post category list is fetched with a JSON CategoryParam body; the result is a deferred
     * Call, so nothing is sent until execute or enqueue.
     */
    @Headers("Content-Type: application/json")
    @POST("post/categories")
    fun getCategoryList(@Header("Authorization") token: String,
                        @Body categoryParam: CategoryParam) : Call<CategoryResponse>


    /**
     * This shares the post/upload path with uploadPostWithFiles. Here the whole AddPostReqParams
     * goes as one JSON document, while the other method sends separate form parts plus file parts.
     */
    @Headers("Content-Type: application/json")
    @POST("post/upload")
    fun createPost(@Header("Authorization") token: String,
                   @Body addPostReqParams: AddPostReqParams) :Call<AddPostResponse>

    /**
     * Unlike its neighbours, this method carries no static Content-Type, so the request is sent
     * with whatever media type the converter attaches to the converted StoryUploadParams body.
     */
    @POST("story/upload")
    fun uploadStory(@Header("Authorization") token: String,
                    @Body storyUploadParams: StoryUploadParams):Call<StoryUploadResponse>


    /**
     * The story feed is requested with StoryRequestParams and parsed into StoryResponse; the token
     * must be valid, since the header value goes through unmodified.
     */
    @Headers("Content-Type: application/json")
    @POST("story/display")
    fun getStoryList(@Header("Authorization") token: String,
                     @Body storyRequestParams: StoryRequestParams) :Call<StoryResponse>

    /**
     * Only the caller's own stories are fetched here, through a distinct request type,
     * UserStoryRequestParams, and a distinct response type, UserStoryResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("story/me")
    fun getSelfStory(@Header("Authorization") token: String,
                     @Body userStoryRequestParams: UserStoryRequestParams):Call<UserStoryResponse>

    /**
     * The viewers of a story are listed by posting StoryViewerReqParams; the reply type
     * StoryViewerResponse is used by no other method here.
     */
    @Headers("Content-Type: application/json")
    @POST("story/viewers/list")
    fun getStoryViewersList(@Header("Authorization") token: String,
                            @Body storyViewerReqParams:  StoryViewerReqParams):Call<StoryViewerResponse>
    /**
     * The StoryDeleteReqParams body is posted to story/delete. The delete outcome is read from
     * StoryDeleteResponse, or from errorBody() when the status is not successful.
     */
    @Headers("Content-Type: application/json")
    @POST("story/delete")
    fun storyDelete(@Header("Authorization") token: String,
                    @Body storyDeleteReqParams: StoryDeleteReqParams):Call<StoryDeleteResponse>

    /**
     * This builds a multipart/form-data request. Each named part that is not a RequestBody is
     * converted by the request converter, so with a JSON converter the caption is sent as a quoted
     * JSON string and hashTags as a JSON array. A null value for a nullable part drops that part
     * from the form rather than sending an empty one. The files list adds its pre-built parts in
     * list order, and an empty list adds none. The lowercase header name matches, because HTTP
     * header names are case-insensitive. The reply comes back as a raw ResponseBody that the
     * caller must close.
     */
    @Multipart
    @POST("post/upload")
    fun uploadPostWithFiles(
        @Header("authorization") token: String,
        @Part("userId") userId: Int,
        @Part("ownerPostId") ownerPostId: Int?,
        @Part("type") type: Int?,
        @Part("caption") caption: String,
        @Part("background") background: String,
        @Part("category") category: Int?,
        @Part("fileSize") fileSize: Int?,
        @Part("privacy") privacy: Int?,
        @Part("deviceInfo") deviceInfo: DeviceInfo,
        @Part("hashTags") hashTags: List<String> ?,
        @Part files: List<MultipartBody.Part>
    ): Call<ResponseBody>




    /**
     * The ConsentInitialRequest body is posted; the reply is ConsentInitialResponse. Compare
     * verifyOtp, which posts an OtpVerificationRequest under the consent path.
     */
    @Headers("Content-Type: application/json")
    @POST("consent/initiate")
    fun consentInitiate(@Header("Authorization") token: String,
                        @Body consentInitialRequest : ConsentInitialRequest) : Call<ConsentInitialResponse>

    /**
     * The OtpVerificationRequest is sent to consent/otp/verify, and the outcome is parsed into
     * OtpVerificationResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("consent/otp/verify")
    fun verifyOtp(@Header("Authorization") token: String,
                  @Body otpVerificationRequest: OtpVerificationRequest) : Call<OtpVerificationResponse>

    /**
     * The wall feed, profile posts, collection posts and channel posts all parse into
     * PostResponse, so a field change in PostResponse affects all four endpoints at once.
     */
    @Headers("Content-Type: application/json")
    @POST("post/wall/list")
    fun getPostList(@Header("Authorization") token: String,
        @Body postRequestBodyParams: PostRequestBodyParams) : Call<PostResponse>

    /**
     * Only the request type and path differ from getPostList: ProfilePostRequestParam is posted to
     * post/me, and the reply type is again PostResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("post/me")
    fun getProfilePostList(@Header("Authorization") token: String,
        @Body profilePostRequestParam: ProfilePostRequestParam) : Call<PostResponse>

    /**
     * A PostLikeActionRequest is posted and a PostLikeActionResponse returned; the one endpoint
     * serves whatever like action the request body encodes.
     */
    @Headers("Content-Type: application/json")
    @POST("post/like")
    fun postLikeAction(@Header("Authorization") token: String,
                @Body postLikeActionRequest: PostLikeActionRequest) : Call<PostLikeActionResponse>

    /**
     * The users who liked a post are listed from a PostLikeListRequest; the result is parsed into
     * PostLikeListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("post/like/list")
    fun getPostLikeList(@Header("Authorization") token: String,
                       @Body postLikeListRequest: PostLikeListRequest) : Call<PostLikeListResponse>

    /**
     * Top-level comments are fetched here; replies come from getPostSubCommentList, which has its
     * own request and response types.
     */
    @Headers("Content-Type: application/json")
    @POST("post/comment/list")
    fun getPostCommentList(@Header("Authorization") token: String,
                        @Body postCommentListRequest: PostCommentListRequest) : Call<PostCommentListResponse>

    /**
     * Replies under a comment are listed by posting SubCommentListRequest and parsed into
     * SubCommentListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("post/sub/comment/list")
    fun getPostSubCommentList(@Header("Authorization") token: String,
                           @Body subCommentListRequest: SubCommentListRequest) : Call<SubCommentListResponse>

    /**
     * A comment is added with a PostCommentActionRequest body; the reply type is
     * PostCommentActionResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("post/comment/add")
    fun postCommentAddAction(@Header("Authorization") token: String,
                       @Body postCommentActionRequest: PostCommentActionRequest) : Call<PostCommentActionResponse>

    /**
     * An existing comment is edited by posting CommentEditRequest; the server's answer is read as
     * CommentEditResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("post/comment/edit")
    fun editComment(@Header("Authorization") token: String,
                    @Body commentEditRequest: CommentEditRequest) : Call<CommentEditResponse>

    /**
     * A comment is deleted with CommentDeleteRequest. Like the other comment endpoints, it carries
     * the token header and a JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("post/comment/delete")
    fun deleteComment(@Header("Authorization") token: String,
                      @Body commentDeleteRequest: CommentDeleteRequest) : Call<CommentDeleteResponse>

    /**
     * collection/display and collection/list take different request types and return different
     * response types, so the two are not interchangeable.
     */
    @Headers("Content-Type: application/json")
    @POST("collection/display")
    fun getCollections(@Header("Authorization") token: String,
                       @Body collectionRequestParam: CollectionRequestParam) : Call<CollectionResponse>

    /**
     * This posts a CollectionListRequest and parses CollectionListResponse, unlike getCollections,
     * which uses the userprofile model types.
     */
    @Headers("Content-Type: application/json")
    @POST("collection/list")
    fun getCollectionsList(@Header("Authorization") token: String,
                       @Body collectionListRequest: CollectionListRequest) : Call<CollectionListResponse>

    /**
     * The posts of one collection are parsed into the shared PostResponse, so feed-rendering code
     * can consume them like any wall list.
     */
    @Headers("Content-Type: application/json")
    @POST("collection/post/display")
    fun getCollectionsPosts(@Header("Authorization") token: String,
                       @Body collectionPostRequestParam: CollectionPostRequestParam) : Call<PostResponse>

    /**
     * A single post is fetched by posting SinglePostRequestParams; the reply is
     * SinglePostResponse, not the list type PostResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("post/single/view")
    fun getPostDetails(@Header("Authorization") token: String,
        @Body singlePostRequestParams: SinglePostRequestParams) : Call<SinglePostResponse>

    /**
     * The report reasons are fetched from ReportReasonRequest and returned as
     * ReportReasonResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("report/reason/display")
    fun getReportReasons(@Header("Authorization") token: String,
        @Body reportReasonRequest: ReportReasonRequest) : Call<ReportReasonResponse>


    /**
     * reportAction and reportUser both post to the same report path with different body types,
     * ReportActionRequest and ReportRequestParam, and parse the reply into the same
     * ReportActionResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("report")
    fun reportAction(@Header("Authorization") token: String,
             @Body reportActionRequest: ReportActionRequest) : Call<ReportActionResponse>

    /**
     * This is the second mapping of the report path. What is sent differs from reportAction only
     * in the fields ReportRequestParam serialises.
     */
    @Headers("Content-Type: application/json")
    @POST("report")
    fun reportUser(@Header("Authorization") token: String,
             @Body reportRequestParam: ReportRequestParam) : Call<ReportActionResponse>

    /**
     * A RepostRequestParams body is posted to post/repost, with the outcome read as
     * RepostResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("post/repost")
    fun repostAction(@Header("Authorization") token: String,
             @Body repostRequestParams: RepostRequestParams) : Call<RepostResponse>

    /**
     * The notification list is requested with NotificationDisplayListRequestParam and parsed into
     * NotificationDisplayListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("notification/display")
    fun getNotificationsDisplayList(@Header("Authorization") token: String,
                @Body notificationDisplayListRequestParam: NotificationDisplayListRequestParam) : Call<NotificationDisplayListResponse>


    /**
     * The chat list is fetched from a ChatListRequestBodyParam; the Call stays unsent until
     * executed or enqueued.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/list")
    fun getChatList(@Header("Authorization") token: String,
        @Body  chatListRequestBodyParam: ChatListRequestBodyParam) : Call<ChatListResponse>

    /**
     * The messages of a chat are listed by posting MessageListRequestparam; the reply is parsed
     * into MessageResponseData.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/message/list")
    fun getMessageList(@Header("Authorization") token: String,
                   @Body messageListBodyParam: MessageListRequestparam) : Call<MessageResponseData>

    /**
     * The ChatDeleteRequestParams body is posted to chat/delete; the result type is
     * ChatDeleteResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/delete")
    fun removeChatUser(@Header("Authorization") token: String,
                       @Body chatDeleteRequestParams: ChatDeleteRequestParams) : Call<ChatDeleteResponse>


    /**
     * Sending a message posts MessageRequestBodyParameter and returns MessageSendResponse. On a
     * non-2xx status the message payload comes back only through errorBody().
     */
    @Headers("Content-Type: application/json")
    @POST("chat/message/sent")
    fun sendMessageAction(@Header("Authorization") token: String,
                           @Body messageRequestBodyParameter: MessageRequestBodyParameter) : Call<MessageSendResponse>

    /**
     * Clearing a chat's messages posts MessageListClearRequest to chat/message/clear and parses
     * MessageListClearResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/message/clear")
    fun clearChatMessagesAction(@Header("Authorization") token: String,
                                @Body  messageListClearRequest: MessageListClearRequest) : Call<MessageListClearResponse>

    /**
     * Deleting a message posts MessageDeleteRequestParam; the result is read as
     * MessageDeleteResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/message/delete")
    fun getMessageDelete(@Header("Authorization") token: String,
                         @Body  messageDeleteRequestParam: MessageDeleteRequestParam) : Call<MessageDeleteResponse>


    /**
     * Delivery status is reported by posting MessageDeliveredStatusRequestParam to
     * chat/message/delivered, and the reply is parsed into MessageDeliveredResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/message/delivered")
    fun getMessageDeliveryStatus(@Header("Authorization") token: String,
                                 @Body messageDeliveredStatusRequestParam: MessageDeliveredStatusRequestParam) : Call<MessageDeliveredResponse>

    /**
     * Although this sits with the chat calls, the path is user/contact/list;
     * UserChatRequestBodyParam goes in and ChatUserResponse comes out.
     */
    @Headers("Content-Type: application/json")
    @POST("user/contact/list")
    fun getChatUserDetails(@Header("Authorization") token: String,
                           @Body  userChatRequestBodyParam: UserChatRequestBodyParam) : Call<ChatUserResponse>


    /**
     * A message is edited with MessageEditRequestParam; the reply type is MessageEditResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/message/edit")
    fun getMessageEdit(@Header("Authorization") token: String,
                       @Body messageEditRequestParam: MessageEditRequestParam) : Call<MessageEditResponse>

    /**
     * Read status is reported by posting MessageReadStatusRequestParam to chat/message/read, and
     * the reply is parsed as MessageReadStatusResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/message/read")
    fun getMessageReadStatus(@Header("Authorization") token: String,
                             @Body messageReadStatusRequestParam: MessageReadStatusRequestParam) : Call<MessageReadStatusResponse>
    /**
     * The subscriptions view list is requested with SubscriptionsViewListParam and parsed into
     * SubscriptionsViewListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/subscriptions/view")
    fun getSubscriptionsViewList(@Header("Authorization") token: String,
                           @Body  subscriptionsViewListParam: SubscriptionsViewListParam) : Call<SubscriptionsViewListResponse>

    /**
     * The path is subscriptions/purchase/prefetch/values; TaxDiscountParam is sent and
     * TaxDiscountResponse parsed.
     */
    @Headers("Content-Type: application/json")
    @POST("subscriptions/purchase/prefetch/values")
    fun getTaxDiscountDetails(@Header("Authorization") token: String,
                                 @Body taxDiscountParam: TaxDiscountParam) : Call<TaxDiscountResponse>



    /**
     * A TaxRequest is posted under user/subscriptions/tax/list, and the reply is parsed as
     * TaxResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/subscriptions/tax/list")
    fun taxList(@Header("Authorization") token: String,
                                 @Body body: TaxRequest) : Call<TaxResponse>






    /**
     * Users are searched under user/subscriptions/assign/search with SubscriptionSearchUserParam;
     * the result is SubscriptionSearchUserResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/subscriptions/assign/search")
    fun getSubscriptionsSearchUser(@Header("Authorization") token: String,
                       @Body  subscriptionSearchUserParam: SubscriptionSearchUserParam) : Call<SubscriptionSearchUserResponse>

    /**
     * Licenses are listed from SubscriptionLicenseListRequest and parsed into
     * SubscriptionLicenseListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/subscriptions/license/list")
    fun getLicenseList(@Header("Authorization") token: String,
                                   @Body subscriptionLicenseListRequest : SubscriptionLicenseListRequest) : Call<SubscriptionLicenseListResponse>



    /**
     * A license is assigned by posting SubscriptionLicenseActionsParam to the assign path, with
     * the reply typed SubscriptionLicenseActionsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/subscriptions/license/assign")
    fun assignLicense(@Header("Authorization") token: String,
                       @Body subscriptionLicenseActionsParam: SubscriptionLicenseActionsParam) : Call<SubscriptionLicenseActionsResponse>

    /**
     * The parameter name has no effect on the request; what is serialised is the
     * SubscriptionLicenseActivateParam object, and the reply is parsed into
     * SubscriptionLicenseActivateResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/subscriptions/license/activate")
    fun activateLicense(@Header("Authorization") token: String,
                      @Body subscriptionLicenseActionsParam: SubscriptionLicenseActivateParam) : Call<SubscriptionLicenseActivateResponse>

    /**
     * Note the singular "subscription" in this path, unlike the "subscriptions" paths above.
     * TotalStorageRequest is sent and TotalStorageResponse parsed.
     */
    @Headers("Content-Type: application/json")
    @POST("user/subscription/total/storage")
    fun getTotalStorage(@Header("Authorization") token: String,
                        @Body  totalStorageParams: TotalStorageRequest) : Call<TotalStorageResponse>

    /**
     * The PlayBillingPurchaseRequestParams body is posted to the in-app payment success path, and
     * the reply is read as PlayBillingPurchaseResponseParams.
     */
    @Headers("Content-Type: application/json")
    @POST("user/subscription/inapp/payment/success")
    fun saveInAppPurchase(@Header("Authorization") token: String,
                           @Body body: PlayBillingPurchaseRequestParams) : Call<PlayBillingPurchaseResponseParams>

    /**
     * A channel is created by posting ChannelCreateParam to channel/insert, with the reply typed
     * ChannelCreateResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("channel/insert")
    fun createChannel(@Header("Authorization") token: String,
                   @Body  channelCreateParam: ChannelCreateParam) : Call<ChannelCreateResponse>

    /**
     * A channel is deleted with ChannelDeleteParam. ChannelDeleteResponse is also the reply type
     * of the two channel edit calls below.
     */
    @Headers("Content-Type: application/json")
    @POST("channel/delete")
    fun deleteChannel(@Header("Authorization") token: String,
                      @Body  channelDeleteParam: ChannelDeleteParam) : Call<ChannelDeleteResponse>

    /**
     * The channel info edit parses its reply into ChannelDeleteResponse, so a change to that class
     * affects delete, info edit and name edit alike.
     */
    @Headers("Content-Type: application/json")
    @POST("channel/info/edit")
    fun editChannel(@Header("Authorization") token: String,
                    @Body  channelEditParam: ChannelEditParam) : Call<ChannelDeleteResponse>
    /**
     * The channel/child/edit path takes ChannelEditNameParam and also parses its reply as
     * ChannelDeleteResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("channel/child/edit")
    fun editChannelName(@Header("Authorization") token: String,
                    @Body  channelEditNameParam: ChannelEditNameParam) : Call<ChannelDeleteResponse>

    /**
     * This and getSubChannelList post the same ChannelListParam type to the same channel/list path
     * and differ only in the class the reply is parsed into.
     */
    @Headers("Content-Type: application/json")
    @POST("channel/list")
    fun getPrimaryChannelList(@Header("Authorization") token: String,
                     @Body  channelListParam: ChannelListParam) : Call<PrimaryChannelListResponse>


    /**
     * Subscribers are listed with ChannelSubscribersListParam. channelSubscribed reuses that
     * request type but returns ChannelSubscribedListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("channel/subscribers/list")
    fun channelSubscribersList(@Header("Authorization") token: String,
                    @Body  channelSubscribersListParam: ChannelSubscribersListParam) : Call<ChannelSubscribersListResponse>

    /**
     * The ChannelSubscribersListParam body is sent to channel/subscribed, and the reply is parsed
     * into the userprofile type ChannelSubscribedListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("channel/subscribed")
    fun channelSubscribed(@Header("Authorization") token: String,
                               @Body  channelSubscribersListParam: ChannelSubscribersListParam) : Call<ChannelSubscribedListResponse>



    /**
     * This is the second mapping of channel/list. The same request may come back shaped as
     * SubChannelListResponse, depending on which method the caller picks.
     */
    @Headers("Content-Type: application/json")
    @POST("channel/list")
    fun getSubChannelList(@Header("Authorization") token: String,
                       @Body  channelListParam: ChannelListParam) : Call<SubChannelListResponse>

    /**
     * Channel info is requested with UserProfileRequestParam, the same request type the follow and
     * contact endpoints use; the reply is ChannelResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("channel/info")
    fun getChannelInfo(@Header("Authorization") token: String,
                          @Body  channelParam: UserProfileRequestParam) : Call<ChannelResponse>


    /**
     * Channel wall posts parse into the shared PostResponse, like the other post list endpoints.
     */
    @Headers("Content-Type: application/json")
    @POST("channel/wall/post/list")
    fun getChannelPostList(@Header("Authorization") token: String,
                         @Body  channelPostRequestParam: ChannelPostRequestParam) : Call<PostResponse>

    /**
     * A group chat is created by posting ChatGroupCreateRequestParam and parsing
     * ChatGroupCreateResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/group/create")
    fun chatGroupCreate(@Header("Authorization") token: String,
                           @Body  chatGroupCreateRequestParam: ChatGroupCreateRequestParam) : Call<ChatGroupCreateResponse>


    /**
     * Members are added with ChatGroupAddMemberRequestParam; the reply type is
     * ChatGroupAddMemberResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/group/members/add")
    fun chatGroupAddMember(@Header("Authorization") token: String,
                        @Body  chatGroupAddMemberRequestParam: ChatGroupAddMemberRequestParam) : Call<ChatGroupAddMemberResponse>


    /**
     * The ChatGroupMakeAdminRequestParam body is posted to chat/group/admin, with the reply parsed
     * as ChatGroupMakeAdminResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/group/admin")
    fun chatGroupMakeAdmin(@Header("Authorization") token: String,
                        @Body  chatGroupMakeAdminRequestParam: ChatGroupMakeAdminRequestParam) : Call<ChatGroupMakeAdminResponse>

    /**
     * Group members are listed by posting ChatGroupMemberListRequestParam and reading
     * ChatGroupMemberListResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/group/members/list")
    fun chatGroupMemberList(@Header("Authorization") token: String,
                           @Body  chatGroupMemberListRequestParam: ChatGroupMemberListRequestParam) : Call<ChatGroupMemberListResponse>

    /**
     * Group info is fetched with ChatGroupInfoDisplayRequestParam and parsed into
     * ChatGroupInfoDisplayResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/group/info/display")
    fun chatGroupInfoDisplay(@Header("Authorization") token: String,
                            @Body  chatGroupInfoDisplayRequestParam: ChatGroupInfoDisplayRequestParam) : Call<ChatGroupInfoDisplayResponse>

    /**
     * This and chatGroupInfoMemberRemove have the same path, request type and response type, so
     * either sends an identical request.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/group/members/remove")
    fun chatGroupMemberRemove(@Header("Authorization") token: String,
                            @Body  chatGroupMemberRemoveRequestParam: ChatGroupMemberRemoveRequestParam) : Call<ChatGroupMemberRemoveResponse>
    /**
     * This is the second, identical mapping of chat/group/members/remove; only the method name
     * differs, and method names never reach the server.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/group/members/remove")
    fun chatGroupInfoMemberRemove(@Header("Authorization") token: String,
                              @Body  chatGroupMemberRemoveRequestParam: ChatGroupMemberRemoveRequestParam) : Call<ChatGroupMemberRemoveResponse>

    /**
     * The parameter name's spelling is irrelevant to the request; ChatGroupInfoEditRequestParam is
     * serialised as the body and ChatGroupInfoEditResponse parsed.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/group/info/edit")
    fun chatGroupInfoEdit(@Header("Authorization") token: String,
                                  @Body  charGroupInfoEditRequestParam: ChatGroupInfoEditRequestParam) : Call<ChatGroupInfoEditResponse>

    /**
     * Leaving a group posts ChatGroupExitRequestParam to chat/group/exit and returns
     * ChatGroupExitResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/group/exit")
    fun chatGroupExit(@Header("Authorization") token: String,
                              @Body  chatGroupExitRequestParam: ChatGroupExitRequestParam) : Call<ChatGroupExitResponse>


    /**
     * The four contact endpoints and the follow, block and follower endpoints all post
     * UserProfileRequestParam and parse FollowResponse, varying only by path.
     */
    @Headers("Content-Type: application/json")
    @POST("user/contact")
    fun contactUser(@Header("Authorization") token: String,
                    @Body followParam: UserProfileRequestParam) : Call<FollowResponse>

    /**
     * Removing a contact posts the shared UserProfileRequestParam to user/contact/remove.
     */
    @Headers("Content-Type: application/json")
    @POST("user/contact/remove")
    fun removeContactUser(@Header("Authorization") token: String,
                      @Body followParam: UserProfileRequestParam) : Call<FollowResponse>

    /**
     * Accepting a contact request uses user/contact/accept with the same request and reply types
     * as contactUser.
     */
    @Headers("Content-Type: application/json")
    @POST("user/contact/accept")
    fun acceptUserContactRequest(@Header("Authorization") token: String,
                          @Body followParam: UserProfileRequestParam) : Call<FollowResponse>

    /**
     * Declining a contact request uses user/contact/decline; the reply is again FollowResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/contact/decline")
    fun declineUserContactRequest(@Header("Authorization") token: String,
                          @Body followParam: UserProfileRequestParam) : Call<FollowResponse>

    /**
     * The AccountDeleteOtpRequestParams body is posted to the account delete OTP path.
     * accountDeleteOtpVerify posts AccountDeleteOtpVerifyRequestParams under that same path plus
     * /verify.
     */
    @Headers("Content-Type: application/json")
    @POST("user/account/delete/otp")
    fun accountDeleteOtp(@Header("Authorization") token: String,
                                 @Body body: AccountDeleteOtpRequestParams) : Call<AccountDeleteOtpResponseParams>

    /**
     * The AccountDeleteOtpVerifyRequestParams body is sent, and the reply is parsed as
     * AccountDeleteOtpVerifyResponseParams.
     */
    @Headers("Content-Type: application/json")
    @POST("user/account/delete/otp/verify")
    fun accountDeleteOtpVerify(@Header("Authorization") token: String,
                         @Body body: AccountDeleteOtpVerifyRequestParams) : Call<AccountDeleteOtpVerifyResponseParams>

    /**
     * Following posts UserProfileRequestParam to user/follow and reads FollowResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/follow")
    fun followUser(@Header("Authorization") token: String,
                    @Body followParam: UserProfileRequestParam) : Call<FollowResponse>

    /**
     * Unfollowing mirrors followUser on user/unfollow with identical types.
     */
    @Headers("Content-Type: application/json")
    @POST("user/unfollow")
    fun unFollowUser(@Header("Authorization") token: String,
                    @Body followParam: UserProfileRequestParam) : Call<FollowResponse>

    /**
     * Blocking posts the same UserProfileRequestParam to user/block and parses FollowResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/block")
    fun blockUser(@Header("Authorization") token: String,
                   @Body followParam: UserProfileRequestParam) : Call<FollowResponse>

    /**
     * Unblocking uses user/unblock; it shares its request and reply types with blockUser.
     */
    @Headers("Content-Type: application/json")
    @POST("user/unblock")
    fun unBlockUser(@Header("Authorization") token: String,
                @Body followParam: UserProfileRequestParam) : Call<FollowResponse>

    /**
     * A MissedCallApiRequest body is posted to call/missed, and the reply is parsed into
     * MissedCallResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("call/missed")
    fun updateMissedCall(@Header("Authorization") token: String,
                         @Body missedCallApiRequest: MissedCallApiRequest) : Call<MissedCallResponse>

    /**
     * A DeclineCallApiRequest body is posted to call/declined, with the reply read as
     * DeclineCallResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("call/declined")
    fun declinedCall(@Header("Authorization") token: String,
                         @Body declineCallApiRequest: DeclineCallApiRequest) : Call<DeclineCallResponse>



    /**
     * Returning Observable needs an RxJava 2 call adapter factory on the Retrofit instance. The
     * request is sent on each subscription, so subscribing twice posts the log twice. A non-2xx
     * status arrives as an HttpException error rather than an item.
     */
    @Headers("Content-Type: application/json")
    @POST("call/logs/insert")
    fun sendCallDetails(@Header("Authorization") token: String,
                     @Body callDetailsAddRequest: CallDetailsAddRequest) : Observable<CallDetailsAddResponse >

    /**
     * This is also an Observable, so no request goes out until something subscribes. It emits one
     * StoryViewActionResponse and completes, or signals an error on an HTTP or network failure.
     */
    @Headers("Content-Type: application/json")
    @POST("story/event")
    fun storyViewAction(@Header("Authorization") token: String,
                        @Body storyViewActionRequest: StoryViewActionRequest) : Observable<StoryViewActionResponse>

    /**
     * A collection is inserted by posting InsertCollectionRequest; the reply type is
     * InsertCollectionResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("collection/insert")
    fun insertCollection(@Header("Authorization") token: String,
                       @Body insertCollectionRequest: InsertCollectionRequest) : Call<InsertCollectionResponse>

    /**
     * A collection is edited with CollectionEditParam and parsed into CollectionEditResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("collection/edit")
    fun editCollection(@Header("Authorization") token: String,
                         @Body collectionEditParam: CollectionEditParam) : Call<CollectionEditResponse>

    /**
     * A collection is deleted with CollectionDeleteParam; the reply is CollectionDeleteResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("collection/delete")
    fun deleteCollection(@Header("Authorization") token: String,
                         @Body collectionDeleteParam: CollectionDeleteParam) : Call<CollectionDeleteResponse>

    /**
     * Adding a post to a collection and removing it both use AddToCollectionRequest and
     * AddToCollectionResponse, differing only in path.
     */
    @Headers("Content-Type: application/json")
    @POST("collection/add/post")
    fun addPostToCollection(@Header("Authorization") token: String,
                         @Body addToCollectionRequest: AddToCollectionRequest) : Call<AddToCollectionResponse>

    /**
     * The same AddToCollectionRequest is sent to collection/remove/post.
     */
    @Headers("Content-Type: application/json")
    @POST("collection/remove/post")
    fun removePostFromCollection(@Header("Authorization") token: String,
                            @Body addToCollectionRequest: AddToCollectionRequest) : Call<AddToCollectionResponse>

    /**
     * A post is removed from every collection by posting RemoveFromAllCollectionParam, with the
     * reply parsed as RemoveFromAllCollectionResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("collection/remove/post/all")
    fun removePostFromAllCollection(@Header("Authorization") token: String,
                            @Body removeFromAllCollectionParam: RemoveFromAllCollectionParam) : Call<RemoveFromAllCollectionResponse>
    



    /**
     * Call logs are listed from CallLogslistRequestParams and parsed into CallLogslistResponse,
     * while inserting a log goes through the Observable-based sendCallDetails.
     */
    @Headers("Content-Type: application/json")
    @POST("call/log/list")
    fun getCallLogs(@Header("Authorization") token: String,
                        @Body callLogslistRequestParams: CallLogslistRequestParams) : Call<CallLogslistResponse >

    /**
     * A ChatInstanceParam is posted to chat/instance/register, and the reply is read as
     * ChatInstanceResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("chat/instance/register")
    fun chatInstance(@Header("Authorization") token: String,
                     @Body chatInstanceParam: ChatInstanceParam) : Call<ChatInstanceResponse>
    @GET("token")
    fun joinRoom(@QueryMap request: Map<String, @JvmSuppressWildcards Long>): Call<String>

    /**
     * Profile settings are fetched with ProfileSettingsRequestParam. The bio display call and
     * cloudStats post that same request type.
     */
    @Headers("Content-Type: application/json")
    @POST("profile/display")
    fun fetchUserProfileSettings(
        @Header("Authorization") token: String,
        @Body profileSettingsRequestParam: ProfileSettingsRequestParam
    ): Call<ProfileSettingsResponse>


    /**
     * Bio settings take the same ProfileSettingsRequestParam as fetchUserProfileSettings but are
     * parsed into UserBioResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("profile/bio/display")
    fun fetchUserProfileBioSettings(
        @Header("Authorization") token: String,
        @Body profileSettingsRequestParam: ProfileSettingsRequestParam
    ): Call<UserBioResponse>

    /**
     * Profile settings are saved by posting ProfileSettingsEditParams; the reply type
     * EditProfileResponse is shared with the bio edit call.
     */
    @Headers("Content-Type: application/json")
    @POST("profile/edit")
    fun editProfileSettings(
        @Header("Authorization") token: String,
        @Body profileSettings: ProfileSettingsEditParams
    ): Call<EditProfileResponse>

    /**
     * A BioData body is sent to profile/bio/edit, and the reply is parsed into
     * EditProfileResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("profile/bio/edit")
    fun editProfileBioSettings(
        @Header("Authorization") token: String,
        @Body bioData: BioData
    ): Call<EditProfileResponse>

    /**
     * Another user's profile is fetched with UserProfileRequestParam and returned as
     * UserProfileResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("profile/user")
    fun fetchUserProfileDetails(
        @Header("Authorization") token: String,
        @Body userProfileRequestParam: UserProfileRequestParam
    ): Call<UserProfileResponse>


    /**
     * Like uploadPostWithFiles, this declares no Content-Type, so Retrofit generates
     * multipart/form-data together with the part boundary. The avatar part keeps the name and
     * filename it was built with. userId and deviceInfo go through the request-body converter like
     * any other non-RequestBody part.
     */
    @Multipart
    @POST("profile/avatar/upload")
    fun updateProfilePic(
        @Header("authorization") authorization: String,
        @Part("userId") userId: Long,
        @Part("deviceInfo") deviceInfo: DeviceInfo,
        @Part avatar: MultipartBody.Part
    ): Call<UploadAvatarResponse>


    /**
     * Followers and following are both listed from FollowListParam into FollowListResponse; only
     * the path decides which list is returned.
     */
    @Headers("Content-Type: application/json")
    @POST("profile/follower/list")
    fun fetchFollowers(
        @Header("Authorization") token: String,
        @Body followListParam: FollowListParam
    ): Call<FollowListResponse>

    /**
     * This is the same request and reply types as fetchFollowers, sent to profile/following/list.
     */
    @Headers("Content-Type: application/json")
    @POST("profile/following/list")
    fun fetchFollowing(
        @Header("Authorization") token: String,
        @Body followListParam: FollowListParam
    ): Call<FollowListResponse>

    /**
     * A follower is removed by posting UserProfileRequestParam to user/follower/remove, with the
     * reply parsed as FollowResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/follower/remove")
    fun removeFollower(@Header("Authorization") token: String,
                        @Body followParam: UserProfileRequestParam) : Call<FollowResponse>

    /**
     * Accepting a follow request uses user/follow/accept and the shared follow types.
     */
    @Headers("Content-Type: application/json")
    @POST("user/follow/accept")
    fun acceptUserFollowRequest(@Header("Authorization") token: String,
                             @Body followParam: UserProfileRequestParam) : Call<FollowResponse>

    /**
     * Declining a follow request uses user/follow/decline; the reply is FollowResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("user/follow/decline")
    fun declineUserFollowRequest(@Header("Authorization") token: String,
                              @Body followParam: UserProfileRequestParam) : Call<FollowResponse>

    /**
     * A post is edited by posting EditPostReqParams to post/edit and parsing EditPostResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("post/edit")
    fun editPost(
        @Header("Authorization") token: String,
        @Body editPostReqParams: EditPostReqParams
    ): Call<EditPostResponse>

    /**
     * There is no static Content-Type here, so the media type of the request is the one the
     * converter gives the DeletePostParams body.
     */
    @POST("post/delete")
    fun deletePost(
        @Header("Authorization") token: String,
        @Body deletePostParams: DeletePostParams
    ): Call<DeletePostResponse>


    /**
     * The RegisterInstanceIdRequest body is posted to register/instance, and the reply is parsed
     * as RegisterInstanceIdResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("register/instance")
    fun registerInstanceId(@Header("Authorization") token: String,
                       @Body registerInstanceIdRequest: RegisterInstanceIdRequest) : Call<RegisterInstanceIdResponse>

    /**
     * A channel is subscribed to by posting ChannelSubscribeParam; the reply type is
     * ChannelSubscribeResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("channel/subscribe")
    fun subscribeChannel(@Header("Authorization") token: String,
                         @Body channelSubscribeParam: ChannelSubscribeParam) : Call<ChannelSubscribeResponse>

    /**
     * A global search is run from GlobalSearchRequestParams; the results come back as
     * GlobalSearchResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("global/search")
    fun globalSearchAction(
        @Header("Authorization") token: String,
        @Body globalSearchRequestParams: GlobalSearchRequestParams
    ): Call<GlobalSearchResponse>

    /**
     * Like deletePost, this has no static Content-Type, so the body keeps the media type the
     * converter assigns. The reply is parsed as SearchShowMoreResponse.
     */
    @POST("global/search/show/more")
    fun searchShowMoreList(
        @Header("Authorization") token: String,
        @Body searchShowMoreRequestParams: SearchShowMoreRequestParams
    ): Call<SearchShowMoreResponse>

    /**
     * Cloud stats reuse ProfileSettingsRequestParam as the request body and parse the reply into
     * CloudStatsResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/stats")
    fun cloudStats(@Header("Authorization") token: String,
                   @Body cloudStatsRequestParams: ProfileSettingsRequestParam) : Call<CloudStatsResponse>

    /**
     * Category files, recent files, trash files and cloud search all parse into
     * RecentFilesResponse, so one list model serves those four views.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/category/files")
    fun cloudCategoryFiles(@Header("Authorization") token: String,
                           @Body categoryFileParam: CategoryFileParam) : Call<RecentFilesResponse>

    /**
     * Recent files are fetched with RecentFilesRequestParam. cloudTrashFiles posts that same
     * request type to a different path.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/recent")
    fun cloudRecent(@Header("Authorization") token: String,
                    @Body recentFilesRequestParam: RecentFilesRequestParam) : Call<RecentFilesResponse>

    /**
     * Trash contents are listed with the RecentFilesRequestParam type also used for recent files,
     * and the reply is RecentFilesResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/trash/files")
    fun cloudTrashFiles(@Header("Authorization") token: String,
                        @Body recentFilesRequestParam: RecentFilesRequestParam) : Call<RecentFilesResponse>

    /**
     * A file record is added by posting CloudAddFileParams to cloud/add/file, with the reply
     * parsed into AddFileResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/add/file")
    fun cloudAddFile(@Header("Authorization") token: String,
                     @Body addFileParams: CloudAddFileParams) : Call<AddFileResponse>

    /**
     * Trashing, restoring and permanent deletion all post CloudDeleteParam and read
     * CloudDeleteResponse; the path alone selects the operation.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/trash/add")
    fun cloudTrash(@Header("Authorization") token: String,
                   @Body cloudDeleteParam: CloudDeleteParam) : Call<CloudDeleteResponse>

    /**
     * Restore sends a CloudDeleteParam body to cloud/trash/restore.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/trash/restore")
    fun cloudRestore(@Header("Authorization") token: String,
                   @Body cloudRestoreParam: CloudDeleteParam) : Call<CloudDeleteResponse>

    /**
     * Permanent delete sends the same CloudDeleteParam type to cloud/delete.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/delete")
    fun cloudDelete(@Header("Authorization") token: String,
                    @Body cloudDeleteParam: CloudDeleteParam) : Call<CloudDeleteResponse>

    /**
     * Move and copy share CloudCopyParam, and both parse their reply as CloudRenameResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/move")
    fun cloudMove(@Header("Authorization") token: String,
                     @Body cloudCopyParam: CloudCopyParam) : Call<CloudRenameResponse>

    /**
     * Copy sends CloudCopyParam to cloud/copy; its reply type matches move, rename and secure.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/copy")
    fun cloudCopy(@Header("Authorization") token: String,
                  @Body cloudCopyParam: CloudCopyParam) : Call<CloudRenameResponse>

    /**
     * Rename posts CloudRenameParam, and the reply is parsed into CloudRenameResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/rename")
    fun cloudRename(@Header("Authorization") token: String,
                    @Body cloudRenameParam: CloudRenameParam) : Call<CloudRenameResponse>

    /**
     * CloudProtectParam is posted to cloud/secure. The same request type is used for
     * cloudFolderPasswordReset, with a different reply class.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/secure")
    fun cloudProtect(@Header("Authorization") token: String,
                     @Body cloudProtectParam: CloudProtectParam) : Call<CloudRenameResponse>

    /**
     * The password is validated by posting CloudValidateParam. CloudValidateResponse is also the
     * reply type of the reset precheck.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/password/validate")
    fun cloudValidate(@Header("Authorization") token: String,
                      @Body cloudValidateParam: CloudValidateParam) : Call<CloudValidateResponse>

    /**
     * The precheck posts CloudPasswordPreCheckParam and parses CloudValidateResponse, the same
     * reply type as cloudValidate.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/reset/password/precheck")
    fun cloudPasswordPreCheck(@Header("Authorization") token: String,
                              @Body cloudPasswordPreCheckParam: CloudPasswordPreCheckParam) : Call<CloudValidateResponse>

    /**
     * The reset posts a CloudProtectParam body, as cloudProtect does, but parses
     * CloudFolderResetResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/reset/password")
    fun cloudFolderPasswordReset(@Header("Authorization") token: String,
                                 @Body cloudProtectParam: CloudProtectParam) : Call<CloudFolderResetResponse>

    /**
     * The CloudExternalShareRequest body is posted to cloud/external/share, and the reply is read
     * as CloudExternalShareResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/external/share")
    fun cloudShare(@Header("Authorization") token: String,
                   @Body cloudExternalShareRequest: CloudExternalShareRequest) : Call<CloudExternalShareResponse>

    /**
     * A cloud search posts CloudSearchRequestParams and yields the shared RecentFilesResponse list
     * type.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/search")
    fun cloudSearch(@Header("Authorization") token: String,
                    @Body cloudSearchRequestParams: CloudSearchRequestParams) : Call<RecentFilesResponse>

    /**
     * A folder is created by posting CreateCloudFolderParam to cloud/add/folder, with the reply
     * parsed into CreateFolderResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("cloud/add/folder")
    fun cloudCreateFolder(@Header("Authorization") token: String,
                   @Body createCloudFolderParam: CreateCloudFolderParam) : Call<CreateFolderResponse>

    /**
     * The ExceptionLogsRequestParam body is posted with the token, and the reply is parsed into
     * UserProfileResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("exception/log")
    fun sendExceptionLogs(@Header("Authorization") token: String,
                        @Body exceptionLogsRequestParam: ExceptionLogsRequestParam) : Call<UserProfileResponse>

    /**
     * This sends no Authorization header and no static Content-Type. The String body goes to the
     * first converter factory that accepts String: a scalars converter sends it as plain text,
     * while a JSON converter sends it as a quoted JSON string.
     */
    @POST("cloud/file/upload/request")
    fun uploadRequest(@Body fileName: String): Call<UploadRequestResponse>
}
