/*
 * Searches local chat data as the user types in a search view and shows matches in recycler lists,
 * in one of two modes chosen by the "SEARCH_CONTACT" intent extra. In chat mode, each text change
 * or submit asks the view model for chats and the message DAO for messages with a "%text%"
 * pattern, then switches between a no-data panel and the result lists. In contact mode, query text
 * is pushed into an Rx stream, debounced, resolved to contacts on the io scheduler and passed to
 * showResult on the main thread. The subscription is kept in disposable and released in onDestroy.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieDrawable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.adapter.SearchChatListAdapter
import uk.co.brinorio.eonnet.chatmodule.adapter.SearchContactAdapter
import uk.co.brinorio.eonnet.chatmodule.adapter.SearchMessageListAdapter
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatListViewModel
import uk.co.brinorio.eonnet.databinding.ActivitySearchChatBinding
import uk.co.brinorio.eonnet.db.LocalDatabase

class SearchChatActivity : AppCompatActivity() {
    lateinit var binding: ActivitySearchChatBinding
    /**
     * Holds the contact-mode search subscription; it stays null in chat mode.
     */
    var disposable: Disposable? = null
    /**
     * Used only in contact mode, where showResult replaces its whole contactList.
     */
    var searchContactAdapter = SearchContactAdapter()
    lateinit var chatListItemViewModel: ChatListViewModel
    val TAG = "SearchChatActivity"
    /**
     * Both search adapters are created only in chat mode, before the listener that dereferences
     * them with !! is attached.
     */
    var chatListAdapter: SearchChatListAdapter? = null
    var messageListAdapter: SearchMessageListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_search_chat)
            chatListItemViewModel = ViewModelProvider(this)[ChatListViewModel::class.java]
            // The query listener is attached later, so this prefill does not itself run a search.
            binding.svSearch.setQuery(intent.extras?.getString("search"), false)
            binding.svSearch.requestFocus()
            if (!intent.getBooleanExtra("SEARCH_CONTACT", false)) {
                chatListAdapter = SearchChatListAdapter()
                binding.rvUsersSearchItemList.layoutManager = LinearLayoutManager(this)
                binding.rvUsersSearchItemList.adapter = chatListAdapter
                messageListAdapter = SearchMessageListAdapter()
                binding.rvMessagesSearchItemList.layoutManager = LinearLayoutManager(this)
                binding.rvMessagesSearchItemList.adapter = messageListAdapter
                // Initial chat-mode state shows the no-data panel with its "no record" text
                // hidden.
                binding.constraintNoData.visibility = View.VISIBLE
                binding.linearDisplayData.visibility = View.GONE
                binding.textNoRecordFound.visibility = View.GONE
                binding.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        // The Lottie animation in the no-data panel restarts at double speed on
                        // every search and loops until stopped.
                        binding.imgNoRecords.speed = 2f
                        binding.imgNoRecords.repeatCount = LottieDrawable.INFINITE

                        binding.imgNoRecords.playAnimation()
                        // Wrapping in % lets the pattern match the text anywhere, e.g. "ann"
                        // becomes "%ann%".
                        val searchCategoryList =
                            chatListItemViewModel.getSearchedChatList("%$query%")
                        // Both lookups run synchronously inside the listener, which SearchView
                        // calls on the main thread.
                        val searchMessageChatlList = LocalDatabase.getInstance(this@SearchChatActivity).messageListDao().getSearchChatMessages("%$query%")
                        // The no-data text appears only when both lists are empty; if either has
                        // rows, both adapters get their lists, so one of them may be empty.
                        if (searchCategoryList.isEmpty() && searchMessageChatlList.isEmpty()) {
                            binding.constraintNoData.visibility = View.VISIBLE
                            binding.linearDisplayData.visibility = View.GONE
                            binding.textNoRecordFound.visibility = View.VISIBLE
                        } else {
                            binding.constraintNoData.visibility = View.GONE
                            binding.linearDisplayData.visibility = View.VISIBLE
                            chatListAdapter!!.submitList(searchCategoryList)
                            messageListAdapter!!.submitList(searchMessageChatlList)
                        }



                        // Returning false lets SearchView carry out its default submit handling.
                        return false
                    }

                    // Repeats the submit logic on every keystroke so results follow the text live;
                    // an empty box gives the pattern "%%".
                    override fun onQueryTextChange(newText: String): Boolean {
                        binding.imgNoRecords.speed = 2f
                        binding.imgNoRecords.repeatCount = LottieDrawable.INFINITE

                        binding.imgNoRecords.playAnimation()
                        val searchCategoryList =
                            chatListItemViewModel.getSearchedChatList("%$newText%")
                        val searchMessageChatlList = LocalDatabase.getInstance(this@SearchChatActivity).messageListDao().getSearchChatMessages("%$newText%")
                       if (searchCategoryList.isEmpty() && searchMessageChatlList.isEmpty()) {
                            binding.constraintNoData.visibility = View.VISIBLE
                            binding.linearDisplayData.visibility = View.GONE
                            binding.textNoRecordFound.visibility = View.VISIBLE
                        } else {
                            binding.constraintNoData.visibility = View.GONE
                            binding.linearDisplayData.visibility = View.VISIBLE
                            chatListAdapter!!.submitList(searchCategoryList)
                            messageListAdapter!!.submitList(searchMessageChatlList)
                        }


                        return false
                    }
                })
            } else {
                // Contact mode reuses the users list, hides the messages card and retitles the
                // section.
                binding.rvUsersSearchItemList.layoutManager = LinearLayoutManager(this)
                binding.rvUsersSearchItemList.adapter = searchContactAdapter

                binding.cvSearchMessages.visibility = View.GONE
                binding.txtSearchUserTitle.text = getString(R.string.search_users)
                // LATEST keeps only the newest query if the mapping stage falls behind.
                var searchObservable: Flowable<String> = createSearchObservable().toFlowable(BackpressureStrategy.LATEST)
                disposable = searchObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .map {
                        // A blank or whitespace-only query lists all contacts instead of
                        // searching; orEmpty turns a null search result into an empty list.
                        if (it.trim().isEmpty()) {
                            chatListItemViewModel.getAllContactUsers()
                        } else {
                            chatListItemViewModel.getSearchContactList("%$it%").orEmpty()
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showResult(it)
                    }
            }

        } catch (e: java.lang.Exception) {
            // Any exception during setup is only logged, so the screen can remain partly set up.
            Timber.tag(TAG).e(e)
        }

    }

    /**
     * An empty list shows the no-data panel and text; otherwise the list panel is shown.
     * notifyDataSetChanged redraws every row because the list is replaced whole.
     */
    fun showResult(userList: List<ChatUserDetails>) {
        binding.constraintNoData.visibility =
            if (userList.isEmpty()) View.VISIBLE else View.GONE
        binding.textNoRecordFound.visibility =
            if (userList.isEmpty()) View.VISIBLE else View.GONE
        binding.linearDisplayData.visibility =
            if (userList.isEmpty()) View.GONE else View.VISIBLE
        searchContactAdapter.contactList = userList
        searchContactAdapter.notifyDataSetChanged()
    }

    /**
     * Each change or submit emits the text, and debounce passes it on only after 1000 ms without a
     * newer one; typing "a", "an", "ann" within a second, then submitting, yields one "ann".
     */
    private fun createSearchObservable(): Observable<String> {
        // The listener is installed when the stream is subscribed, replacing any listener already
        // on svSearch; null texts are skipped.
        return Observable.create<String> { emitter ->

            binding.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    query?.let {
                        emitter.onNext(query)
                    }
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let {
                        emitter.onNext(newText)
                    }
                    return false
                }
            })
        }
            .debounce(1000, TimeUnit.MILLISECONDS)
    }

    /**
     * Disposing stops the contact stream so no result reaches this activity's views after
     * destruction; in chat mode disposable is null and nothing happens.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.let {

            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
