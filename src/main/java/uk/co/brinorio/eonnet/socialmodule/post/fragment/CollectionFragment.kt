/*
 * Shows a bottom sheet where the user saves one post into an existing collection or creates a new
 * collection that holds it, and reports the outcome through onResult. onCreateView builds the
 * binding, the horizontal collection list and the view models, and onViewCreated then loads the
 * post thumbnail, asks PostCollectionViewModel for the collections of the post, and wires the
 * privacy menu and the create-collection form. A NODATA load state or the create button swaps the
 * select pane for the create pane. insertPostIntoNewCollection, addToCollection and
 * removeFromCollection share one pattern: show the loader, send a request built from the user id,
 * post id and device info, hide the loader in the callback, then show a success pane or a toast.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.jcodec.common.StringUtils

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.PostCollectionDialogBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.socialmodule.post.adapter.CollectionPostsAdapter
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.InsertCollectionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.InsertCollectionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCollectionViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

@Suppress("DEPRECATION")
class CollectionFragment(
    private val postDetails: PostDetails? = null,
    val onResult: (Boolean) -> Unit = {}
) :
    BottomSheetDialogFragment() {

    // These lateinit fields are assigned in onCreateView inside a try; if that try fails before
    // them, any later access throws and lands in the catch of onViewCreated.
    lateinit var collectionPostsAdapter: CollectionPostsAdapter
    lateinit var postCollectionViewModel: PostCollectionViewModel
    private lateinit var binding: PostCollectionDialogBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    // Entries 0 to 2 are the privacy labels; the position of the chosen label becomes
    // collectionPrivacy.
    private lateinit var collectionPrivacyList: Array<String>
    // Taken from the parent of the inflated sheet view and used only in onStart to expand the
    // sheet.
    private var mBehavior: BottomSheetBehavior<*>? = null
    // Index into collectionPrivacyList sent as the privacy of a new collection; 0 matches the
    // label first shown on the privacy button.
    var collectionPrivacy = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val sheetView = View.inflate(context, R.layout.post_collection_dialog, null)
        bottomSheetDialog.setContentView(sheetView)
        collectionPrivacyList = resources.getStringArray(R.array.privacyList)

        // The behaviour belongs to the container that the dialog wraps around its content, which
        // is why the parent of the sheet view is used rather than the sheet view itself.
        mBehavior = BottomSheetBehavior.from<View>(sheetView.getParent() as View)
        // A transparent background lets the shape drawn by the dialog style show through.
        sheetView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )

        return bottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it runs before the dialog is created, which onCreate
        // guarantees.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        // The system re-creates a shown sheet through the no-argument constructor after a rotation
        // or a process restore; that one has no post to collect, so it closes.
        if (postDetails == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {

        // Inflated outside the try, so the root view can always be returned even when the setup
        // below fails.
        binding = DataBindingUtil.inflate(inflater, R.layout.post_collection_dialog, container, false)
        // Fetched before the try so the catch below can use it to log.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {

            collectionPostsAdapter = CollectionPostsAdapter(requireContext(), this)
            postCollectionViewModel = ViewModelProvider(this).get(PostCollectionViewModel::class.java)

            binding.rvCollections.adapter = collectionPostsAdapter
            // Horizontal orientation makes the collections scroll sideways in a single row.
            binding.rvCollections.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // Lets LiveData bound in the layout update with the view lifecycle.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.postCollectionViewModel = postCollectionViewModel
        }catch (e: Exception){
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Only image and video posts get a thumbnail; the type is compared with the ordinal of
            // the PostTypes entry.
            val hasImage = postDetails != null && postDetails.type == PostTypes.IMAGE.ordinal;
            val hasVideo = postDetails != null && postDetails.type == PostTypes.VIDEO.ordinal


            if(hasImage || hasVideo) {
                // The spinning drawable is the Glide placeholder shown until the thumbnail
                // arrives.
                val circularProgress = CircularProgressDrawable(view.context);
                circularProgress.setTint(ContextCompat.getColor(view.context, R.color.colorBlue))
                circularProgress.strokeWidth = 5f
                circularProgress.centerRadius = 30f
                circularProgress.start()

                // An empty thumbnail list throws here; the catch below logs it and the remaining
                // listeners are not attached.
                Glide
                    .with(requireContext())
                    .load(postDetails!!.thumbnail[0])
                    .placeholder(circularProgress)
                    .into(binding.imgCollectionThumb)
            }


            // Without a post no collections are requested and the list stays empty.
            postDetails?.let {
                postCollectionViewModel.fetchCollections(requireContext(), it.id)
            }

            collectionPrivacyList = requireContext().resources.getStringArray(R.array.privacyList)

            binding.btnCollectionPrivacy.setText(collectionPrivacyList[0])

            // observeForever is not bound to a lifecycle, so this observer keeps receiving updates
            // until it is removed.
            postCollectionViewModel.collectionsPagedList.observeForever {
                collectionPostsAdapter.submitList(it)
            }

            postCollectionViewModel.collectionsLoadState.observeForever {
                // With no collections to pick from, the create pane is shown in place of the list.
                if (it == POST_LOAD_STATE.NODATA) {
                    binding.clCreateCollection.visibility = View.VISIBLE
                    binding.clSelectCollection.visibility = View.GONE
                }
            }

            // The menu lists the three privacy labels; picking one shows it capitalised on the
            // button and stores its position, e.g. choosing the second label sets
            // collectionPrivacy to 1.
            binding.btnCollectionPrivacy.setOnClickListener {
                val context = ContextThemeWrapper(requireContext(), R.style.popupMenuStyle)
                val popupMenu = PopupMenu(context, binding.btnCollectionPrivacy)
                popupMenu.menu.add(collectionPrivacyList[0])
                popupMenu.menu.add(collectionPrivacyList[1])
                popupMenu.menu.add(collectionPrivacyList[2])

                popupMenu.setOnMenuItemClickListener { item ->
                    binding.btnCollectionPrivacy.text = StringUtils.capitalize(item.title.toString())
                    // The lookup uses the raw title, not the capitalised text shown, so it matches
                    // an entry of collectionPrivacyList.
                    collectionPrivacy = collectionPrivacyList.indexOf(item.title.toString())
                    true
                }

                popupMenu.show()
            }

            binding.btnCollectionPrivacy.setOnClickListener {
                val context = ContextThemeWrapper(requireContext(), R.style.popupMenuStyle)
                val popupMenu = PopupMenu(context, binding.btnCollectionPrivacy)
                popupMenu.menu.add(collectionPrivacyList[0])
                popupMenu.menu.add(collectionPrivacyList[1])
                popupMenu.menu.add(collectionPrivacyList[2])

                popupMenu.setOnMenuItemClickListener { item ->
                    binding.btnCollectionPrivacy.text = StringUtils.capitalize(item.title.toString())
                    collectionPrivacy = collectionPrivacyList.indexOf(item.title.toString())
                    true
                }

                popupMenu.show()
            }

            // Lets the user switch to the create pane even when collections exist.
            binding.imgCreateCollection.setOnClickListener {
                binding.clCreateCollection.visibility = View.VISIBLE
                binding.clSelectCollection.visibility = View.GONE
            }

            binding.imgBackArrow.setOnClickListener {
                dismiss()
            }

            binding.btDone.setOnClickListener {
                // isBlank already fails for an empty string, so any non-blank name passes; a name
                // of only spaces gets the warning toast.
                if(binding.etCollectionName.text.toString().isNotEmpty() && !binding.etCollectionName.text.toString().isBlank()){
                    Utils.hideKeyboard(requireActivity())

                    // The request is sent only when some connection is present; otherwise a red
                    // toast is shown and the form stays open.
                    if (Utils.isNetworkConnected(requireContext())!= ConnectivityMode.NONE) {
                        insertPostIntoNewCollection()
                    } else {
                        Utils.showToast(requireContext(), getString(R.string.noInternetConnection), R.color.colorRed, R.drawable.ic_cross_icon)
                    }
                }else{
                    Toast.makeText(requireContext(), getString(R.string.empty_collection_name_warning), Toast.LENGTH_SHORT).show()
                }
            }

            binding.etCollectionName.addTextChangedListener(object: TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Keeps the done button enabled only while the name has a non-whitespace
                    // character, using the same test as the click handler.
                    binding.btDone.isEnabled = (s.toString().isNotEmpty() && !s.toString().isBlank() )
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            binding.btCancel.setOnClickListener {
                dismiss()
            }


        }catch (e: Exception){
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }

    }

    // Creates a collection from the typed name and chosen privacy with this post inside it.
    private fun insertPostIntoNewCollection(){
        binding.pbCollectionLoader.visibility = View.VISIBLE
        val insertCollectionRequest = InsertCollectionRequest(
            Utils.getUserId(requireContext()),
            collectionPrivacy,
            postDetails?.id,
            binding.etCollectionName.text.toString(),
            Utils.getDeviceInfo(requireContext())
        )

        postCollectionViewModel.insertCollection(requireContext(), insertCollectionRequest) { insertCollectionResponse: InsertCollectionResponse? ->

            binding.pbCollectionLoader.visibility = View.GONE

            // A null response and a false status both count as failure.
            if(insertCollectionResponse !== null && insertCollectionResponse.status) {
                binding.clCreateCollection.visibility = View.GONE
                // Hiding both form panes leaves only the success message and its animation
                // visible.
                binding.clSelectCollection.visibility = View.GONE

                binding.clSuccessMessage.visibility = View.VISIBLE
                binding.lavSuccessMessage.visibility = View.VISIBLE

                // The 2000 ms delay keeps the success animation on screen before the fragment
                // callback gets true and the sheet closes.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    onResult(true)
                    dismiss()
                }, 2000)
            } else{
                // On failure the loader is already hidden and the form stays as it was, so the
                // user can press done again.
                Utils.showToast(
                    requireContext(),
                    getString(R.string.fail_collection_save_message),
                    R.color.colorRed,
                    R.drawable.ic_cross_icon
                )
            }
        }
    }

    fun removeFromCollection(collectionId: Long?, onResult: (Boolean) -> Unit){
        binding.pbCollectionLoader.visibility = View.VISIBLE

        // The same AddToCollectionRequest shape is used for removal: user id, post id, collection
        // id and device info.
        val addToCollectionRequest = AddToCollectionRequest(
            Utils.getUserId(requireContext()),
            this.postDetails?.id,
            collectionId,
            Utils.getDeviceInfo(requireContext())
        )

        postCollectionViewModel.removeFromCollection(requireContext(), addToCollectionRequest) { removeFromCollectionResponse: AddToCollectionResponse? ->
            binding.pbCollectionLoader.visibility = View.GONE


            // On success both callbacks get false and the sheet closes at once; on failure only
            // the per-call callback gets false and the sheet stays open.
            if (removeFromCollectionResponse !== null && removeFromCollectionResponse.status) {
                Utils.showToast(requireContext(), getString(R.string.remove_from_collection_message), R.color.colorGreen, R.drawable.ic_checked_icon)
                onResult(false)
                this@CollectionFragment.onResult(false)
                dismiss()
            } else {
                Utils.showToast(requireContext(), getString(R.string.fail_to_remove_collection_message), R.color.colorRed, R.drawable.ic_cross_icon)
                onResult(false)
            }
        }
    }

    // Saves this post into the existing collection with the given id.
    fun addToCollection(collectionId: Long?, onResult: (Boolean) -> Unit){
        binding.pbCollectionLoader.visibility = View.VISIBLE

        val addToCollectionRequest = AddToCollectionRequest(
            Utils.getUserId(requireContext()),
            this.postDetails?.id,
            collectionId,
            Utils.getDeviceInfo(requireContext())
        )

        postCollectionViewModel.addToCollection(requireContext(), addToCollectionRequest) { addToCollectionResponse: AddToCollectionResponse? ->
            binding.pbCollectionLoader.visibility = View.GONE

            // A null response or a false status counts as failure and takes the toast path.
            if (addToCollectionResponse != null && addToCollectionResponse.status) {
                binding.clCreateCollection.visibility = View.GONE
                binding.clSelectCollection.visibility = View.GONE

                binding.clSuccessMessage.visibility = View.VISIBLE
                binding.lavSuccessMessage.visibility = View.VISIBLE

                val handler = Handler(Looper.getMainLooper())
                // After 3000 ms the per-call callback gets true and the sheet closes, giving the
                // success animation time to play.
                handler.postDelayed({
                    onResult(true)
                    dismiss()
                }, 3000)

                // The fragment's callback fires straight away, before the delayed close.
                this@CollectionFragment.onResult(true)
            } else {
                Utils.showToast(requireContext(), getString(R.string.fail_to_save_in_collection_message), R.color.colorRed, R.drawable.ic_cross_icon)
                onResult(false)
            }
        }
    }



    override fun onStart() {
        super.onStart()
        // Fitting to contents and forcing the expanded state makes the sheet open at full height
        // instead of a partial peek height.
        mBehavior?.setFitToContents(true)
        mBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
