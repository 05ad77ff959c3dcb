/*
 * Shows the device's non-GIF images in a four-column grid with a large preview, filters them by
 * folder, and stores single or multiple picks. onCreateView wires the views, fills data through
 * getPicturePaths, then offers a folder list whose choice is posted to selectedDirectoryFlag; an
 * observer on that flag swaps the adapter's items and previews the folder's first image.
 * Selections arrive through onSingleSelect or onMultiSelect, which store selectedPic or
 * selectedPics and preview through scale. The open menu action passes the picks to
 * MultiSelectActivity through its static addresses field, and a crop result is forwarded to
 * FilterActivity.
 */
package uk.co.brinorio.eonnet.customImagePicker.gallery

import android.app.Activity
import android.app.AlertDialog
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.theartofdev.edmodo.cropper.CropImage

import java.io.InputStream
import java.util.Objects

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.customImagePicker.CustomImagePicker
import uk.co.brinorio.eonnet.customImagePicker.classes.TouchImageView
import uk.co.brinorio.eonnet.customImagePicker.filter.FilterActivity
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

@Suppress("DEPRECATION")
class GalleryFragment : Fragment(), GalleySelectedListener,
    Thread.UncaughtExceptionHandler {
    lateinit var adapter: GalleryAdapter
    lateinit var preview: TouchImageView
    /**
     * Every non-GIF image found, newest first, because each row of a query sorted by date_added
     * ascending is inserted at index 0.
     */
    var data: MutableList<GalleryModel> = arrayListOf()

    /**
     * Content URI string of the single selection; empty means no single pick, so
     * onOptionsItemSelected falls through to selectedPics.
     */
    var selectedPic: String = ""
    /**
     * Multi-select picks, or null when there are none.
     */
    private var selectedPics: List<String>? = null
    /**
     * Current folder name or "All"; each assignment drives the observer registered in
     * onCreateView.
     */
    var selectedDirectoryFlag = MutableLiveData<String>()

    lateinit var recyclerView: RecyclerView

    /**
     * Passed to each GalleryAdapter constructor and flipped by the multi-select button.
     */
    var multiSelect = false
    lateinit var multiSelectBtn: ImageView

    lateinit var hostActivity: FragmentActivity
    lateinit var hostContext: Context
    lateinit var exceptionLoggerViewModel : ExceptionLoggerViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_gallery, container, false)

        // Scoped to this fragment and used to report exceptions caught in onCreateView and
        // onActivityResult.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {
            hostContext = requireContext()
            hostActivity = requireActivity()
            getActivity()
            // Both !! throw if the host has no support action bar; the outer catch then reports
            // the exception and the rest of the setup is skipped.
            val actionBar = (activity as AppCompatActivity?)!!.supportActionBar!!
            actionBar.title = getString(R.string.instagrampicker_gallery_title)
            actionBar.show()

            // Enables onCreateOptionsMenu, which supplies the open action.
            setHasOptionsMenu(true)

            multiSelectBtn = view.findViewById(R.id.gallery_multiselect)
            if (!CustomImagePicker.multiSelect) {
                multiSelectBtn.visibility = View.GONE
            }
            multiSelectBtn.setOnClickListener {
                // The first visible position is read before the adapter is replaced so the grid
                // can scroll back to it afterwards.
                val layoutManager = Objects.requireNonNull(recyclerView.layoutManager) as GridLayoutManager?
                val topPosition = layoutManager!!.findFirstVisibleItemPosition()
                multiSelect = !multiSelect

                multiSelectBtn.setImageResource(if (multiSelect) R.drawable.ic_multiple_select_enable else R.drawable.ic_multiple_select_disable)

                adapter = GalleryAdapter(data, object : GalleySelectedListener {
                    override fun onSingleSelect(address: String?) {
                        if (address != null) {
                            if (address.isNotBlank()) {
                                try {
                                    val bitmap: Bitmap? = scale(address)
                                    if (bitmap != null) {
                                        preview.setImageBitmap(bitmap)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                selectedPic = address
                            }
                        }
                    }

                    override fun onMultiSelect(addresses: List<String?>?) {
                        selectedPic = ""
                        selectedPics = null
                        if (!addresses.isNullOrEmpty()) {
                            try {
                                // Previews the last address in the list.
                                val bitmap: Bitmap? = addresses[addresses.size-1]?.let { scale(it) }
                                if (bitmap != null) {
                                    preview.setImageBitmap(bitmap)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            @Suppress("UNCHECKED_CAST")
                            selectedPics = addresses.requireNoNulls()
                        }


                    }

                }, multiSelect)
                recyclerView.adapter = adapter
                adapter.notifyDataSetChanged()
                // Reassigning the same value still notifies the observer, which reapplies the
                // current folder filter to the new adapter and resets the preview to that folder's
                // first image.
                selectedDirectoryFlag.value = selectedDirectoryFlag.value
                recyclerView.layoutManager!!.scrollToPosition(topPosition)
            }
            preview = view.findViewById(R.id.gallery_view)


            recyclerView = view.findViewById(R.id.gallery_recycler)
            // Four columns, scrolling vertically, not reversed.
            recyclerView.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            adapter = GalleryAdapter(data, this, multiSelect)
            adapter.setHasStableIds(true)
            recyclerView.adapter = adapter
            // Fills data from the device's images; the folder list below is built from it.
            getPicturePaths()

            // For folders Camera, Camera, Download this yields [Camera, Download]; after "All" is
            // inserted at index 0 the dialog shows [All, Camera, Download].
            val distinctfolderName = data.map { it.folderName }.distinct().toMutableList()

            if (distinctfolderName.isNotEmpty()) {
                Log.d("directories:", "" + distinctfolderName)
                distinctfolderName.add(0, "All")

                // A null folder name is dropped from the choices; distinct leaves at most one
                // null, so one remove suffices.
                if (distinctfolderName.contains(null)) {
                    distinctfolderName.remove(null)
                }

                view.findViewById<TextView>(R.id.txtFolderTitle)?.setOnClickListener { v ->
                    openDialog(v as TextView, distinctfolderName)
                }

                view.findViewById<TextView>(R.id.txtFolderTitle)?.text = "All"
                selectedDirectoryFlag.value = "All"
                // The flag already holds "All", so the observer runs once on registration and
                // again on every later assignment; observeForever is not bound to the view
                // lifecycle.
                selectedDirectoryFlag.observeForever {
                    if (it == "All") {
                        // "All" previews data[0], the newest image, and restores the full list.
                        if (data[0].address.isNotEmpty()) {
                            selectedPic = data[0].address
                            try {
                                val bitmap: Bitmap? = scale(selectedPic)
                                if (bitmap != null) {
                                    preview.setImageBitmap(bitmap)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        adapter.setItemList(data)
                    } else {
                        // Folder names come from data, so a name picked in the dialog matches at
                        // least one item, and element 0 is that folder's newest image because the
                        // filter keeps data's order.
                        val selectedFolderItemList: List<GalleryModel> = data.filter {
                            it.folderName == selectedDirectoryFlag.value
                        }
                        if (selectedFolderItemList[0].address.isNotEmpty()) {
                            selectedPic = selectedFolderItemList[0].address
                            try {
                                val bitmap: Bitmap? = scale(selectedPic)
                                if (bitmap != null) {
                                    preview.setImageBitmap(bitmap)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        adapter.setItemList(selectedFolderItemList)
                    }
                }
            } else {
                // No images means no folders, so the folder title is hidden.
                view.findViewById<TextView>(R.id.txtFolderTitle).visibility = View.GONE
            }

            if (data.isEmpty()) {
                // Shows the empty-state layout when no images were found.
                view.findViewById<View>(R.id.ilNoRecordsScreen).visibility = View.VISIBLE
            }
        }catch (e : Exception){
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(),e)
        }
        return view
    }

    /**
     * Only the cropper's request code is handled; any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            try {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> try {

                        // The cropped URI goes to FilterActivity both as the "uri" extra and
                        // through its static picAddress.
                        val resultUri = result.uri
                        val intent = Intent(requireContext(), FilterActivity::class.java)
                        intent.putExtra("uri", resultUri)
                        FilterActivity.picAddress = resultUri
                        startActivity(intent)

                    } catch (e: Exception) {
                        Log.e("GALLERY_FRAG_EX", e.toString())
                    }
                    @Suppress("DEPRECATION")
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        val error = result.error
                        Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }catch (e : Exception){
                exceptionLoggerViewModel.sendExceptionLogs(requireContext(),e)
            }


        }
    }

    /*
    Opens the selected image(s) in MultiSelectActivity
    */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // selectedPic wins over selectedPics; a list of one or more picks is handed over whole,
        // and the action is consumed even when nothing is selected.
        val id = item.itemId

        return if (id == R.id.action_open) {
            if (selectedPic.isNotEmpty()) {
                val intent = Intent(requireContext(), MultiSelectActivity::class.java)
                MultiSelectActivity.addresses = listOf(selectedPic)
                startActivity(intent)
                // Replaces the default transition with the bottom slide animations.
                requireActivity().overridePendingTransition(R.anim.bottom_up_anim, R.anim.bottom_down_anim)
            } else if (selectedPics?.size == 1) {
                val intent = Intent(requireContext(), MultiSelectActivity::class.java)
                MultiSelectActivity.addresses = selectedPics
                startActivity(intent)
                requireActivity().overridePendingTransition(R.anim.bottom_up_anim, R.anim.bottom_down_anim)
            } else if (selectedPics != null) {
                if (selectedPics!!.size > 1) {
                    val intent = Intent(requireContext(), MultiSelectActivity::class.java)
                    MultiSelectActivity.addresses = selectedPics
                    startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.bottom_up_anim, R.anim.bottom_down_anim)
                }
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // menu_main supplies the action_open item handled above.
        inflater.inflate(R.menu.menu_main, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Returns the ORIENTATION column in degrees for the one MediaStore row at photoUri, or -1 when
     * the query returns no cursor or not exactly one row; scale treats -1 like 0.
     */
    private fun getOrientation(photoUri: Uri): Int {
        val cursor: Cursor? = requireContext().contentResolver.query(photoUri, arrayOf(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)
        if (cursor == null) {
            return -1
        }
        if (cursor.count != 1) {
            cursor.close()
            return -1
        }
        cursor.moveToFirst()
        val orientation = cursor.getInt(0)
        cursor.close()
        return orientation
    }


    /**
     * Decodes twice: first only the bounds, then the pixels with a sample size chosen from them. A
     * 4000x3000 image with orientation 90 becomes 3000x4000; the ratios are 3.125 and about 4.17,
     * so inSampleSize is 4, the decode is about 1000x750, and the 90° rotation gives 750x1000.
     * Images within 960 on both sides decode at full size. Every caller here wraps it in a
     * try-catch.
     */
    fun scale(address: String?): Bitmap? {
        val uri = Uri.parse(address)
        var inputStream: InputStream = requireContext().contentResolver.openInputStream(uri)!!
        val dbo = BitmapFactory.Options()
        dbo.inJustDecodeBounds = true
        BitmapFactory.decodeStream(inputStream, null, dbo)
        inputStream.close()

        val rotatedWidth: Int
        val rotatedHeight: Int
        val orientation = getOrientation(uri)
        // Width and height are swapped for 90 and 270 so the 960 limit applies to the image as
        // displayed.
        if (orientation == 90 || orientation == 270) {
            rotatedWidth = dbo.outHeight
            rotatedHeight = dbo.outWidth
        } else {
            rotatedWidth = dbo.outWidth
            rotatedHeight = dbo.outHeight
        }
        var srcBitmap: Bitmap?
        inputStream = requireContext().contentResolver.openInputStream(uri)!!
        if (rotatedWidth > 960 || rotatedHeight > 960) {
            val widthRatio = rotatedWidth / 960f
            val heightRatio = rotatedHeight / 960f
            val maxRatio = Math.max(widthRatio, heightRatio)

            // Create the bitmap from file
            val options = BitmapFactory.Options()
            // toInt truncates, so a ratio of 1.9 gives a sample size of 1 and a full-size decode.
            options.inSampleSize = maxRatio.toInt()
            srcBitmap = BitmapFactory.decodeStream(inputStream, null, options)
        } else {
            srcBitmap = BitmapFactory.decodeStream(inputStream)
        }


        inputStream.close()
        // Rotation is skipped for 0 and for the -1 returned when the orientation is unknown.
        if (orientation > 0) {
            val m = Matrix()
            m.postRotate(orientation.toFloat())
            srcBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap!!.width, srcBitmap.height, m, true)
        }
        return srcBitmap

    }



    /*
    Gets the gallery images
     */
    private fun getPicturePaths() {
        val allImagesuri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE)

        try {
            requireContext()!!.let {
                // Sorted by date_added ascending; inserting each row at index 0 reverses this into
                // newest first.
                val cursor = requireActivity().contentResolver.query(allImagesuri, projection, null, null, "date_added")
                if (cursor != null) cursor.use {
                    var string: String?
                    if (cursor.moveToFirst()) {
                        do {
                            var index = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                            // Falls back to column 0 when the _ID column is missing.
                            if (index < 0) index = 0
                            val id = cursor.getLong(index)
                            // Builds the image's content URI from its id; scale later opens it
                            // through the ContentResolver.
                            string = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString()

                            // Indexes 3 and 2 follow the projection order: MIME_TYPE and
                            // BUCKET_DISPLAY_NAME.
                            val mimeType = cursor.getString(3)
                            val firstBucketDispName = cursor.getString(2)
                            if (mimeType != "image/gif") {
                                // Rows without a bucket name are filed under "Undefined_folder".
                                data.add(0, GalleryModel(string, firstBucketDispName ?: "Undefined_folder", false))
                                adapter.notifyItemInserted(0)
                            }
                        } while (cursor.moveToNext())
                        // After loading, the newest image becomes the default selection and
                        // preview.
                        if (data[0].address.isNotEmpty()) {
                            selectedPic = data[0].address
                            try {
                                val bitmap: Bitmap? = scale(selectedPic)
                                if (bitmap != null) {
                                    preview.setImageBitmap(bitmap)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null address changes nothing; a failed preview is printed but still leaves the address
     * selected.
     */
    override fun onSingleSelect(address: String?) {
        if(address!=null) {
            try {
                val bitmap: Bitmap? = scale(address)
                if (bitmap != null) {
                    preview.setImageBitmap(bitmap)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (address != null) {
            selectedPic = address
        }
    }

    /**
     * requireNoNulls throws if any entry is null, so selectedPics is only ever set to null or a
     * list without nulls.
     */
    override fun onMultiSelect(addresses: List<String?>?) {
        // Clearing the single pick first makes onOptionsItemSelected use selectedPics, which stays
        // null when the list is null or empty.
        selectedPic = ""
        selectedPics = null
        if(!addresses.isNullOrEmpty()) {
            if(addresses!=null) {
                try {
                    if (addresses.isNotEmpty()) {
                        // Previews the first address; a null first entry leaves the previous
                        // preview in place.
                        val bitmap: Bitmap? = addresses[0]?.let { scale(it) }
                        if (bitmap != null) {
                            preview.setImageBitmap(bitmap)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                @Suppress("UNCHECKED_CAST")
                selectedPics = addresses.requireNoNulls()
            }
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {

    }

    /**
     * Lists folder names in a simple dialog; a tap posts the name to selectedDirectoryFlag, which
     * refilters the grid through the observer, and shows the name in the title view.
     */
    private fun openDialog(v: TextView, itemList: List<String?>) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        //add a optionsList

        val folderAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1, itemList
        )

        builder.setAdapter(
            folderAdapter
        ) { dialog, which ->
            selectedDirectoryFlag.value = folderAdapter.getItem(which)
            v.text = folderAdapter.getItem(which)
            dialog?.dismiss()
        }
        // create and show the alert dialog
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

}
