/*
 * Lists the device's images, videos or music tracks from MediaStore in a three-column grid and
 * lets the user narrow the grid to one folder. The host activity's intent extra "mediaType" picks
 * the media kind; onCreateView builds the adapter over galleryList, then getAllGalleryFiles clears
 * and refills that list, notifying the adapter after each added row. The adapter must exist before
 * that call. The distinct folder names, headed by the "all" label, feed openDialog. The dialog
 * writes the user's pick into selectedDirectory, whose observer swaps the adapter's list.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.app.AlertDialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentAddPostGalleryBinding
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.socialmodule.post.activities.SelectMediaActivity
import uk.co.brinorio.eonnet.socialmodule.post.adapter.AddPostGalleryAdapter
import uk.co.brinorio.eonnet.socialmodule.post.model.GalleryItem
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class AddPostGallery : Fragment() {
    /**
     * Backing list shared with the adapter and filled only by getAllGalleryFiles; it is also the
     * unfiltered list shown when "all" is picked.
     */
    private val galleryList = ArrayList<GalleryItem>()
    private lateinit var addPostGalleryBinding: FragmentAddPostGalleryBinding
    lateinit var addPostGalleryAdapter: AddPostGalleryAdapter
    lateinit var galleryItemType: PostTypes
    /**
     * Folder label last picked in the dialog; its observer in onCreateView reacts to each new
     * value.
     */
    var selectedDirectory = MutableLiveData<String>()
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        addPostGalleryBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_add_post_gallery,
            container,
            false
        )
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            addPostGalleryAdapter = AddPostGalleryAdapter(requireContext(), galleryList)
            // The extra is cast to a non-null PostTypes, so a missing or differently typed extra
            // throws here and the catch below leaves the grid empty.
            galleryItemType =
                (requireActivity().intent.getSerializableExtra("mediaType")) as PostTypes
            (requireActivity().findViewById<TextView>(R.id.txtSelectMediaTitle)).text =
                getString(if (galleryItemType == PostTypes.VIDEO) R.string.select_video else R.string.select_audio)

            addPostGalleryBinding.rvMediaFiles.layoutManager = GridLayoutManager(requireContext(), 3)
            addPostGalleryBinding.rvMediaFiles.adapter = addPostGalleryAdapter

            // Runs after the adapter is assigned because it calls notifyItemInserted for every row
            // it adds.
            getAllGalleryFiles(galleryItemType)
            // Builds the folder choices, e.g. items in "Camera", "Camera" and "Music" give [all,
            // Camera, Music] after distinct and the insert at index 0.
            val dirList = mutableListOf<String>()
            galleryList.forEach {
                dirList.add(it.folderName)
            }
            val itemList = dirList.distinct().toMutableList()
            // With no items the folder title is not made visible, so no filter dialog can be
            // opened.
            if (itemList.isNotEmpty()) {
                val txtFolderTitle =
                    (requireActivity() as SelectMediaActivity).findViewById<TextView>(R.id.txtFolderTitle)
                txtFolderTitle.visibility = View.VISIBLE
                itemList.add(0, getString(R.string.all))
                txtFolderTitle.setOnClickListener {
                    openDialog(txtFolderTitle, itemList)
                }
                // Bound to the view lifecycle, so it stops when the view is destroyed. Picking the
                // same string resource that was inserted at index 0 restores the full list; any
                // other label keeps only items whose folderName matches it exactly.
                selectedDirectory.observe(viewLifecycleOwner) {
                    if (it == getString(R.string.all)) {
                        addPostGalleryAdapter.setItemList(galleryList)
                    } else {
                        addPostGalleryAdapter.setItemList(galleryList.filter { galleryItem ->
                            galleryItem.folderName == selectedDirectory.value
                        } as ArrayList<GalleryItem>)

                    }
                }
            }

        } catch (e: Exception) {
            // Any setup failure is only logged, and the inflated view is still returned.
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }

        return addPostGalleryBinding.root
    }


    /**
     * Shows the folder labels as a plain list. Tapping one sets selectedDirectory, which fires the
     * observer, copies the label onto the title view and closes the dialog.
     */
    private fun openDialog(v: TextView, itemList: List<String>) {
        val builder = AlertDialog.Builder(requireContext())
        val adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_list_item_1,
            itemList
        )
        builder.setAdapter(adapter) { di, which ->
            selectedDirectory.value = adapter.getItem(which)
            v.text = adapter.getItem(which)
            di?.dismiss()
        }
        builder.create()
        builder.show()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Queries the content provider for one media kind and appends a GalleryItem per usable row,
     * skipping or logging rows that fail.
     */
    private fun getAllGalleryFiles(type: PostTypes) {
        galleryList.clear()
        try {
            var selection: String? = null
            // Defaults used unless a branch overrides them; image and video queries keep the
            // DATE_TAKEN sort in its default direction.
            var MediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            var projection = arrayOf("document_id")
            val mimeType: Array<String> = arrayOf("%ringtones%", "%system/%")
            var sortOrder = MediaStore.MediaColumns.DATE_TAKEN
            when (type) {
                PostTypes.IMAGE -> {
                    MediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    projection = arrayOf(MediaStore.Images.Media._ID)
                    selection = null
                }

                PostTypes.VIDEO -> {
                    MediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    projection = arrayOf(
                        MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.BUCKET_DISPLAY_NAME
                    )
                    selection = null
                }

                PostTypes.AUDIO -> {
                    // Keeps only rows flagged as music, excluding other audio in the store.
                    selection = MediaStore.Audio.Media.IS_MUSIC + " != 0"
                    projection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        arrayOf(
                            MediaStore.Audio.AudioColumns._ID,
                            MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                            MediaStore.Audio.AudioColumns.DURATION,
                            MediaStore.Audio.AudioColumns.BUCKET_DISPLAY_NAME
                        )
                    } else {
                        arrayOf(
                            MediaStore.Audio.AudioColumns._ID,
                            MediaStore.Audio.AudioColumns.DISPLAY_NAME,
                            MediaStore.Audio.AudioColumns.DURATION,
                            MediaStore.Audio.AudioColumns.DATA
                        )
                    }
                    MediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    // Lower-casing the title makes the alphabetical order ignore case.
                    sortOrder = "LOWER (title) ASC"
                }

                else -> {}
            }
            // The query can return null; the !! below then throws, and the outer catch shows it as
            // a toast.
            val cursor = requireContext().contentResolver.query(
                MediaUri,
                projection,
                selection,
                null,
                sortOrder
            )
            try {
            // _ID is the first column of every projection, so one index serves all three kinds.
            val columnIndexID = cursor!!.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            var id: Long
            while (cursor.moveToNext()) {
                id = cursor.getLong(columnIndexID)
                when (type) {
                    PostTypes.IMAGE -> {
                        // The item URI is the collection URI with the row id appended as its last
                        // path segment.
                        val uriImage = Uri.withAppendedPath(MediaUri, "" + id)
                        // GIFs are not offered for image posts
                        if (requireContext().contentResolver?.getType(uriImage) == "image/gif") {
                            continue
                        }
                        galleryList.add(GalleryItem(uriImage, type, ""))
                        // Notifying per row lets the grid grow while the cursor is still being
                        // read.
                        addPostGalleryAdapter.notifyItemInserted(galleryList.size - 1)
                    }

                    PostTypes.VIDEO -> {
                        // A null or non-numeric duration throws at the !! or in parseInt, and the
                        // empty catch drops just that row.
                        try {
                            val uriVideo = Uri.withAppendedPath(MediaUri, "" + id)
                            // Column 1 is DURATION in the video projection.
                            val s = cursor.getString(1)
                            // Duration is stored in milliseconds
                            val n = Integer.parseInt(s!!)
                            // For example, 125000 ms gives 125 s, so min = 2 and sec = 5, shown as
                            // "2:5" without zero padding.
                            val min = n / 1000 / 60
                            val sec = (n / 1000) % 60
                            val folderName = cursor.getString(2)
                            galleryList.add(
                                GalleryItem(
                                    uriVideo,
                                    type,
                                    null,
                                    "$min:$sec", "", folderName
                                )
                            )
                            addPostGalleryAdapter.notifyItemInserted(galleryList.size - 1)
                        } catch (e: Exception) {

                        }
                    }

                    PostTypes.AUDIO -> {
                        try {
                            // Column 1 holds DISPLAY_NAME and column 2 holds DURATION in both
                            // audio projections.
                            val audioTitle = cursor.getString(1)
                            val uriAudio = Uri.withAppendedPath(MediaUri, "" + id)
                            val s = cursor.getString(2)
                            // Duration is stored in milliseconds
                            val n = Integer.parseInt(s!!)
                            val min = n / 1000 / 60
                            val sec = (n / 1000) % 60
                            val folderName =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    cursor.getString(3)
                                } else {
                                    // A path such as /storage/emulated/0/Music/a.mp3 yields
                                    // "Music"; a null path or a null parent throws, and the row is
                                    // logged and skipped.
                                    File(cursor.getString(3)).parentFile.name
                                }


                            // A null bucket name falls back to the null_folder_name string, so the
                            // folder filter still has a label to match.
                            galleryList.add(
                                GalleryItem(
                                    uriAudio,
                                    type,
                                    null,
                                    "$min:$sec",
                                    audioTitle,
                                    folderName ?: getString(R.string.null_folder_name)
                                )
                            )
                            addPostGalleryAdapter.notifyItemInserted(galleryList.size - 1)

                        } catch (e: Exception) {
                            // Audio row failures are logged but never shown to the user.
                            Timber.e("exception ${e.message}")
                        }
                    }

                    else -> {}
                }
            }
            } finally {
                // The finally block closes the cursor even when the loop throws.
                cursor?.close()
            }
            // The empty-state layout is only ever made visible here, never hidden again.
            if (galleryList.isEmpty()) {
                addPostGalleryBinding.ilNoRecordsScreen.root.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            // Any failure in the query setup or the cursor handling is logged and shown as a long
            // toast with its message.
            Timber.e("AddPostGallery$e")
            Toast.makeText(requireContext(), " ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}
