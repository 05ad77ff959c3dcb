/*
 * Loads the category lists for the home screen, refreshes them from the server, and forwards
 * chat-removal requests. Construction reads the device info first, because the category request
 * needs it. It then exposes the repository's category and pinned-category LiveData and asks the
 * API for the user's categories, inserting the returned records into that same repository. Pin
 * changes go straight to the repository. Chat removal builds its request from the stored user id
 * and device info, then passes the API reply to the caller.
 */
package uk.co.brinorio.eonnet.socialmodule

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo
import uk.co.brinorio.eonnet.chatmodule.model.ChatDeleteRequestParams
import uk.co.brinorio.eonnet.chatmodule.model.ChatDeleteResponse
import uk.co.brinorio.eonnet.chatmodule.repository.ChatListRepository
import uk.co.brinorio.eonnet.chatmodule.repository.MessageRepository
import uk.co.brinorio.eonnet.socialmodule.post.db.CategoryRepository
import uk.co.brinorio.eonnet.socialmodule.post.model.Category
import uk.co.brinorio.eonnet.socialmodule.post.model.CategoryParam
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

class HomeActivityViewModel(application: Application) : AndroidViewModel(application) {

    private val apiService: RestApiService = RestApiService()
    private val categoryRepository: CategoryRepository = CategoryRepository(application)
    val messageRepository = MessageRepository(application)
    val chatListRepository = ChatListRepository(application)
    var categoryList: LiveData<List<Category>>
    lateinit var deviceInfo: DeviceInfo
    var pinCategoryList : LiveData<List<Category>>

    init {
        // This must run before CategoryParam is built below, because deviceInfo is lateinit and
        // reading it unset throws UninitializedPropertyAccessException.
        getDeviceInfo(application.applicationContext)
        categoryList = categoryRepository.getCategoryList()
        pinCategoryList = categoryRepository.getPinCategories()
        val userId = SharedPreference.getStringSharedPref(application.applicationContext, "User_Login_Info", "LoggedInUserId")
        val categoryParam = CategoryParam(userId, deviceInfo)
        apiService.getCategoryList(
            Utils.getToken(application),
            categoryParam
        ) { response ->
            if (response?.data != null) response.data.let {
                categoryRepository.insertCategories(it.records.toMutableList())
            }

        }
    }

    /**
     * Method to get the deviceInfo
     */
    private fun getDeviceInfo(context: Context){
        deviceInfo = Utils.getDeviceInfo(context)
    }

    /**
     * Method to update pin or Un pin the category
     */
    fun updatePinCategory(pFlag: Boolean, cList: List<Category>){
        categoryRepository.updatePinCategories(pFlag, cList)
    }

    /**
     * Method to remove a chat user
     */
    fun removeChatUser(profileId: Long?, onResult: (ChatDeleteResponse?) -> Unit){
        val userId = Utils.getUserIdLong(getApplication<Application>())
        // A null profileId becomes the text "null", since Kotlin's toString on a null receiver
        // returns that.
        val chatProfileId = profileId.toString()
        val deviceInfo = Utils.getDeviceInfo(getApplication<Application>())
        val chatDeleteParam = ChatDeleteRequestParams(userId,chatProfileId,deviceInfo)
        apiService.removeChatUser(Utils.getToken(getApplication<Application>()),chatDeleteParam) {
            // The reply, which may be null, is handed to the caller unchanged; the method itself
            // returns nothing.
            onResult(it)
        }

    }


}
