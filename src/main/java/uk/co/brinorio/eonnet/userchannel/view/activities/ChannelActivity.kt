/*
 * Shows one user's channel: its header info, a horizontal row of primary channels, a row of
 * sub-channels under the chosen primary, and a three-column grid of posts, all drawn from
 * UserChannelViewModel LiveData. The current selection lives in viewModel.primaryId and
 * viewModel.subId, plus selectedPrimaryChannel here. The adapters report taps and long presses
 * back through ChannelInterface, and each handler updates that selection and then asks the view
 * model to reload. When profileId equals the signed-in user id, the screen offers create, rename,
 * delete, edit and cover actions; for anyone else it offers subscribe or unsubscribe. A cover
 * change runs pick, then crop, then upload through onActivityResult, and onResume calls refresh on
 * every return.
 */
package uk.co.brinorio.eonnet.userchannel.view.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.theartofdev.edmodo.cropper.CropImage

import java.io.File
import java.io.Serializable

import org.jcodec.common.StringUtils

import timber.log.Timber

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityUserChannelBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.helpers.Privacy
import uk.co.brinorio.eonnet.userchannel.model.ChannelEditNameParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelEditParam
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel
import uk.co.brinorio.eonnet.userchannel.model.SubChannel
import uk.co.brinorio.eonnet.userchannel.util.ChannelInterface
import uk.co.brinorio.eonnet.userchannel.view.adapters.ChannelPostAdapter
import uk.co.brinorio.eonnet.userchannel.view.adapters.PrimaryChannelAdapter
import uk.co.brinorio.eonnet.userchannel.view.adapters.SubChannelAdapter
import uk.co.brinorio.eonnet.userchannel.viewmodel.UserChannelViewModel
import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler
import uk.co.brinorio.eonnet.utils.GlobalPermissions
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Acts as the ChannelInterface callback target for the adapters it creates, so selection and
 * long-press events land in the methods below.
 */
class ChannelActivity : AppCompatActivity(), ChannelInterface {
    private lateinit var binding: ActivityUserChannelBinding
    internal lateinit var viewModel: UserChannelViewModel
    /**
     * When present, its Long "profileId" replaces the string extra, and its "channel_primary_id"
     * and "channel_sub_id" set the channel that refresh goes back to.
     */
    var channelInfoBundle: Bundle? = null
    /**
     * Compared as text with Utils.getUserId to decide owner or visitor. A missing "profileId"
     * string extra becomes the literal text "null" through toString.
     */
    lateinit var profileId: String
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    internal lateinit var primaryChannelAdapter: PrimaryChannelAdapter
    internal lateinit var subChannelAdapter: SubChannelAdapter
    /**
     * Labels indexed by the channel's integer privacy value; the edit dialog reads entries 0 to 2
     * and maps a picked label back to its index.
     */
    private lateinit var channelPrivacyList: Array<String>


    /**
     * Id 0 stands for "Main", meaning no primary channel is chosen. With id 0,
     * addCategoryOrSubscribe goes straight to creating a primary channel.
     */
    private var selectedPrimaryChannel: PrimaryChannel = PrimaryChannel(0L, "Main", false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before the try block so that the catch below can always log through it.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            channelPrivacyList = resources.getStringArray(R.array.privacyList)
            binding = DataBindingUtil.setContentView(this, R.layout.activity_user_channel)
            // The application-scoped factory lets the view model take the Application.
            viewModel = ViewModelProvider(this, AndroidViewModelFactory.getInstance(application)).get(
                    UserChannelViewModel::class.java
            )
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            // Set from the string extra first; the bundle branch below may overwrite it.
            profileId = (intent.getStringExtra("profileId") as String?).toString()
            channelInfoBundle = intent.getBundleExtra("channel_Info_Bundle")
            // With no connection only the notice is shown; nothing is fetched and no adapters are
            // created until a later refresh finds a connection.
            if (Utils.isNetworkConnected(this) == ConnectivityMode.NONE) {
                Utils.noInternet(this)
            } else {
                if (channelInfoBundle != null) {
                    // Bundle.getLong returns 0 for a missing key, so a bundle without "profileId"
                    // yields "0".
                    profileId = channelInfoBundle!!.getLong("profileId").toString()
                    viewModel.fetchChannelInfo(this, profileId)
                    viewModel.fetchChannelPosts(this, profileId)
                    viewModel.fetchPrimaryChannels(this, profileId)
                    // 1L is the parent id this code passes whenever no primary channel with
                    // sub-channels is chosen.
                    viewModel.fetchSubChannels(this, profileId, 1L)
                    initializeViews()
                } else {
                    viewModel.fetchChannelInfo(this, profileId)
                    viewModel.fetchChannelPosts(this, profileId)
                    viewModel.fetchPrimaryChannels(this, profileId)
                    viewModel.fetchSubChannels(this, profileId, 1L)
                    initializeViews()
                }
            }
            // The reload button takes the same path as onResume.
            binding.imgReloadData.setOnClickListener {
                refresh()
            }
        } catch (e: Exception) {
            // Any failure during setup is sent to the exception logger instead of crashing the
            // screen.
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    fun refresh() {
        // The selection goes back to the channel the caller named (by default no primary and no
        // sub-channel) before everything reloads.
        viewModel.primaryId = channelInfoBundle?.getLong("channel_primary_id") ?: 0L
        viewModel.subId = channelInfoBundle?.getLong("channel_sub_id") ?: 0L
        // Keeps the cached primary only if it still matches the restored id. For example, a cached
        // id of 5 and a bundle without ids gives primaryId 0, so the cache falls back to Main and
        // the add dialog cannot use parent 5.
        if (selectedPrimaryChannel.id != viewModel.primaryId) {
            selectedPrimaryChannel = PrimaryChannel(0L, "Main", false)
        }
        if (Utils.isNetworkConnected(this) == ConnectivityMode.NONE) {
            Utils.noInternet(this)
        } else {
            if (channelInfoBundle != null) {
                profileId = channelInfoBundle!!.getLong("profileId").toString()
                viewModel.fetchChannelInfo(this, profileId)
                viewModel.fetchChannelPosts(this, profileId)
                viewModel.fetchPrimaryChannels(this, profileId)
                // Sub-channels load under the restored primary, or under 1L when none was given.
                viewModel.fetchSubChannels(this, profileId, if (viewModel.primaryId != 0L) viewModel.primaryId else 1L)
                // initializeViews builds new adapters, so the highlight calls must come after it
                // or they would mark the old adapters.
                initializeViews()
                primaryChannelAdapter.updatedSelectedPrimaryChannel(viewModel.primaryId)
                subChannelAdapter.updatedSelectedSubChannel(viewModel.subId)
                // The sub-channel row shows only when a sub-channel id was restored.
                viewModel.subChannelVisibility.value = viewModel.subId != 0L
            } else {
                viewModel.fetchChannelInfo(this, profileId)
                viewModel.fetchChannelPosts(this, profileId)
                viewModel.fetchPrimaryChannels(this, profileId)
                viewModel.fetchSubChannels(this, profileId, 1L)
                initializeViews()
            }
        }
    }

    fun initializeViews() {
        // On pull-to-refresh, the spinner flag clears after a fixed 2000 ms whether or not the
        // reload has finished.
        findViewById<SwipeRefreshLayout>(R.id.srlChannelPosts).setOnRefreshListener {
            viewModel.isRefreshing.value = true
            viewModel.refreshData()
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.isRefreshing.value = false
            }, 2000)
        }
        binding.srlChannelPosts.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(this, R.color.white)
        )
        // Every call builds fresh adapters and attaches them, which replaces the ones the
        // selection handlers use.
        val userPostsAdapter = ChannelPostAdapter(this)

        primaryChannelAdapter = PrimaryChannelAdapter(this)
        binding.rvPrimaryChannel.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPrimaryChannel.adapter = primaryChannelAdapter
        subChannelAdapter = SubChannelAdapter(this)
        binding.rvSubChannel.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvSubChannel.adapter = subChannelAdapter
        // Posts are laid out in a vertical grid with three staggered columns.
        binding.rvChannelPosts.layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
        binding.rvChannelPosts.adapter = userPostsAdapter

        viewModel.channelPostsPagedList.observe(this) {
            userPostsAdapter.submitList(viewModel.channelPostsPagedList.value)
        }
        // Clearing this activity's observers first keeps a repeated initializeViews call from
        // stacking filter observers on this LiveData.
        viewModel.channelPostFilterChangeFlag.removeObservers(this)
        viewModel.channelPostFilterChangeFlag.observe(this) {
            if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
                // The filter is the selected post types joined with commas, such as "1,3".
                // onPostClick passes on the same string.
                viewModel.setPostTypeFilter(viewModel.selectedPostTypes.joinToString(","))
            } else {
                Utils.noInternet(this)
            }
        }
        viewModel.primaryChannelList.observe(this) {
            primaryChannelAdapter.submitList(viewModel.primaryChannelList.value)
        }
        viewModel.subChannelList.observe(this) {
            subChannelAdapter.submitList(viewModel.subChannelList.value)
        }

    }


    /**
     * Handles three cases. Id 0 (Main) clears both ids and hides the sub row. A primary with
     * sub-channels shows the sub row and loads its children. Any other primary is selected with
     * the sub row hidden. Every case clears the sub-channel selection, because a sub id from the
     * earlier primary would not belong to the new one.
     */
    override fun onPrimaryChannelSelected(primaryChannel: PrimaryChannel) {
        try {
            selectedPrimaryChannel = primaryChannel
            primaryChannelAdapter.updatedSelectedPrimaryChannel(primaryChannel.id)
            if (primaryChannel.id == 0L) {
                viewModel.primaryId = 0L
                viewModel.subId = 0L
                subChannelAdapter.updatedSelectedSubChannel(0L)
                // Sub-channels are reloaded under 1L, the same parent that onCreate uses.
                viewModel.refreshSubChannels(1L)
                viewModel.subChannelVisibility.value = false


            } else if (primaryChannel.hasSubChannels) {
                // The sub row loads the children of this primary; no sub-channel is chosen until
                // the user picks one.
                viewModel.primaryId = primaryChannel.id
                viewModel.subId = 0L
                subChannelAdapter.updatedSelectedSubChannel(0L)
                viewModel.subChannelVisibility.value = true
                viewModel.refreshSubChannels(primaryChannel.id)
            } else {
                // A primary without children filters posts by itself alone, so the sub row stays
                // hidden.
                viewModel.primaryId = primaryChannel.id
                viewModel.subId = 0L
                subChannelAdapter.updatedSelectedSubChannel(0L)
                viewModel.refreshSubChannels(1L)
                viewModel.subChannelVisibility.value = false
            }
            // Posts reload only after both ids are set, so the reload sees the new selection.
            viewModel.refreshData()

        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * Only the sub id changes; viewModel.primaryId stays as chosen earlier.
     */
    override fun onSubChannelSelected(subChannel: SubChannel) {
        subChannelAdapter.updatedSelectedSubChannel(subChannel.id)
        viewModel.subId = subChannel.id
        viewModel.refreshData()
    }

    /**
     * Only the owner gets a menu, built from the ChannelMoreOptions array. Taps are matched by
     * title: entry 0 renames and entry 1 deletes. onResult gives the caller the name it should
     * show afterwards.
     */
    override fun onChannelLongClick(view: View, channelId: Long?, channelName: String?, primaryChannel: Boolean, onResult: (String) -> Unit) {
        try {
            // Visitors' long presses do nothing.
            if (profileId == Utils.getUserId(this)) {

                if (channelId != null && channelName != null) {
                    val menuOptions =
                            resources.getStringArray(R.array.ChannelMoreOptions).toList()
                    val contextWrapper = ContextThemeWrapper(
                            this, R.style.popupMenuStyle
                    )

                    val popupMenu = PopupMenu(
                            contextWrapper, view
                    )
                    for (option in menuOptions) {
                        popupMenu.menu.add(option)
                    }
                    // Each tap checks the connection again, since it may have dropped after the
                    // menu opened.
                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
                            when (menuItem.title) {
                                menuOptions[0] -> {
                                    showEditChannelNameDialog(channelId, channelName, onResult)
                                }
                                menuOptions[1] -> {
                                    // The callback receives true when the delete succeeded. Only
                                    // then is the selection reset.
                                    viewModel.deleteChannel(this, channelId, channelName) {
                                        if (it) {
                                            // Deleting a primary resets to Main, reloads the
                                            // primary list through refreshChannelData, and reloads
                                            // sub-channels under 1L. Deleting a sub-channel clears
                                            // only the sub selection and reloads the current
                                            // primary's children.
                                            if (primaryChannel) {
                                                viewModel.primaryId = 0L
                                                viewModel.subId = 0L
                                                primaryChannelAdapter.updatedSelectedPrimaryChannel(0L)
                                                subChannelAdapter.updatedSelectedSubChannel(0L)
                                                viewModel.refreshData()
                                                viewModel.refreshChannelData()
                                                viewModel.refreshSubChannels(1L)
                                            } else if (!primaryChannel) {
                                                viewModel.subId = 0L
                                                subChannelAdapter.updatedSelectedSubChannel(0L)
                                                viewModel.refreshData()
                                                viewModel.refreshSubChannels(viewModel.primaryId)
                                            }
                                        }
                                    }
                                    // Reports the unchanged name right away, without waiting for
                                    // the delete result.
                                    onResult(channelName)
                                }
                            }

                        } else {
                            Utils.showToast(
                                view.context,
                                view.context.getString(R.string.noInternetConnection),
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                            // When offline, the caller gets the original name back so its label
                            // stays as it was.
                            onResult(channelName)
                        }
                        true
                    }
                    popupMenu.show()

                }
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * Opens the full-post view at the tapped position. It passes the current primary id, sub id,
     * profile and post-type filter, plus the posts already loaded, so the next screen can show the
     * same list.
     */
    override fun onPostClick(position: Int) {

        val intent = Intent(this, ChannelFullPostsActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putLong("primaryId", viewModel.primaryId)
        bundle.putLong("subId", viewModel.subId)
        bundle.putString("profileId", profileId)
        bundle.putString("postTypes", viewModel.selectedPostTypes.joinToString(","))
        bundle.putSerializable(
            "loadedPosts", viewModel.loadedChannelPosts as Serializable
        )
        intent.putExtra("BUNDLE", bundle)
        startActivity(intent)
    }

    fun addCategoryOrSubscribe(view: View) {

        try {
            // The owner adds channels; a visitor subscribes or unsubscribes.
            if (profileId == Utils.getUserId(view.context)) {
                if (selectedPrimaryChannel.id == 0L) {
                    showCreateChannelDialog(true)

                } else {
                    // Menu entry 0 creates a primary channel and entry 1 creates a sub-channel
                    // under selectedPrimaryChannel; taps are matched by title.
                    val menuOptions = view.context.resources.getStringArray(R.array.AddChannelOptions).toList()
                    val contextWrapper = ContextThemeWrapper(
                        view.context, R.style.popupMenuStyle
                    )

                    val popupMenu = PopupMenu(
                        contextWrapper,
                        view
                    )
                    for (option in menuOptions) {
                        popupMenu.menu.add(option)
                    }
                    popupMenu.setOnMenuItemClickListener { menuItem ->
                        if (Utils.isNetworkConnected(view.context) != ConnectivityMode.NONE) {
                            when (menuItem.title) {
                                menuOptions[0] -> {
                                    showCreateChannelDialog(true)
                                }
                                menuOptions[1] -> {
                                    showCreateChannelDialog(false)
                                }

                            }

                        } else {
                            Utils.showToast(
                                view.context,
                                view.context.getString(R.string.noInternetConnection),
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )

                        }
                        true
                    }
                    popupMenu.show()

                }
            } else {
                // An already subscribed visitor must confirm first; both paths end in the same
                // subscribeChannel call.
                if (viewModel.channelInfo.value?.isSubscribed == true) {
                    val dialogView: View = Utils.showImgDialog(this,R.drawable.ic_request,getString(R.string.are_you_sure)
                        ,getString(R.string.channel_unsubscribe_warning,viewModel.channelInfo.value?.name),getString(R.string.unsubscribe)
                    ,getString(R.string.cancel))
                    val dialog = AlertDialog.Builder(this)
                        .setView(dialogView)
                        .show()
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The dialog closes only through its two buttons.
                    dialog.setCancelable(false)
                    dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                        dialog.dismiss()
                    }
                    dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                        viewModel.subscribeChannel(this, profileId)
                        dialog.dismiss()
                    }
                } else {
                    viewModel.subscribeChannel(this, profileId)
                }
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }


    /**
     * Builds the add-channel dialog. It creates a primary channel (parent 0L) or a sub-channel
     * under selectedPrimaryChannel, so that field must hold the intended parent before this call.
     */
    fun showCreateChannelDialog(addPrimaryChannel: Boolean) {
        val dialog = Dialog(this, 0)
        val view = layoutInflater.inflate(R.layout.add_channel_layout, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        val etChannel = dialog.findViewById<EditText>(R.id.etChannel)
        val btnAddChannel = dialog.findViewById<Button>(R.id.btnAddChannel)
        val txtCreateChannelDialog = dialog.findViewById<TextView>(R.id.txtAddChannelDialog)
        if (addPrimaryChannel) {
            txtCreateChannelDialog.text = getString(R.string.add_primary_channel)
        } else {
            // The title names the parent primary channel the new sub-channel will belong to.
            txtCreateChannelDialog.text =
                getString(R.string.add_primary_channel_dialog_data, selectedPrimaryChannel.name)
        }
        dialog.show()
        btnAddChannel.setOnClickListener {
            // A blank name and a name shorter than three characters are both refused after
            // trimming. For example, " ab " trims to "ab", length 2, which is rejected, while
            // "abc" passes.
            if (etChannel.text.toString().trim() == "") {
                Utils.error(this, getString(R.string.empty_channel_name_warring))
            } else if (etChannel.text.toString().trim().length < 3) {
                Utils.error(
                    this,
                    getString(R.string.channel_name_limit_message)
                )
            } else {
                if (addPrimaryChannel) {
                    // Parent id 0L marks the new channel as a primary channel. Both kinds are
                    // created as Public.
                    viewModel.createChannel(this, etChannel.text.toString(), 0L, Privacy.Public)
                } else {
                    viewModel.createChannel(this, etChannel.text.toString(), selectedPrimaryChannel.id, Privacy.Public)
                }
                // The dialog closes as soon as the request is made, without waiting for its
                // result.
                dialog.dismiss()
            }
        }
        dialog.findViewById<Button>(R.id.btnCancelChannelAdd).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Edits the channel's name, description and privacy, prefilled from channelInfo. If
     * channelInfo is still null, privacy stays 0 and the fields start empty.
     */
    fun showEditChannelDialog(view: View) {

        try {
            val dialog = Dialog(this, 0)
            val view = layoutInflater.inflate(R.layout.edit_channel_dialog, null)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(true)
            val etChannelName = dialog.findViewById<EditText>(R.id.etChannelName)
            val etChannelDesc = dialog.findViewById<EditText>(R.id.etChannelDesc)
            val btnEditChannel = dialog.findViewById<Button>(R.id.btnDoneChannel)
            val btnPrivacyChannel = dialog.findViewById<TextView>(R.id.btnChannelPrivacy)
            // Starts at the stored privacy value and changes only when the user picks from the
            // popup.
            var privacy = 0
            if (viewModel.channelInfo.value != null) {
                privacy = viewModel.channelInfo.value!!.privacy
                btnPrivacyChannel.text = channelPrivacyList[privacy]

            }
            etChannelName.setText(viewModel.channelInfo.value?.name)
            etChannelDesc.setText(viewModel.channelInfo.value?.description)
            btnPrivacyChannel.setOnClickListener {
                val contextWrapper = ContextThemeWrapper(
                    this,
                    R.style.popupMenuStyle
                )

                // Offers the first three privacy labels only.
                val popupMenu = PopupMenu(contextWrapper, btnPrivacyChannel)
                popupMenu.menu.add(channelPrivacyList[0])
                popupMenu.menu.add(channelPrivacyList[1])
                popupMenu.menu.add(channelPrivacyList[2])
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    btnPrivacyChannel.text = StringUtils.capitalize(menuItem.title.toString())
                    // The index comes from the raw menu title, so capitalizing the display text
                    // does not change the number sent.
                    privacy = channelPrivacyList.indexOf(menuItem.title.toString())
                    true
                }
                popupMenu.show()
            }
            dialog.show()
            btnEditChannel.setOnClickListener {
                // Name and description are both required after trimming.
                if (etChannelName.text.toString().trim() == "") {
                    Utils.makeToast(this, getString(R.string.empty_channel_name_warring))
                } else if (etChannelDesc.text.toString().trim() == "") {
                    Utils.makeToast(this, getString(R.string.empty_channel_desc_warning))
                } else {
                    // Sends the trimmed name and description, the privacy index, and the current
                    // user id and device info.
                    val editParam = ChannelEditParam(
                        Utils.getUserId(this),
                        etChannelName.text.toString().trim(),
                        etChannelDesc.text.toString().trim(),
                        privacy,
                        Utils.getDeviceInfo(this)
                    )
                    viewModel.editChannel(this, editParam)
                    dialog.dismiss()
                }
            }
            dialog.findViewById<Button>(R.id.btnCancelChannel).setOnClickListener {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * Reuses the edit-channel layout for renaming one channel by id, hiding the privacy and
     * description parts. onResult receives the new trimmed name when the rename succeeds, or the
     * old name when it fails.
     */
    fun showEditChannelNameDialog(channelId: Long, name: String, onResult: (String) -> Unit) {
        val dialog = Dialog(this, 0)
        val view = layoutInflater.inflate(R.layout.edit_channel_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)
        val etSubChannelName = dialog.findViewById<EditText>(R.id.etChannelName)
        val rlSubChannelDesc = dialog.findViewById<RelativeLayout>(R.id.rlChannelDesc)
        val txtSubChannelDesc = dialog.findViewById<TextView>(R.id.txtChannelDesc)
        val btnEditSubChannel = dialog.findViewById<Button>(R.id.btnDoneChannel)
        val btnPrivacySubChannel = dialog.findViewById<TextView>(R.id.btnChannelPrivacy)
        etSubChannelName.setText(name)
        btnPrivacySubChannel.visibility = View.GONE
        rlSubChannelDesc.visibility = View.GONE
        txtSubChannelDesc.visibility = View.GONE

        dialog.show()
        btnEditSubChannel.setOnClickListener {
            if (etSubChannelName.text.toString().trim() == "") {
                Utils.makeToast(this, getString(R.string.empty_channel_name_warring))
            } else {
                val editParam = ChannelEditNameParam(
                    userId = Utils.getUserId(this),
                    channelId = channelId,
                    channelName = etSubChannelName.text.toString().trim(),
                    deviceInfo = Utils.getDeviceInfo(this)
                )
                viewModel.editChannelName(this, editParam) {
                    if (it) {
                        onResult(etSubChannelName.text.toString().trim())
                    } else {
                        onResult(name)
                    }
                }
                // Runs right after the request is sent; the onResult callback fires later when the
                // result arrives.
                dialog.dismiss()
            }
        }
        dialog.findViewById<Button>(R.id.btnCancelChannel).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Only the owner can open the subscribers list; for anyone else the tap does nothing.
     */
    fun subscribersList(view: View) {
        if (viewModel.channelInfo.value?.isMyChannel == true)
            startActivity(Intent(this, ChannelSubscribersActivity::class.java))
    }

    /**
     * Picking an image starts only after the permissions in permissionsList are granted.
     */
    fun editChannelCover(view: View) {

        // The permission set depends on the SDK level, as chosen in permissionsList.
        GlobalPermissions.check(
            this,
            permissionsList,
            null,
            null,
            object : GlobalPermissionHandler() {
                override fun onGranted() {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    // The result returns to onActivityResult under the selectCoverPic request
                    // code.
                    startActivityForResult(intent, selectCoverPic)
                }
            }
        )
    }

    /**
     * Holds the cropped image file; onActivityResult sets it before calling updateCoverPic.
     */
    private var file: File? = null
    /**
     * Uploads the file set by onActivityResult. While the file is null nothing happens. On success
     * the header shows the cropped uri directly, without fetching the image again.
     */
    fun updateCoverPic(uri: Uri) {
        if (file != null) {
            binding.channelCoverProgressBar.visibility = View.VISIBLE
            viewModel.service.updateChannelCover(this, file!!) { isUpdate ->
                runOnUiThread {
                    if (isUpdate) {
                        binding.imgChannel.setImageURI(uri)
                    } else {
                        Utils.somethingWentWrong(this)
                    }
                    binding.channelCoverProgressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs in two stages. A gallery result under selectCoverPic opens the cropper. The cropper's
     * own request code then delivers the cropped image, which becomes the file and goes to
     * updateCoverPic.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            // A cancelled pick returns null data and ends here.
            if (requestCode == selectCoverPic && data != null) {
                val selectedUri: Uri? = data.data
                if (selectedUri != null) {
                    try {
                        CropImage.activity(selectedUri).start(this)
                    } catch (e: Exception) {
                        Timber.d("cloudFilesgot file Exception $e")
                        exceptionLoggerViewModel.sendExceptionLogs(this, e)
                    }
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val imgResult = CropImage.getActivityResult(data)
                when (resultCode) {
                    RESULT_OK -> {
                        val resultUri = imgResult.uri
                        // Uses the crop output path when that file exists; otherwise
                        // Utils.uriToFile turns the uri into a file of the IMAGE post type.
                        file =
                            if (File(resultUri.path!!).exists()) File(resultUri.path!!) else Utils.uriToFile(
                                this,
                                resultUri,
                                PostTypes.IMAGE.ordinal
                            )
                        updateCoverPic(resultUri)
                    }
                    // A crop error shows a message; other result codes, such as a cancel, do
                    // nothing.
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> Utils.makeToast(
                        this,
                        getString(R.string.image_cropping_error_message)
                    )
                }
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }


    companion object {

    }

    /**
     * Runs after onCreate and again on each return to the screen, so the bundle's channel
     * selection and all lists are reloaded each time.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    private val selectCoverPic = 1012

    // Android 13 grants pictures through READ_MEDIA_IMAGES and refuses the storage permissions.
    val permissionsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)
    else arrayListOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
}
