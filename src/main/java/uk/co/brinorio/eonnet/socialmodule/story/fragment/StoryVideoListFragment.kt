/*
 * Shows the device's videos as a three-column grid in a bottom sheet and hands the chosen one to
 * CreateStoryActivity for preview. onCreateView creates the adapter over galleryList and then
 * fills that list from MediaStore through getAllGalleryFiles. The adapter also receives this
 * fragment. Nothing in this class writes selectedFilePath, but onViewCreated observes it to show
 * or hide the Done button. Tapping Done passes the path and StoryType.VIDEO.ordinal to the
 * activity and closes the sheet.
 */
package uk.co.brinorio.eonnet.socialmodule.story.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.net.Uri
import android.database.Cursor
import android.provider.MediaStore
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentStoryVideoListBinding
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.helpers.StoryType
import uk.co.brinorio.eonnet.socialmodule.post.model.GalleryItem
import uk.co.brinorio.eonnet.socialmodule.story.activities.CreateStoryActivity
import uk.co.brinorio.eonnet.socialmodule.story.adapters.StoryVideoListAdapter
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class StoryVideoListFragment : BottomSheetDialogFragment() {
    /**
     * The adapter is built over this same list instance, so rows appended later appear once the
     * adapter is notified. getAllGalleryFiles clears the list at the start of each load.
     */
    private val galleryList: ArrayList<GalleryItem> = ArrayList()
    lateinit var binding: FragmentStoryVideoListBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    lateinit var storyVideoListAdapter: StoryVideoListAdapter
    /**
     * A new MutableLiveData holds no value, so the Done button depends on something setting a path
     * later.
     */
    var selectedFilePath = MutableLiveData<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_story_video_list, container, false
        )

        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {
            // The adapter must exist before getAllGalleryFiles runs, because that method calls the
            // adapter's notify methods.
            storyVideoListAdapter = StoryVideoListAdapter(requireContext(), galleryList,this)
            binding.rvStoryVideos.layoutManager = GridLayoutManager(requireContext(), 3)
            binding.rvStoryVideos.adapter = storyVideoListAdapter
            // The MediaStore query runs synchronously on the calling thread while the view is
            // being created.
            getAllGalleryFiles(PostTypes.STORYVIDEO)
        } catch (ex: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), ex)
        }
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The observer is registered while the value is still unset, so it first fires only
            // after a path is posted. Until then, Done keeps the visibility set in the layout.
            selectedFilePath.observeForever {
                if (it != null)
                    binding.txtDone.visibility = View.VISIBLE
                else
                    binding.txtDone.visibility = View.GONE
            }
            binding.tbSelectStoryVideo.setNavigationOnClickListener {
                dismiss()
            }
            binding.txtDone.setOnClickListener {
                // The value is checked again at tap time, so with no selection a toast is shown
                // and the sheet stays open.
                if(selectedFilePath.value!=null){
                    (requireActivity() as CreateStoryActivity).goToStoryPreview(selectedFilePath.value!!.toString(), StoryType.VIDEO.ordinal)
                    // The cast on the previous line assumes the host is CreateStoryActivity. If it
                    // is not, the ClassCastException reaches the outer catch and gets logged.
                    dismiss()
                }


                else
                    Toast.makeText(requireContext(),getString(R.string.select_file_message),Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), ex)
        }
    }




    /**
     * Queries MediaStore for the given type, newest first, and appends one GalleryItem per row.
     * For STORYVIDEO, each item gets a content URI built from the row id and a duration label such
     * as "2:05".
     */
    private fun getAllGalleryFiles(type: PostTypes) {
        galleryList.clear()
        var cursor: Cursor? = null
        try {
            var columns: Array<String>
            // This URI and column set apply only to types other than IMAGE and STORYVIDEO.
            var uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            columns = arrayOf("document_id")
            when (type) {
                PostTypes.IMAGE -> {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    columns = arrayOf(MediaStore.Images.Media._ID)
                }
                PostTypes.STORYVIDEO -> {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    columns = arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DURATION)
                }
                else -> {
                }
            }
            // Rows are sorted by date taken in descending order, so the newest items come first in
            // the grid.
            val orderBy = MediaStore.Images.ImageColumns.DATE_TAKEN
            // query can return null. The cursor!! below then throws a NullPointerException, which
            // the outer catch logs, and the list stays empty.
            cursor = requireContext().contentResolver?.query(
                uri,
                columns,
                null,
                null,
                "$orderBy DESC"
            )
            var column_index = 0
            // Both branches resolve the "_id" column. getColumnIndexOrThrow throws if the
            // projection lacks it.
            when (type) {

                PostTypes.IMAGE -> {
                    column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                }
                PostTypes.STORYVIDEO -> {
                    column_index =
                        cursor!!.getColumnIndexOrThrow(MediaStore.Video.Media._ID)
                }
                else -> {
                    column_index =
                        cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                }
            }
            while (cursor.moveToNext()) {
                val id = cursor.getLong(column_index)
                when (type) {

                    PostTypes.IMAGE -> {
                        galleryList.add(
                            GalleryItem(
                                Uri.withAppendedPath(
                                    uri,
                                    "" + id
                                ), PostTypes.IMAGE,
                                ""
                            )
                        )
                        storyVideoListAdapter.notifyItemChanged(galleryList.size)
                    }
                    PostTypes.STORYVIDEO -> {
                        // getString(1) relies on DURATION being second in the STORYVIDEO
                        // projection. A null or non-numeric duration makes parseInt throw, and the
                        // empty catch skips only that row while the loop continues.
                        try {
                            // Duration column is in milliseconds
                            val duration = Integer.parseInt(cursor.getString(1))
                            // For example, 125000 ms gives 2 minutes and 5 seconds, shown as "2:05"
                            // because seconds are zero-padded.
                            val minutes = duration / 1000 / 60
                            val seconds = duration / 1000 % 60
                            galleryList.add(
                                GalleryItem(
                                    Uri.withAppendedPath(
                                        uri,
                                        "" + id
                                    ), PostTypes.STORYVIDEO, null,
                                    "$minutes:${seconds.toString().padStart(2, '0')}", "", (""))
                            )
                            // The row just appended sits at index size - 1, so only that position
                            // is reported as inserted.
                            storyVideoListAdapter.notifyItemInserted(galleryList.size - 1)
                        }
                        catch (ex:Exception){
                        }
                    }
                    else -> {

                    }
                }
            }
        } catch (ex: Exception) {
            // Any other failure stops the loop, but items already added stay in the list and the
            // adapter.
            Timber.d("AddPostGallery" + ex)
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), ex)
        } finally {
            // The finally block releases the cursor on both success and failure. The null-safe
            // call covers a query that never ran or returned null.
            cursor?.close()
        }
    }
}
