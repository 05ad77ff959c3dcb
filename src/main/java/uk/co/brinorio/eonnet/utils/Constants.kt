/*
 * Holds the app's shared values in one companion object: intent and bundle keys, preference names
 * and keys, integer codes for notification events, call states, report types and results,
 * notification ids, and the base URLs for REST and upload calls. Most members are const val, which
 * Kotlin copies into each caller at compile time, so a changed value reaches only callers that are
 * rebuilt. XMPP_HOST, XMPP_PORT and SERVER_URL are plain vars read at run time. serverUrl() is the
 * only function, and it moves a URL's scheme and host onto SERVER_URL when that is set.
 */
package uk.co.brinorio.eonnet.utils

/**
 * All members live in the companion, so they are reached as Constants.NAME without an instance.
 */
class Constants {
    companion object {
        /**
         * The notification ids in this object are 102, 101, 121 and 101010. Android replaces a
         * posted notification that reuses an id, so a new id needs a value that differs from
         * these.
         */
        const val CLOUD_FILE_UPLOAD_NOTIFICATION = 102

        /**
         * Event codes run from 10 to 38 as plain ints, and 22 and 24 to 26 are not defined here.
         * The follow and contact request codes, 6 to 9, are declared lower down and sit just below
         * this run.
         */
        const val NEW_MESSAGE = 10
        const val MESSAGE_DELETED = 11
        const val INCOMING_CALL = 12
        const val INCOMING_ACCEPT_CALL = 13
        const val INCOMING_DECLINE_CALL = 14
        const val CALL_ENDED = 15
        const val MISSED_CALL = 16
        const val ADDED_TO_GROUP = 17
        const val REMOVED_FROM_GROUP = 18
        const val MADE_ADMIN_OF_GROUP = 19
        const val MESSAGE_DELIVERED = 20
        const val MESSAGE_SEEN = 21
        const val CALLING_USER_BUSY = 23
        const val LOGOUT_USER = 27
        const val LOGIN_FROM_ANOTHER_DEVICE = 28
        const val UNAUTHORIZED_LOGIN = 29
        const val MAINTENANCE_MODE = 30
        const val NEW_UPDATE = 31
        const val ANNOUNCEMENTS = 32
        const val LICENSE_TAGGED = 33
        const val LICENSE_ACTIVATED = 34
        const val MENTION_IN_COMMENTS = 35
        const val ADDED_NEW_POST_TO_CHANNEL = 36
        const val FOLLOW_REQUEST_DECLINED = 37
        const val CONTACT_REQUEST_DECLINED = 38
        /**
         * These three are strings, not ints, so they are compared by string equality.
         */
        const val SET_HAMBURGER_ICON = "0"
        const val SET_SETTING_ICON = "1"
        const val BACK_ARROW_CLICK = "2"
        /**
         * CALL_MISSED is 0, while the other call states count up from 1.
         */
        const val CALL_OUTGOING = 1
        const val CALL_RECEIVED = 2
        const val CALL_DECLINED = 3
        const val CALL_MISSED = 0
        const val LAST_READ_NOTIFICATION = "lastRead"
        /**
         * These are declared var, not const, so they can be reassigned while the app runs, and
         * each reader gets the value that is current when it reads.
         */
        var XMPP_HOST = "203.0.113.10"
        var XMPP_PORT = 5222

        const val CALL_NOTIFICATION_ID = 101010
        const val CANCEL_NOTIFICATION_ACTION = "CANCEL_NOTIFICATION_ACTION"
        const val INCOMING_CALL_ACTION = "INCOMING_CALL_ACTION"
        const val REJECT_CALL_ACTION = "REJECT_CALL_ACTION"
        const val POST_SELECTED_CATEGORY_INFO_PREF = "Post_Selected_Category"
        const val SELECTED_CATEGORY = "Selected_Category"
        const val DEFAULT_POST_TYPE_FILTER = "9"
        const val DEFAULT_POST_CATEGORY_FILTER = "9"
        const val LAST_OPEN_FRAGMENT_IN_HOME = "lastFragmentInstance"
        const val SEARCH_CONTACT = "SEARCH_CONTACT"


        const val CHAT_USER_INFO = "chat_user_info"
        const val CHAT_MESSAGE_DATA = "chat_message_data"
        const val CHAT_BACKGROUND = "CHAT_BACKGROUND"
        const val CHAT_BACKGROUND_ANIMATION = "CHAT_BACKGROUND_ANIMATION"
        const val GROUP_NAME_CHANGED = "group_name_changed"
        const val GROUP_NAME_CHANGED_VALUE = "group_name_changed_value"

        const val MESSAGE_READ = "MESSAGE_READ"
        const val INITIALIZE_ROSTER = "initialize_roaster"
        /**
         * This is an int request code, like CHOOSE_FILE_REQUEST, fileRequestCodeHotStorage,
         * fileRequestCodeColdStorage and the two Profile_*_CallBack values, and all six values
         * differ.
         */
        const val SELECT_CHAT_IMAGE_REQUEST = 3

        const val API_DOMAIN = "service.example"
        const val PROTOCOL_HTTPS = "https://"
        /**
         * This URL is built at compile time from PROTOCOL_HTTPS and API_DOMAIN, so changing
         * API_DOMAIN moves it. CLOUD_FILE_UPLOAD_URL and BASE_API_PATH_URL are written out in full
         * and do not follow API_DOMAIN.
         */
        const val CHAT_FILE_WORKER_UPLOAD_URL = "${PROTOCOL_HTTPS}${API_DOMAIN}/api/v1/chat/upload"
        const val CLOUD_FILE_UPLOAD_URL = "https://files.example/api/v1/cloud/upload"
        const val ANIMATED_WALLPAPER = "Animated Wallpaper"
        const val DEVICE_WALLPAPER = "Selected from Device"
        const val SELECTED_WALLPAPER_VALUE = "wallpaper_value"
        const val Search_Storage_Type = "search_storage_type"
        const val CONTACT_REQUEST = 8
        const val CONTACT_REQUEST_ACCEPTED = 9
        const val FOLLOW_REQUEST = 6
        const val FOLLOW_REQUEST_ACCEPTED = 7

        /**
         * FONT_SMALL holds "Regular", so a stored value of "Small" matches none of the three.
         */
        const val FONT_SMALL = "Regular"
        const val FONT_MEDIUM = "Medium"
        const val FONT_LARGE = "Large"
        const val SELECTED_FONT_SIZE = "font_size"

        const val HAS_CONSENTED = "HAS_CONSENTED"

        const val USER_REPORT_TYPE = 0
        const val STORY_REPORT_TYPE = 1
        const val POST_REPORT_TYPE = 2



        // Preferences API Data
        const val USER_LOGIN_INFO_PREF = "User_Login_Info"
        const val CLOUD_SESSION_INFO_PREF = "cloud_session_info_pref"

        //Keys for Preference API
        const val isUserLoggedIn = "isUserLogged"
        /**
         * Some key names differ from their stored strings: isSessionStarted is
         * "isCloudSessionStarted" and isUserLoggedIn is "isUserLogged". Saved data is therefore
         * matched by the string, not by the constant's name.
         */
        const val isSessionStarted = "isCloudSessionStarted"
        const val isPasswordEnabled = "isPasswordEnabled"
        const val isPolicyAccepted = "isPolicyAccepted"

        const val pinAccessCode = "0000"

        //Audio Player Constants
        const val ActionPlay = "ActionPlay"
        const val ActionPause = "ActionPause"
        const val ActionResume = "ActionResume"
        const val ActionForward = "ActionForward"
        const val ActionBackward = "ActionBackward"
        const val ActionCancel = "ActionCancel"
        const val AudioPostDetails = "audio_post_url"
        const val CloudAudioNotificationId = 121
        const val CloudAudioNotificationChannelId = "CloudAudioNotificationChannelId"

        const val userName = "userName"
        const val userID = "userID"
        const val userFullName = "userFullName"
        const val firebaseToken = "firebaseToken"

        const val layoutPreference = "layoutPreference"
        const val pageSize = 10

        const val userAvatar = "userAvatar"
        const val profileId = "profileId"
        /**
         * This is a #RRGGBB hex string, so it must be parsed before it can be used as an int
         * colour.
         */
        const val postDefaultBackgroundColor = "#ffffff"

        /**
         * The trailing space lets a token be appended directly, giving the "Bearer <token>" form
         * of an HTTP Authorization header.
         */
        const val BEARER = "Bearer "

        const val CHOOSE_FILE_REQUEST = 4

        const val Channel_Info_Bundle = "channel_Info_Bundle"
        const val AUDIO_EXTENSION = ".mp3"
        const val VIDEO_EXTENSION = ".mp4"
        const val IMAGE_EXTENSION = ".jpg"
        const val POST_UPLOADED_NOTIFY = "post_uploaded_notify"
        const val DEFAULT_POST_TEXT_SIZE = 16f

        //contact authentication constants
        const val AUTHENTICATION_TOKEN = "Authenticate_token"
        const val AUTHENTICATION_REFRESH_TOKEN = "Authentication_Refresh_Token"

        //Text Story Constants
        const val DEFAULT_TEXT_STORY_FONT_SIZE = 22f
        const val DEFAULT_STORY_DURATION = 5000L

        //DashBoard Navigate Constants
        const val open_audio_player_from_post = "open_audio_player_from_post"

        //Post Upload Notification
        const val POST_UPLOAD_NOTIFICATION_ID = 101

        //API_Controller
        const val BASE_API_PATH_URL = "https://service.example/api/v1/"

        /**
         * The one server every REST and upload call goes to, as scheme://host[:port]. Unset, each
         * call keeps the URL written where it is made; set (system property "eonnet.server", read
         * once here, or this var assigned before the first call), serverUrl() moves each of those
         * URLs onto it, path kept. RetrofitClient reads it once, when first used.
         */
        var SERVER_URL: String? = System.getProperty("eonnet.server")

        fun serverUrl(url: String): String =
            SERVER_URL?.let { url.replaceFirst(Regex("^https?://[^/]+"), it.trimEnd('/')) } ?: url

        //User Online IP
        const val NOT_PICKED_IP = 0

        // User Is Busy
        const val USER_BUSY = "USER_BUSY"
        /**
         * USER_BUSY is a string key while CALL_USER_BUSY is an int code, and CALLING_USER_BUSY
         * above is a separate int, 23.
         */
        const val CALL_USER_BUSY = 1

        // User Logged IN Bundle
        const val LoggedInUserName = "loggedInUserName"
        const val LoggedInUserPassword = "loggedInUserPassword"
        const val LoggedInUserId = "LoggedInUserId"

        const val AssignLicense = "assign_license_data_pass"
        const val AssignLicenseUserInfo = "assign_license_data_pass_user_info"

        const val FileUri = "FileUri"
        const val FileName = "FileName"
        const val StorageType = "StorageType"

        const val cloudAction = "cloudAction"
        const val CloudActionResult = "CloudActionResult"
        /**
         * CloudActionResultCode (100) and CollectionResultCode (1) both differ from
         * Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so a receiver can tell them apart from
         * the standard outcomes.
         */
        const val CloudActionResultCode = 100
        const val cloudActionCopy = 0
        const val cloudActionMove = 1

        const val Collection = "Collection"
        const val CollectionResult = "CollectionResult"
        const val CollectionResultCode = 1


        //Cloud File Action
        const val cloudFolderId = "cloudFolderId"
        const val cloudFile = "cloudFile"
        const val cloudFileFolderId = "cloudFileFolderId"
        const val cloudFolders = "cloudFolders"
        const val cloudId = "cloudId"

        //Cloud Upload Files
        const val uploadFilesCount = "uploadFilesCount"
        const val cloudAddFile = "cloudAddFile"
        const val cloudUploadPercent = "cloudUploadPercent"

        //Cloud Share
        const val Cloud_File_Share = "cloud_file_share"
        const val Cloud_File_Uploaded = "cloud_file_uploaded"
        const val cloudType = "cloudType"
        const val cloudFileType = "cloudFileType"
        const val FolderId = "FolderId"
        const val CloudFileUploadData = "CloudFileUploadData"

        const val cloudUploadFileSizeExceedMessage = "cloudUploadFileSizeExceedMessage"

        /**
         * Delete statuses are 1 and 3, and 2 is not defined here.
         */
        const val DELETE_MESSAGE_STATUS = 1
        const val DELETE_MESSAGE_FOR_EVERYONE_STATUS = 3

        const val CHAT_MUTE = 2
        const val CHAT_PIN = 1

        //Post Upload Data
        const val POST_UPLOAD_DATA = "postUploadData"

        const val OPEN_FROM_CHAT = "open_from_chat"
        const val RequestingPermissionFirstTime = "RequestingPermissionFirstTime"

        const val privacy = "privacy"

        const val Selected_Channel_Info = "selected_channel_info"
        const val channelPrimaryId = "channel_primary_id"
        const val channelSubId = "channel_sub_id"
        const val checkFirstLaunch = "checkFirstLaunch"
        const val CALL_IS_DECLINED = "call_is_declined"
        const val CALL_IS_MISSED_CALL = "call_is_missed_call"
        const val CALL_IS_ENDED = "call_is_ended"
        const val CALL_DECLINE_ACTION = "call_decline_click"

        const val uploadChatFilesCount = "uploadChatFilesCount"

        const val fileRequestCodeHotStorage = 1010
        const val fileRequestCodeColdStorage = 2020
        const val Profile_Collection_Reload_CallBack = 5678
        const val Profile_Post_Reload_CallBack = 1234

        /**
         * Like DEFAULT_POST_TEXT_SIZE and DEFAULT_TEXT_STORY_FONT_SIZE, this is a Float literal,
         * while DEFAULT_STORY_DURATION is a Long. Passing any of them where an Int is expected
         * needs an explicit conversion.
         */
        const val DEFAULT_MAP_ZOOM = 14f

    }
}
