/*
 * Lets the user compose a social post and send it. A post can be plain text, text on a coloured
 * background with a chosen font and size, up to ten images, one video, one audio file or one GIF.
 * The current kind lives in addPostViewModel.currentPostType: the pickers, the colour list, the
 * GIF sheet and media removal all change it, and one observer reacts by swapping the preview,
 * writing addPostParams.type and resetting editor styling. addPostParams collects url, background,
 * font, channel and category as the user works, and onPostButtonClicked fills the rest before
 * either handing the post to the view model or starting PostFileUploadService, whose shared status
 * and progress LiveData showProgress observes. One ExoPlayer instance previews video and audio and
 * is released when replaced, removed or destroyed, and finish reports RESULT_OK only once
 * postUploadedStatus is set.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.hendraanggrian.appcompat.widget.SocialEditText
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.math.roundToInt
import org.jcodec.common.StringUtils
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.utils.FileUtils
import uk.co.brinorio.eonnet.databinding.ActivityAddPostBinding
import uk.co.brinorio.eonnet.databinding.FileUploadDialogBinding
import uk.co.brinorio.eonnet.helpers.AudioFocusManager
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.FileUploadType
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.helpers.Privacy
import uk.co.brinorio.eonnet.helpers.StoryUploadFlag
import uk.co.brinorio.eonnet.listener.ColorListener
import uk.co.brinorio.eonnet.socialmodule.post.adapter.ColorPickerAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.MultipleImagePreviewAdapter
import uk.co.brinorio.eonnet.socialmodule.post.fragment.ChannelDialogFragment
import uk.co.brinorio.eonnet.socialmodule.post.fragment.GifBottomSheetFragment
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.GalleryItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.GifSelectListener
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.OnKeyboardVisibilityListener
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostChannelInfo
import uk.co.brinorio.eonnet.socialmodule.post.model.Category
import uk.co.brinorio.eonnet.socialmodule.post.service.PostFileUploadService
import uk.co.brinorio.eonnet.socialmodule.post.service.PostUploadService
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.AddPostViewModel
import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler
import uk.co.brinorio.eonnet.utils.GlobalPermissions
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * The activity is its own listener for gallery preview clicks (onViewClick), keyboard visibility
 * changes, ExoPlayer events, colour picks and GIF picks, so all those callbacks below run on this
 * instance and change the same view model and player fields.
 */
class AddPostActivity : AppCompatActivity(), GalleryItemClickedListener, OnKeyboardVisibilityListener,
    Player.EventListener, ColorListener, GifSelectListener {

    lateinit var activityAddPostBinding: ActivityAddPostBinding
    val TAG = "AddPostActivity"
    private lateinit var addPostViewModel: AddPostViewModel
    /**
     * Current editor text size in sp. openDialog(List<Int>) reads it to preselect the size option
     * and writes 16, 24 or 30 back when the user picks one.
     */
    var fontSize = 16f
    /**
     * Font resource ids from Utils.getFontList(). A font's position in this list is what gets
     * stored as addPostParams.fontId.
     */
    lateinit var fontStyleList: ArrayList<Int>
    var postChannelList: Array<String> = arrayOf("")
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var listView: ListView
    /**
     * alertDialog is the builder and dialog the AlertDialog built from it. Both the category
     * picker and the upload progress dialog overwrite them, so closeDialog and onPause dismiss
     * whichever one is current, and the category picker refuses to open while it is showing.
     */
    private var alertDialog: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null
    var progressDialogCreatePost: AlertDialog? = null
    lateinit var multipleImagePreviewAdapter: MultipleImagePreviewAdapter
    /**
     * Set by onVisibilityChanged to mirror whether the soft keyboard is up.
     */
    private var isKeyboardOpen = false
    /**
     * The single preview player, null whenever no video or audio preview is active.
     * initializePlayer releases any old instance before building a new one.
     */
    private var simpleExoplayer: SimpleExoPlayer? = null
    lateinit var gifBottomSheet: GifBottomSheetFragment
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    var alertBuilder: AlertDialog.Builder? = null
    /**
     * tabIcon, tabTitleColors and tabTitle are parallel arrays indexed by tab position.
     * setCustomTabs builds one tab per index, and performTabClick maps positions 0 to 3 to images,
     * video, audio and GIF in the same order.
     */
    val tabIcon = intArrayOf(
        R.drawable.ic_add_post_photo_icon,
        R.drawable.ic_add_post_video_icon,
        R.drawable.ic_add_post_audio_icon,
        R.drawable.ic_add_post_gif_icon
    )

    val tabTitleColors = intArrayOf(
        R.color.addPostPhotoColor,
        R.color.addPostVideoColor,
        R.color.addPostAudioColor,
        R.color.addPostGifColor
    )

    val tabTitle = arrayOf(
        R.string.addPostImages, R.string.addPostVideos,
        R.string.addPostAudios, R.string.addPostGif
    )

    /**
     * Permissions checked before opening the audio picker below API 33. audioPermission13 below
     * replaces the two storage permissions with READ_MEDIA_AUDIO for API 33 and above.
     */
    val audioPermission:  ArrayList<String> = arrayListOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    val audioPermission13: ArrayList<String> = arrayListOf(
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.RECORD_AUDIO
    )

    lateinit var postPrivacyList: Array<String>
    private lateinit var backgroundColorList: List<String>
    private lateinit var textColorList: List<String>

    lateinit var audioFocusManager: AudioFocusManager

    /**
     * Read by finish to choose RESULT_OK over RESULT_CANCELED. It is set when the upload status
     * observer sees SUCCESS.
     */
    var postUploadedStatus: Boolean = false
    /**
     * Set only by the "Upload in background" button. The upload status observer checks it on FAIL
     * to decide whether to hand the post to PostUploadService and close the screen.
     */
    private var uploadInBackground = false

    /**
     * A selection is capped at 10 items. distinct() drops repeated URIs, so the pager count
     * and the uploaded list match the unique images. A cancelled pick still arrives here as an
     * empty list.
     */
    private val multiPhotoPickerLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        val imageUris: MutableList<String> = mutableListOf()
        uris.take(10).forEach { uri ->
            imageUris.add(uri.toString())
        }
        if (imageUris.isNotEmpty()) setMediaFilePreview(AddPostViewModel.IMAGES, null, imageUris.distinct())
    }

    /**
     * Single-file video pick. A cancelled pick delivers a null Uri, which is ignored, so the
     * current post type is kept.
     */
    private val videoPickerLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()) {
        uri -> if (uri != null) {
        setMediaFilePreview(AddPostViewModel.VIDEOS, uri, null)
        }
    }

    companion object {
        /**
         * Intent extra key under which performTabClick tells SelectMediaActivity which media type
         * to list.
         */
        const val MEDIA_TYPE = "mediaType"
    }

    /**
     * Sets up bindings, lists and listeners, then drives the whole preview state through one
     * observer on currentPostType. The exception logger view model is obtained before the try
     * block because the catch at the end reports through it. Any failure inside the block skips
     * the rest of the setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            activityAddPostBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_post)
            activityAddPostBinding.lifecycleOwner = this

            addPostViewModel = ViewModelProvider(this).get(AddPostViewModel::class.java)
            postPrivacyList = resources.getStringArray(R.array.privacyList)

            // The character-count ring stays hidden until the text watcher sees the first
            // character.
            findViewById<ProgressBar>(R.id.pbWordCount).visibility = View.GONE

            postPrivacyList = resources.getStringArray(R.array.privacyList)
            // Privacy starts as the first list entry, so a post sent without touching the menu
            // gets privacy index 0.
            activityAddPostBinding.btPostPrivacySelect.text = postPrivacyList[0]

            audioFocusManager = AudioFocusManager(this)

            // The sheet is kept in a field so onGifSelect can dismiss this same instance after a
            // GIF is chosen.
            gifBottomSheet = GifBottomSheetFragment(this)

            backgroundColorList = resources.getStringArray(R.array.addPostBackgroundColor).toList()
            textColorList = resources.getStringArray(R.array.addPostTextColor).toList()
            fontStyleList = Utils.getFontList()
            findViewById<ConstraintLayout>(R.id.clAddPostContainer).setOnClickListener {
                activityAddPostBinding.etAddPost.requestFocus()
                Utils.showKeyboard(this)
            }
            // The text watcher is registered before any post type is set, so the count ring and
            // the five-line rule apply from the first keystroke.
            checkHashTagsAndCount()
            setPrivacyClubChannelCategoryList()

            // Passes the activity itself, so onVisibilityChanged below hides the media tab bar
            // while the keyboard is up.
            setKeyboardVisibilityListener(this)
            setCustomTabs()
            // Selecting a tab starts the matching picker through performTabClick.
            activityAddPostBinding.bottomSheetContainer.tlAddPostOptions.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        performTabClick(tab.position)
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) { //empty
                }
                // Reselection repeats the pick, so tapping the tab that is already selected opens
                // its picker again instead of doing nothing.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        performTabClick(tab.position)
                    }
                }

            })

            findViewById<ImageView>(R.id.imgCloseCreatePost).setOnClickListener { finish() }

            // Post type codes: 0 image, 1 video, 2 audio, 3 text, 4 coloured text, 5 gif
            addPostViewModel.currentPostType.value = AddPostViewModel.NORMAL_TEXT
            // Fires once the activity starts, with the initial NORMAL_TEXT, then again on every
            // change. Each branch shows only its own preview and sets addPostParams.type from the
            // PostTypes ordinal. TEXT_WITH_BACKGROUND returns early to keep its large centred
            // style, and every other branch falls through to the reset at the end. Example:
            // picking a video sets VIDEOS, so the player shows, the GIF container, image pager and
            // colour picker hide, and the editor returns to 16 sp, start aligned, on white.
            addPostViewModel.currentPostType.observe(this) {
                when (addPostViewModel.currentPostType.value) {
                    AddPostViewModel.IMAGES -> {
                        // Moving from a video or audio preview to images releases the player so it
                        // stops and frees its media.
                        addPostViewModel.addPostParams.type = PostTypes.IMAGE.ordinal.toString()
                        findViewById<PlayerView>(R.id.exoPlayerAddPostPreview).visibility = View.GONE
                        findViewById<FrameLayout>(R.id.flGifViewContainer).visibility = View.GONE
                        activityAddPostBinding.bottomSheetContainer.rlColorPicker.visibility = View.GONE

                        if (simpleExoplayer != null) {
                            simpleExoplayer?.release()
                            simpleExoplayer = null
                        }
                        findViewById<LinearLayout>(R.id.rlMultipleImagePreview).visibility = View.VISIBLE
                    }
                    AddPostViewModel.VIDEOS -> {
                        addPostViewModel.addPostParams.type = PostTypes.VIDEO.ordinal.toString()
                        findViewById<FrameLayout>(R.id.flGifViewContainer).visibility = View.GONE
                        activityAddPostBinding.bottomSheetContainer.rlColorPicker.visibility = View.GONE
                        findViewById<LinearLayout>(R.id.rlMultipleImagePreview).visibility = View.GONE
                        findViewById<PlayerView>(R.id.exoPlayerAddPostPreview).visibility = View.VISIBLE
                        // Artwork display is off for video. The audio branch turns it on so the
                        // player view can show artwork from the file's metadata instead of an
                        // empty frame.
                        findViewById<PlayerView>(R.id.exoPlayerAddPostPreview).useArtwork = false

                    }
                    AddPostViewModel.AUDIOS -> {
                        addPostViewModel.addPostParams.type = PostTypes.AUDIO.ordinal.toString()
                        findViewById<FrameLayout>(R.id.flGifViewContainer).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.rlMultipleImagePreview).visibility = View.GONE
                        activityAddPostBinding.bottomSheetContainer.rlColorPicker.visibility = View.GONE
                        findViewById<PlayerView>(R.id.exoPlayerAddPostPreview).visibility = View.VISIBLE
                        findViewById<PlayerView>(R.id.exoPlayerAddPostPreview).useArtwork = true
                    }
                    AddPostViewModel.GIF -> {
                        addPostViewModel.addPostParams.type = PostTypes.GIF.ordinal.toString()
                        findViewById<LinearLayout>(R.id.rlMultipleImagePreview).visibility = View.GONE
                        findViewById<PlayerView>(R.id.exoPlayerAddPostPreview).visibility = View.GONE
                        activityAddPostBinding.bottomSheetContainer.rlColorPicker.visibility = View.GONE
                        findViewById<FrameLayout>(R.id.flGifViewContainer).visibility = View.VISIBLE
                    }
                    AddPostViewModel.NORMAL_TEXT -> {
                        addPostViewModel.addPostParams.type = PostTypes.TEXT.ordinal.toString()
                        findViewById<FrameLayout>(R.id.flGifViewContainer).visibility = View.GONE
                        findViewById<PlayerView>(R.id.exoPlayerAddPostPreview).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.rlMultipleImagePreview).visibility = View.GONE
                        activityAddPostBinding.bottomSheetContainer.rlColorPicker.visibility = View.VISIBLE
                        activityAddPostBinding.etAddPost.setHintTextColor(ContextCompat.getColor(this, R.color.textGrayColor))
                        activityAddPostBinding.etAddPost.setTextColor(ContextCompat.getColor(this, R.color.black))
                    }
                    AddPostViewModel.TEXT_WITH_BACKGROUND -> {
                        // Coloured text is still sent as a TEXT post; the colour travels
                        // separately in addPostParams.background.
                        addPostViewModel.addPostParams.type = PostTypes.TEXT.ordinal.toString()
                        activityAddPostBinding.bottomSheetContainer.rlColorPicker.visibility = View.VISIBLE
                        findViewById<FrameLayout>(R.id.flGifViewContainer).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.rlMultipleImagePreview).visibility = View.GONE
                        findViewById<PlayerView>(R.id.exoPlayerAddPostPreview).visibility = View.GONE
                        if (simpleExoplayer != null) {
                            simpleExoplayer = null
                        }

                        // The editor becomes a box whose minimum height is the screen width
                        // divided by 1.5. On a screen 1080 px wide that is 1080 / 1.5 = 720 px.
                        activityAddPostBinding.etAddPost.minHeight = (Utils.getScreenWidth(this) / 1.5).toInt()
                        activityAddPostBinding.etAddPost.gravity = Gravity.CENTER
                        activityAddPostBinding.etAddPost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                        activityAddPostBinding.imgFontSelector.visibility = View.VISIBLE
                        // Skips the reset below, which would undo the centred 24 sp style and the
                        // coloured background set by onColorSelected.
                        return@observe
                    }
                }
                // Shared reset for every type except TEXT_WITH_BACKGROUND. It sets plain
                // start-aligned 16 sp text in the default font on white with blue hashtags. fontId
                // goes back to "0" so a previously chosen font is not sent with a plain or media
                // post.
                activityAddPostBinding.etAddPost.minHeight = 0
                activityAddPostBinding.etAddPost.gravity = Gravity.START
                activityAddPostBinding.etAddPost.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                activityAddPostBinding.etAddPost.textSize = 16f
                activityAddPostBinding.etAddPost.typeface = ResourcesCompat.getFont(this, R.font.sourcesansregular)
                activityAddPostBinding.etAddPost.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                activityAddPostBinding.etAddPost.setHashtagColor(ContextCompat.getColor(this, R.color.colorBlue))
                addPostViewModel.addPostParams.fontId = "0"
            }

            var manager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)


            // The activity is passed as the colour listener, so tapping a swatch calls
            // onColorSelected.
            var adapter = ColorPickerAdapter(this, backgroundColorList.toList(), this)
            activityAddPostBinding.bottomSheetContainer.rvPostBackgroundColor.layoutManager = manager
            activityAddPostBinding.bottomSheetContainer.rvPostBackgroundColor.adapter = adapter

            // Captured by the click lambda. true means the swatch list is currently shown, so the
            // next tap hides it.
            var arrowFlag = true
            activityAddPostBinding.bottomSheetContainer.cvColorPicker.setOnClickListener{
                if (arrowFlag) {
                    arrowFlag = false
                    // Slides the list left by its own width over 400 ms, then removes it from
                    // layout once the slide ends.
                    activityAddPostBinding.bottomSheetContainer.rvPostBackgroundColor
                        .animate()
                        .translationX(-activityAddPostBinding.bottomSheetContainer.rvPostBackgroundColor.width.toFloat())
                        .setDuration(400)
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                activityAddPostBinding.bottomSheetContainer.rvPostBackgroundColor.visibility = View.GONE
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationStart(animation: Animator) {}
                        })
                } else {
                    arrowFlag = true
                    // Made visible before animating so the slide back to position 0 can be seen.
                    activityAddPostBinding.bottomSheetContainer.rvPostBackgroundColor.visibility = View.VISIBLE
                    activityAddPostBinding.bottomSheetContainer.rvPostBackgroundColor
                        .animate()
                        .translationX(0.toFloat())
                        .setDuration(400)
                        .setListener(object : Animator.AnimatorListener {
                            override fun onAnimationRepeat(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                activityAddPostBinding.bottomSheetContainer.rvPostBackgroundColor.visibility = View.VISIBLE
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationStart(animation: Animator) {}
                        })
                }
            }
        } catch (e: Exception) {
            // Setup errors are reported through the exception logger instead of crashing the
            // screen.
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }
    /**
     * Inflates one custom tab view per entry of tabIcon, taking the icon, title and title colour
     * from the same index in the three arrays.
     */
    private fun setCustomTabs() {
        for (i in tabIcon.indices) {
            val view = layoutInflater.inflate(R.layout.add_post_tab_layout, null)

            val tlAddPostOptions = activityAddPostBinding.bottomSheetContainer.tlAddPostOptions
            view.findViewById<ImageView>(R.id.imgTabIcon).setImageResource(tabIcon[i])
            view.findViewById<TextView>(R.id.txtTabTitle).text =
                getString(tabTitle[i])
            view.findViewById<TextView>(R.id.txtTabTitle).setTextColor(ContextCompat.getColor(this, tabTitleColors[i]))
            tlAddPostOptions.addTab(tlAddPostOptions.newTab().setCustomView(view))
        }
    }

    /**
     * Wires the selector buttons under the editor. Privacy uses a popup of the first three entries
     * of postPrivacyList and shows the chosen title capitalised on the button; onPostButtonClicked
     * later turns that label back into an index with indexOf. Channels and categories open their
     * own dialogs, and the font button opens the style bottom sheet with fontStyleList.
     */
    private fun setPrivacyClubChannelCategoryList() {
        activityAddPostBinding.btPostPrivacySelect.setOnClickListener { v ->
            val popupMenu = PopupMenu(
                ContextThemeWrapper(this, R.style.popupMenuStyle),
                activityAddPostBinding.btPostPrivacySelect
            )
            // Indices 0 to 2 are read directly, so the privacy array resource must hold at least
            // three entries or opening the menu throws.
            popupMenu.menu.add(postPrivacyList[0])
            popupMenu.menu.add(postPrivacyList[1])
            popupMenu.menu.add(postPrivacyList[2])
            popupMenu.setOnMenuItemClickListener { item ->
                activityAddPostBinding.btPostPrivacySelect.text = StringUtils.capitalize(item.title.toString())
                true
            }
            popupMenu.show()
        }
        activityAddPostBinding.btPostClubsSelect.setOnClickListener {
            val testList = arrayOf("One", "Two", "Three")
            openDialog(activityAddPostBinding.btPostClubsSelect, testList)
        }
        activityAddPostBinding.btPostChannelsSelect.setOnClickListener {
            openDialog(activityAddPostBinding.btPostChannelsSelect, postChannelList)
        }
        activityAddPostBinding.btPostCategorySelect.setOnClickListener {
            // Passing addPostViewModel.categories selects the List<Category> overload of
            // openDialog.
            openDialog(activityAddPostBinding.btPostCategorySelect, addPostViewModel.categories)
        }

        activityAddPostBinding.imgFontSelector.setOnClickListener {
            openDialog(fontStyleList)
        }
    }


    /**
     * Shows the character count progress and toggles the colour picker
     * depending on the number of lines in the post text.
     */
    private fun checkHashTagsAndCount() {
        // Text watcher behind the count ring and the five-line limit for coloured text.
        activityAddPostBinding.etAddPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //empty
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    findViewById<ProgressBar>(R.id.pbWordCount).visibility = View.VISIBLE
                } else {
                    findViewById<ProgressBar>(R.id.pbWordCount).visibility = View.GONE
                }
                // Coloured text allows at most five lines. A sixth line drops the post back to
                // NORMAL_TEXT, which restores the plain white style through the type observer, and
                // returns before the generic checks below.
                if (addPostViewModel.currentPostType.value == AddPostViewModel.TEXT_WITH_BACKGROUND) {
                    if (activityAddPostBinding.etAddPost.lineCount > 5) {
                        addPostViewModel.currentPostType.value = AddPostViewModel.NORMAL_TEXT
                        activityAddPostBinding.bottomSheetContainer.rlColorPicker.visibility = View.GONE
                        return
                    }

                }
                // Beyond five lines the picker hides and any chosen font is replaced by the
                // default, with fontId reset to "0". At five lines or fewer the picker comes back,
                // but only for the two text types, so it stays hidden under an image, video, audio
                // or GIF preview.
                if (activityAddPostBinding.etAddPost.lineCount > 5) {
                    activityAddPostBinding.bottomSheetContainer.rlColorPicker.visibility = View.GONE
                    activityAddPostBinding.etAddPost.typeface = ResourcesCompat.getFont(this@AddPostActivity, R.font.sourcesansregular)
                    addPostViewModel.addPostParams.fontId = "0"
                } else {
                    if (activityAddPostBinding.etAddPost.lineCount <= 5) {
                        if (addPostViewModel.currentPostType.value == AddPostViewModel.TEXT_WITH_BACKGROUND || addPostViewModel.currentPostType.value == AddPostViewModel.NORMAL_TEXT) {
                            activityAddPostBinding.bottomSheetContainer.rlColorPicker.visibility = View.VISIBLE
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                val txtLength = s.length
                val pbWordCount = findViewById<ProgressBar>(R.id.pbWordCount)
                // Lengths above 1000 leave the ring unchanged. Within range, progress equals the
                // length and the colour marks the band: 200 characters gives the start colour, 500
                // the middle colour and 900 the end colour.
                if (txtLength in 0..1000) {
                    when (txtLength) {
                        in 0..333 -> {
                            pbWordCount.progress = txtLength
                            pbWordCount.progressDrawable.setColorFilter(
                                ContextCompat.getColor(this@AddPostActivity, R.color.textCountStartColor),
                                PorterDuff.Mode.SRC_OVER
                            )
                        }
                        in 334..666 -> {
                            pbWordCount.progress = 0 + txtLength
                            pbWordCount.progressDrawable.setColorFilter(
                                ContextCompat.getColor(this@AddPostActivity, R.color.textCountMiddleColor),
                                PorterDuff.Mode.SRC_OVER
                            )
                        }
                        in 667..1000 -> {
                            pbWordCount.progress = 0 + txtLength
                            pbWordCount.progressDrawable.setColorFilter(
                                ContextCompat.getColor(this@AddPostActivity, R.color.textCountEndColor),
                                PorterDuff.Mode.SRC_OVER
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * Opens ChannelDialogFragment, and the selected pair comes back through onChannelSelect. If a
     * channel with a primaryChannelId is already chosen, it is passed in under
     * "selected_channel_info" so the fragment receives the current choice.
     */
    private fun openDialog(v: Button, itemList: Array<String>) {
        val createChannelDialog = ChannelDialogFragment { it: Pair<AddPostChannelInfo?, String?> ->
            onChannelSelect(it.first, it.second)
        }
        if (!addPostViewModel.addPostParams.channels.isNullOrEmpty()) {
            val bundle: Bundle? = Bundle().apply {
                if (addPostViewModel.addPostParams.channels!![0]?.primaryChannelId != null) {
                    putSerializable("selected_channel_info", addPostViewModel.addPostParams.channels!![0])
                }
            }
            createChannelDialog.arguments = bundle
        }
        createChannelDialog.show(supportFragmentManager, createChannelDialog.tag)
    }

    /**
     * Searchable category list in an AlertDialog. It does nothing while the shared dialog is
     * already showing, and when there are no categories it only shows a toast.
     */
    private fun openDialog(v: Button, itemList: List<Category>) {
        if (dialog != null && dialog!!.isShowing) return
        if (itemList.isNullOrEmpty()) {
            Toast.makeText(this, resources.getString(R.string.empty_post_category_message), Toast.LENGTH_SHORT).show()
            return
        }
        // Only names are listed; the id is recovered on click by matching the name back against
        // addPostViewModel.categories.
        val list = itemList.map { it.name }
        alertDialog = AlertDialog.Builder(this)
        val convertView = layoutInflater.inflate(R.layout.post_category_row, null)
        val btnClose = convertView.findViewById<ImageView>(R.id.imgCloseDialogue)
        val searchView = convertView.findViewById<SearchView>(R.id.svSearchCategory)
        listView = convertView.findViewById(R.id.listView)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, list)
        listView.adapter = adapter
        adapter.notifyDataSetChanged()
        alertDialog?.setView(convertView)
        // The tapped row's text becomes the button label. The first category with that exact name
        // then supplies addPostParams.category, which onPostButtonClicked requires before sending.
        listView.setOnItemClickListener { _, view, _, _ ->
            v.text = (view as TextView).text as String
            addPostViewModel.addPostParams.category = addPostViewModel.categories
                .filter { it.name == activityAddPostBinding.btPostCategorySelect.text }[0].id.toString()
            dialog?.dismiss()
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                // The ArrayAdapter filter narrows the visible names as the query changes. The
                // click handler goes by row text rather than position, so filtered rows still map
                // to the right category.
                adapter.filter.filter(s)
                return false
            }
        })

        btnClose.setOnClickListener {
            closeDialog()
        }
        // The dialog is kept in the shared field so closeDialog, the open guard above and onPause
        // can reach it.
        dialog = alertDialog?.create()
        dialog?.show()
    }

    /**
     * Bottom sheet for text style: a size radio group plus one radio button per font, each drawn
     * in its own typeface.
     */
    private fun openDialog(itemList: List<Int>) {
        val dialog = BottomSheetDialog(this)
        val convertView = layoutInflater.inflate(R.layout.add_post_text_style_dialog, null)
        val rgAddPostFonts = convertView.findViewById<RadioGroup>(R.id.rgItems)
        val txtTextSizeNumber = convertView.findViewById<TextView>(R.id.txtSizeNumber)
        val rgTextSizeSelect = convertView.findViewById<RadioGroup>(R.id.rgTextSizeSelect)

        // Preselects the size option from the current fontSize. Values up to 16 count as regular,
        // exactly 24 as medium and anything larger as large.
        when {
            // Example: a fontSize of 20 is neither up to 16 nor exactly 24, so the large option is
            // preselected.
            fontSize.toInt() <= 16 -> {
                txtTextSizeNumber.text = getString(R.string.regular_font_title)
                rgTextSizeSelect.check(R.id.rbRegular)
            }
            fontSize.toInt() == 24 -> {
                txtTextSizeNumber.text = getString(R.string.medium_font_title)
                rgTextSizeSelect.check(R.id.rbMedium)
            }
            else -> {
                txtTextSizeNumber.text = getString(R.string.large_font_title)
                rgTextSizeSelect.check(R.id.rbLarge)
            }
        }

        // A size change applies at once to both the editor and addPostParams.fontSize: regular
        // gives 16, medium 24, and any other option 30.
        rgTextSizeSelect.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId) {
                R.id.rbRegular -> {
                    txtTextSizeNumber.text = getString(R.string.regular_font_title)
                    fontSize = 16f
                }
                R.id.rbMedium -> {
                    txtTextSizeNumber.text = getString(R.string.medium_font_title)
                    fontSize = 24f
                }
                else -> {
                    txtTextSizeNumber.text = getString(R.string.large_font_title)
                    fontSize = 30f
                }
            }
            addPostViewModel.addPostParams.fontSize = fontSize
            activityAddPostBinding.etAddPost.textSize = fontSize
        }

        rgAddPostFonts.visibility = View.VISIBLE
        for (i in itemList.indices) {
            val radioButton = RadioButton(this)
            val params: RadioGroup.LayoutParams = RadioGroup.LayoutParams(this, null)
            params.setMargins(10, 10, 10, 10)
            radioButton.layoutParams = params
            // The button id is the font's index in itemList. The click handler and the
            // preselection below use that id directly as a list index and as fontId.
            radioButton.setId(i)
            val font = ResourcesCompat.getFont(this, itemList[i])
            radioButton.text = getString(R.string.font_select_string)
            radioButton.typeface = font
            radioButton.setOnClickListener{
                // Applies the font and stores its index as fontId; for example, the third font
                // gives fontId "2".
                activityAddPostBinding.etAddPost.typeface = ResourcesCompat.getFont(this, itemList[it.id])
                addPostViewModel.addPostParams.fontId = it.id.toString()
                this.dialog?.dismiss()
            }
            rgAddPostFonts.addView(radioButton)
        }
        // Checks the button whose id equals the stored index, so "0" selects the first font when
        // the sheet opens.
        if(addPostViewModel.addPostParams.fontId != null) { rgAddPostFonts.check(Integer.parseInt(addPostViewModel.addPostParams.fontId!!)) }

        dialog.setContentView(convertView)
        // The sheet opens fully expanded and cannot be dragged down.
        dialog.behavior.isDraggable = false
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        convertView.findViewById<ImageView>(R.id.imgCloseFontStyle).setOnClickListener {
            dialog.dismissWithAnimation = true
            dialog.dismiss()
        }
        dialog.show()
    }
    /**
     * Dismisses whichever AlertDialog the shared field currently holds.
     */
    private fun closeDialog() {
        dialog?.dismiss()
    }

    /**
     * Collects hashtags from the text as one comma-separated string. A tag is # followed by 2 to
     * 50 ASCII letters, digits or the listed Turkish letters, ending at a word boundary. Example:
     * "Hi #eonnet and #go #x" gives "#eonnet,#go", since #x is one character short. Text with no
     * tags gives an empty string.
     */
    private fun getHashTags(str: String): String {
        val pattern = Pattern.compile("(#[a-zA-Z0-9ğüşöçıİĞÜŞÖÇ]{2,50}\\b)")
        val matcher = pattern.matcher(str)
        val hashTags = ArrayList<String>()
        while (matcher.find()) {
            hashTags.add(matcher.group(1))
        }
        return hashTags.joinToString(",")
    }

    private fun pickPhotos() {
        multiPhotoPickerLauncher.launch("image/*")
    }

    private fun pickVideo() {
        videoPickerLauncher.launch("video/*")
    }

    /**
     * Maps tab positions to pickers: 0 images, 1 video, 2 audio after a permission check, 3 the
     * GIF sheet. Each launch is wrapped so a failure is logged instead of crashing.
     */
    private fun performTabClick(tabPosition: Int) {
        when (tabPosition) {
            0 -> {
                try {
                    pickPhotos()
                } catch (e: Exception) {
                    exceptionLoggerViewModel.sendExceptionLogs(this, e)
                }
            }
            1 -> {
                try {
                    pickVideo()
                } catch (e: Exception) {
                    exceptionLoggerViewModel.sendExceptionLogs(this, e)
                }
            }
            2 -> {
                try {
                    // API 33 replaced broad storage reads with per-media permissions such as
                    // READ_MEDIA_AUDIO, so the list checked depends on the SDK level.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        GlobalPermissions.check(this, audioPermission, null, null,
                            object : GlobalPermissionHandler() {
                                override fun onGranted() {
                                    val intent = Intent(this@AddPostActivity, SelectMediaActivity::class.java)
                                    // The enum value itself is sent; Kotlin enums are
                                    // Serializable, so putExtra accepts it.
                                    intent.putExtra(MEDIA_TYPE, PostTypes.AUDIO)
                                    // Request code 2 is what onActivityResult treats as an audio
                                    // pick.
                                    startActivityForResult(intent, 2)
                                }
                            })
                    } else {
                        GlobalPermissions.check(this, audioPermission13, null, null,
                            object : GlobalPermissionHandler() {
                                override fun onGranted() {
                                    val intent = Intent(this@AddPostActivity, SelectMediaActivity::class.java)
                                    intent.putExtra(MEDIA_TYPE, PostTypes.AUDIO)
                                    startActivityForResult(intent, 2)
                                }
                            })
                    }
                } catch (e: Exception) {
                    exceptionLoggerViewModel.sendExceptionLogs(this, e)
                }
            }
            3 -> {
                try {
                    // Shows the same sheet instance again; onGifSelect dismisses it after a pick.
                    gifBottomSheet.show(supportFragmentManager, gifBottomSheet.tag)
                } catch (e: Exception) {
                    exceptionLoggerViewModel.sendExceptionLogs(this, e)
                }
            }
        }
    }

    /**
     * Initializing onKeyboardVisibilityListener to know when
     * keyboard going show or hide
     * @setKeyboardVisibilityListener takes onKeyboardVisibilityListener as their argument
     * */
    private fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        // Watches every layout pass of the content root and infers the keyboard from how much of
        // the window is covered. The threshold is 100 dp converted to pixels once; at density
        // 2.625 that is 263 px. With a 2200 px root and a visible frame of 1400 px, the difference
        // of 800 counts as keyboard shown.
        val parentView = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private var alreadyOpen: Boolean = false
            private val defaultKeyboardHeightDP = 100
            private val estimatedKeyboardHeight = DisplayMetrics().run {
                @Suppress("DEPRECATION")
                windowManager.defaultDisplay.getMetrics(this)
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    defaultKeyboardHeightDP.toFloat(),
                    this
                ).roundToInt()
            }

            override fun onGlobalLayout() {
                val rect = Rect()
                parentView.getWindowVisibleDisplayFrame(rect)
                val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight
                // The listener is told only when the state flips, not on every layout pass, since
                // layout passes repeat constantly while typing.
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener.onVisibilityChanged(isShown)
            }
        })
    }

    /**
     * While the keyboard is up, the media tab bar is hidden to free space. When it closes, focus
     * leaves the editor and the tabs return.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            isKeyboardOpen = true
            activityAddPostBinding.bottomSheetContainer.tlAddPostOptions.visibility = View.GONE
        } else {
            findViewById<SocialEditText>(R.id.etAddPost).clearFocus()
            isKeyboardOpen = false
            activityAddPostBinding.bottomSheetContainer.tlAddPostOptions.visibility = View.VISIBLE
        }
    }

    /**
     * Only RESULT_OK results are used. Request code 2 carries an audio path in the "filePath"
     * extra, and code 1 treats the same extra as a video path; a missing path is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    val filePath = data?.getStringExtra("filePath")
                    if (filePath != null) {
                        setMediaFilePreview(AddPostViewModel.VIDEOS, filePath.toUri(), null)
                    }
                }
                2 -> {
                    val filePath = data?.getStringExtra("filePath")
                    if (filePath != null) {
                        setMediaFilePreview(AddPostViewModel.AUDIOS, filePath.toUri(), null)
                    }
                }
            }
        }
    }

    /**
     * Shows a picked file and records it in addPostParams.url. Setting currentPostType first lets
     * the type observer hide the other previews. Images need mediaUrls and do nothing when it is
     * null; video and audio use mediaUri.
     */
    private fun setMediaFilePreview(mediaType: Int, mediaUri: Uri?, mediaUrls: List<String>?) {
        when (mediaType) {
            AddPostViewModel.IMAGES -> {
                if(mediaUrls != null) {
                    addPostViewModel.currentPostType.value = AddPostViewModel.IMAGES
                    multipleImagePreviewAdapter = MultipleImagePreviewAdapter(mediaUrls.toMutableList(), this)
                    findViewById<ViewPager>(R.id.vpMultipleImagePreviewAddPost).adapter = multipleImagePreviewAdapter
                    activityAddPostBinding.piImages.attachTo(findViewById<ViewPager>(R.id.vpMultipleImagePreviewAddPost))
                    activityAddPostBinding.piImages.setCount(mediaUrls.size)
                    // The page indicator is hidden for a single image; with two or more it shows
                    // one dot per image.
                    if (mediaUrls.size < 2) activityAddPostBinding.piImages.visibility = View.GONE
                    else activityAddPostBinding.piImages.visibility = View.VISIBLE
                    // The adapter's own list, so removing a preview image also drops it from the post.
                    addPostViewModel.addPostParams.url = multipleImagePreviewAdapter.imageList
                }
            }
            AddPostViewModel.VIDEOS -> {
                addPostViewModel.currentPostType.value = AddPostViewModel.VIDEOS
                initializePlayer(mediaUri.toString())
                // A single-item list, so the upload path in onPostButtonClicked finds the file at
                // index 0.
                addPostViewModel.addPostParams.url = listOf(mediaUri.toString())
            }
            AddPostViewModel.AUDIOS -> {
                addPostViewModel.currentPostType.value = AddPostViewModel.AUDIOS
                initializePlayer(mediaUri.toString())
                addPostViewModel.addPostParams.url = listOf(mediaUri.toString())
            }
        }
    }

    /**
     * Builds a fresh player for the preview, loads the file paused at the start, and wires the
     * play/pause control. Any previous player is released first so two players never hold media at
     * once. The player reports state and playing changes to this activity, and those drive the
     * loader and audio focus.
     */
    private fun initializePlayer(videoUrl: String) {
        simpleExoplayer?.release()
        simpleExoplayer = SimpleExoPlayer.Builder(this).build()
        preparePlayer(videoUrl)
        activityAddPostBinding.exoPlayerAddPostPreview.player = simpleExoplayer
        simpleExoplayer?.seekTo(0)
        // The preview never starts on its own; the user starts it with the play button.
        simpleExoplayer?.playWhenReady = false
        togglePlayer()
        activityAddPostBinding.imgPreviewPlayPause.setImageResource(R.drawable.ic_play_circle)
        activityAddPostBinding.flController.setOnClickListener(videoViewClickListener)
        // Toggles playback and swaps the icon: the pause icon while playing, the play icon while
        // paused. togglePlayer then shows the icon again and fades it if the player reports
        // playing.
        activityAddPostBinding.imgPreviewPlayPause.setOnClickListener {
            simpleExoplayer?.let { player ->
                if (player.isPlaying){
                    activityAddPostBinding.imgPreviewPlayPause.setImageResource(R.drawable.ic_play_circle)
                    simpleExoplayer?.playWhenReady = false
                    player.playbackState
                    togglePlayer()
                } else {
                    activityAddPostBinding.imgPreviewPlayPause.setImageResource(R.drawable.ic_pause_circle)
                    player.playWhenReady = true
                    player.playbackState
                    togglePlayer()
                }
            }
        }
        simpleExoplayer?.addListener(this)
    }

    /**
     * Built on first use and reused for every preview. "exoplayer-sample" is the user agent string
     * handed to the factory.
     */
    private val dataSourceFactory: DataSource.Factory by lazy { DefaultDataSourceFactory(this, "exoplayer-sample") }

    /**
     * A progressive source reads one complete media file, which matches a single picked video or
     * audio file.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    private fun preparePlayer(videoUrl: String) {
        val uri = videoUrl.toUri()
        val mediaSource = buildMediaSource(uri)
        simpleExoplayer?.prepare(mediaSource)
    }

    /**
     * The loader shows while buffering and is hidden with INVISIBLE once ready, keeping its layout
     * space. At the end the player seeks back to 0 so the preview can be played again.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> activityAddPostBinding.pbPreviewLoader.visibility = View.VISIBLE
            Player.STATE_READY -> activityAddPostBinding.pbPreviewLoader.visibility = View.INVISIBLE
            Player.STATE_ENDED -> { simpleExoplayer?.seekTo(0) }
        }
    }

    /**
     * Audio focus is held only while sound is actually playing, so pausing or reaching the end of
     * the preview hands it back.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) { audioFocusManager.requestAudioFocus() }
        else { audioFocusManager.releaseAudioFocus() }
    }

    /**
     * Shows the play/pause icon fully opaque. If the player is playing, the icon fades to
     * transparent over 600 ms after a 1000 ms delay so it does not cover the video.
     */
    private fun togglePlayer() {
        simpleExoplayer?.let { player ->
            activityAddPostBinding.imgPreviewPlayPause.visibility = View.VISIBLE
            activityAddPostBinding.imgPreviewPlayPause.alpha = 1f
            if (player.isPlaying) {
                findViewById<ImageView>(R.id.imgPreviewPlayPause).animate().alpha(0f).setDuration(600).startDelay = 1000
            }
        }
    }

    /**
     * Tapping anywhere on the preview frame brings the icon back through togglePlayer.
     */
    private val videoViewClickListener =
        View.OnClickListener {
            togglePlayer()
        }

    /**
     * White means no background: the post returns to NORMAL_TEXT, whose observer branch restores
     * dark text on a white editor. Any other colour switches to TEXT_WITH_BACKGROUND with white
     * text, hint and hashtags for contrast, and stores the hex string in addPostParams.background.
     * Both paths clear url and thumbnail so no media is sent with a text post.
     */
    override fun onColorSelected(colorHex: String, position: Int) {
        // The background is painted before the type changes. For coloured text the observer
        // returns early, so this colour stays on the editor.
        activityAddPostBinding.etAddPost.setBackgroundColor(Color.parseColor(colorHex))
        if (Color.parseColor(colorHex) == ContextCompat.getColor(this, R.color.white)) {
            addPostViewModel.currentPostType.value = AddPostViewModel.NORMAL_TEXT
            addPostViewModel.addPostParams.background = null
            addPostViewModel.addPostParams.url = null
            addPostViewModel.addPostParams.thumbnail = null
        } else {
            activityAddPostBinding.etAddPost.setTextColor(ContextCompat.getColor(this, R.color.white))
            activityAddPostBinding.etAddPost.setHintTextColor(ContextCompat.getColor(this, R.color.white))
            activityAddPostBinding.etAddPost.setHashtagColor(ContextCompat.getColor(this, R.color.white))
            addPostViewModel.currentPostType.value = AddPostViewModel.TEXT_WITH_BACKGROUND
            addPostViewModel.addPostParams.background = colorHex
            addPostViewModel.addPostParams.url = null
            addPostViewModel.addPostParams.thumbnail = null
        }
    }

    /**
     * Leaving the screen pauses a playing preview and dismisses the shared dialog. If showProgress
     * set its dismiss listener, that dismissal also makes the post button clickable again.
     */
    override fun onPause() {
        super.onPause()
        if (simpleExoplayer != null) {
            if (simpleExoplayer!!.isPlaying) {
                simpleExoplayer!!.playWhenReady = false
                simpleExoplayer!!.playbackState
            }
        }
        if(dialog != null) { dialog?.dismiss() }
    }

    /**
     * Stops and releases the player and drops the reference, so later calls see null and skip it.
     */
    override fun onDestroy() {
        super.onDestroy()
        simpleExoplayer?.stop()
        simpleExoplayer?.release()
        simpleExoplayer = null
    }

    /**
     * Turns the post into a GIF post: the GIF URL becomes both url and thumbnail, and background
     * is cleared. Glide loads the GIF into the preview with a spinning placeholder.
     * DiskCacheStrategy.DATA caches the downloaded source data rather than decoded frames.
     */
    override fun onGifSelect(gifUrl: String) {
        gifBottomSheet.dismiss()
        addPostViewModel.currentPostType.value = AddPostViewModel.GIF
        addPostViewModel.addPostParams.background = null
        addPostViewModel.addPostParams.url = listOf(gifUrl)
        addPostViewModel.addPostParams.thumbnail = listOf(gifUrl)
        val circularProgressDrawable = CircularProgressDrawable(this).apply {
            setTint(ContextCompat.getColor(this@AddPostActivity, R.color.colorBlue))
            strokeWidth = 5f
            centerRadius = 30f
            start()
        }
        Glide.with(this)
            .load(gifUrl)
            .placeholder(circularProgressDrawable)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
            .into(findViewById<ImageView>(R.id.imgGifViewAddPost))
        findViewById<FrameLayout>(R.id.flGifViewContainer).visibility = View.VISIBLE
    }

    /**
     * Rebinds the image pager and indicator to size pages after the preview list changes. Once the
     * adapter's list is empty, the post falls back to NORMAL_TEXT, which hides the image preview.
     * Example: removing one of two images gives size 1 and hides the indicator.
     */
    override fun onViewClick(view: View, size: Int) {
        activityAddPostBinding.vpMultipleImagePreviewAddPost.adapter = multipleImagePreviewAdapter
        activityAddPostBinding.piImages.attachTo(activityAddPostBinding.vpMultipleImagePreviewAddPost)
        activityAddPostBinding.piImages.setCount(size)
        if (size < 2) activityAddPostBinding.piImages.visibility = View.GONE
        if(multipleImagePreviewAdapter.imageList.size == 0) {
            addPostViewModel.currentPostType.value = AddPostViewModel.NORMAL_TEXT
        }
    }

    /**
     * The checks run in this order: a category is required, then a network connection, then
     * non-blank text for text posts. Text and GIF posts are sent by the view model directly.
     * Image, video and audio posts hand their files to PostFileUploadService and show the upload
     * dialog.
     */
    fun onPostButtonClicked(view: View) {
        try {
            Utils.hideKeyboard(this)
            // Without a category nothing else is checked, and the dialog's OK button only closes
            // it.
            if (addPostViewModel.addPostParams.category.isNullOrEmpty()) {
                val builder = AlertDialog.Builder(this)
                builder.setTitle(getString(R.string.add_post_category_dialog_title))
                builder.setCancelable(false)
                builder.setMessage(getString(R.string.add_post_category_dialog_heading))
                builder.setPositiveButton(getString(android.R.string.ok)) { _, _ -> }
                builder.show()
                return
            }
            if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
                // Only TEXT posts need non-blank text; media and GIF posts may go out with an
                // empty caption.
                if (addPostViewModel.addPostParams.type == PostTypes.TEXT.ordinal.toString() &&
                    activityAddPostBinding.etAddPost.text!!.toString().isBlank()) {
                    Toast.makeText(this, getString(R.string.empty_post_caption_warning), Toast.LENGTH_SHORT).show()
                    return
                }
                // Every post type carries the caption, author, privacy, channel and device;
                // media posts send the same fields with their files.
                addPostViewModel.addPostParams.caption = activityAddPostBinding.etAddPost.text.toString().trim()
                addPostViewModel.addPostParams.hashTags = getHashTags(activityAddPostBinding.etAddPost.text.toString())
                // Privacy is the position of the button's label in postPrivacyList, as a string;
                // choosing the second entry gives "1".
                addPostViewModel.addPostParams.privacy = postPrivacyList.indexOf(activityAddPostBinding.btPostPrivacySelect.text.toString()).toString()
                // With no channel chosen, the post gets one AddPostChannelInfo(0, 0) entry, so
                // channels is never empty when sent.
                if (addPostViewModel.addPostParams.channels.isNullOrEmpty()) {
                    val addPostChannelInfo = ArrayList<AddPostChannelInfo>()
                    addPostChannelInfo.add(AddPostChannelInfo(0, 0))
                    addPostViewModel.addPostParams.channels = addPostChannelInfo
                }
                // Both the user id and the owner id come from the same stored login value.
                addPostViewModel.addPostParams.userId = SharedPreference.getStringSharedPref(this, "User_Login_Info", "LoggedInUserId")
                addPostViewModel.addPostParams.ownerPostId = SharedPreference.getStringSharedPref(this, "User_Login_Info", "LoggedInUserId")
                // thumbnail points at the same list as url; for images, that is the preview
                // adapter's own list.
                addPostViewModel.addPostParams.thumbnail = addPostViewModel.addPostParams.url
                addPostViewModel.addPostParams.fileSize = "0"
                addPostViewModel.addPostParams.deviceInfo = Utils.getDeviceInfo(this)
                // Fills defaults only where nothing was chosen: a white background, font index "0"
                // and 16 sp.
                addPostViewModel.addPostParams.also {
                    it.background = it.background ?: "#ffffff"
                    it.fontId = it.fontId ?: "0"
                    it.fontSize = it.fontSize ?: 16f
                }
                // Image, video and audio posts upload the file at url[0] together with the whole
                // addPostParams, which still carries every url. GIF and text posts skip the file
                // upload. If url, its first entry or type is null, no upload starts.
                if (addPostViewModel.addPostParams.type != PostTypes.TEXT.ordinal.toString() && addPostViewModel.addPostParams.type != PostTypes.GIF.ordinal.toString()) {
                        addPostViewModel.addPostParams.url?.let { url ->
                            url[0]?.let { filePath ->
                                addPostViewModel.addPostParams.type?.let { type ->
                                    PostFileUploadService()
                                        .onFileUpload(this, Uri.parse(filePath),
                                            FileUtils.getFileName(filePath.toUri(), this),
                                            0L, 0,
                                            type.toInt(), this, addPostViewModel,
                                            addPostViewModel.addPostParams)
                                }
                            }
                        }
                        // The progress dialog opens right after the upload call and follows it
                        // through the shared status.
                        showProgress()
                } else {
                    // A posted result marks the upload done, so finish() returns RESULT_OK.
                    addPostViewModel.onPostButtonClicked(this, PostResponseHandler(view, this))
                }
            } else {
                // When offline, only a toast is shown and nothing is sent.
                Utils.showToast(view.context, getString(R.string.noInternetConnection), R.color.colorRed, R.drawable.ic_cross_icon)
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * Shows the upload dialog and follows PostFileUploadService through its shared status and
     * progress LiveData. The cancel, retry and background buttons act either by writing that
     * shared status or by calling onFileUpload again.
     */
    private fun showProgress() {
        try {
            // The status observer below receives the current value as soon as it is registered.
            // Writing UPLOADING first keeps a leftover SUCCESS or FAIL from firing at once.
            PostFileUploadService.postUploadingStatus.value = StoryUploadFlag.UPLOADING
            val uploadingStatus = MutableLiveData<StoryUploadFlag>()
            alertDialog = AlertDialog.Builder(this)
            val dialogView: FileUploadDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.file_upload_dialog, null, false)
            val pbFileUpload: ProgressBar = dialogView.pbFileUpload
            val txtFileUploadPercentage = dialogView.txtFileUploadPercentage
            val txtUploadTitle = dialogView.txtUploadTitle
            val btCancelUpload: Button = dialogView.btCancelUpload
            val btRetryUpload: Button = dialogView.btRetryUpload
            val btUploadInBackground: Button = dialogView.btUploadInBackground

            // Cancel closes the dialog and writes CANCEL to the shared status.
            btCancelUpload.setOnClickListener {
                dialog?.dismiss()
                PostFileUploadService.postUploadingStatus.value = StoryUploadFlag.CANCEL
            }
            // Retry re-sends the same files as the first attempt and returns the dialog to its
            // uploading state.
            btRetryUpload.setOnClickListener {
                if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
                    addPostViewModel.addPostParams.url?.let { url ->
                        url[0]?.let { filePath ->
                            addPostViewModel.addPostParams.type?.let { type ->
                                PostFileUploadService()
                                    .onFileUpload(this, Uri.parse(filePath),
                                        FileUtils.getFileName(filePath.toUri(), this),
                                        0L, 0,
                                        type.toInt(), this, addPostViewModel,
                                        addPostViewModel.addPostParams)
                            }
                        }
                    }
                    dialogView.fileUploadStatus = StoryUploadFlag.UPLOADING
                } else {
                    Utils.showToast(it.context, getString(R.string.noInternetConnection), R.color.colorRed, R.drawable.ic_cross_icon)
                }
            }
            uploadingStatus.observeForever { uploadingStatus ->
                Timber.e(TAG + "UploadStatus " + uploadingStatus.ordinal)
            }
            // Binding variables decide how the dialog is laid out. executePendingBindings applies
            // them now rather than on the next frame, so the dialog opens in its uploading state.
            dialogView.fileUploadType = FileUploadType.POST_FILE_UPLOAD
            dialogView.fileUploadStatus = StoryUploadFlag.UPLOADING
            dialogView.executePendingBindings()
            txtUploadTitle.text = getString(R.string.post_uploading_dialog_title)
            alertDialog?.setView(dialogView.root)
            alertDialog?.setCancelable(false)
            dialog = alertDialog?.create()
            // The transparent window background leaves only the layout's own shape visible.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()
            // Bound to this activity's lifecycle, so it stops once the activity is destroyed. On
            // SUCCESS the tick plays for 2 s. The shared status is then reset, postUploadedStatus
            // is set and the screen finishes with RESULT_OK. On FAIL the status goes back to RESET
            // after 100 ms so the shared value does not stay at FAIL. After "Upload in background"
            // a FAIL is the cancelled upload: PostUploadService takes the post only if its body
            // never fully reached the server, and the screen closes.
            PostFileUploadService.postUploadingStatus.observe(this) {
                if (it == StoryUploadFlag.SUCCESS) {
                    dialogView.fileUploadStatus = StoryUploadFlag.SUCCESS
                    dialogView.lavUploadSuccess.setAnimation(R.raw.success_tick)
                    dialogView.lavUploadSuccess.playAnimation()
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            PostFileUploadService.postUploadingStatus.value = StoryUploadFlag.RESET
                            dialog?.dismiss()
                            postUploadedStatus = true
                            finish()
                        },
                        2000)
                } else if (it == StoryUploadFlag.FAIL) {
                    if (uploadInBackground) {
                        if ((PostFileUploadService.uploadingProgress.value ?: 0) < 100)
                            startService(Intent(this, PostUploadService::class.java).putExtra("postUploadData", addPostViewModel.addPostParams))
                        finish()
                    }
                    dialogView.fileUploadStatus = StoryUploadFlag.FAIL
                    dialogView.lavUploadSuccess.setAnimation(R.raw.upload_fail)
                    dialogView.lavUploadSuccess.playAnimation()
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            PostFileUploadService.postUploadingStatus.value = StoryUploadFlag.RESET
                        },100)
                }
            }
            // Dismissal by any path, including onPause, makes the post button clickable again.
            dialog?.setOnDismissListener { activityAddPostBinding.btPost.isClickable = true }
            // Earlier progress observers owned by this activity are cleared first, so posting
            // again does not stack a second observer on the same LiveData.
            PostFileUploadService.uploadingProgress.removeObservers(this)
            PostFileUploadService.uploadingProgress.observe(this) {
                // Values 0 to 99 move only the bar; 100 also sets the percentage text through
                // R.string.progress_text. Example: 42 sets the bar to 42 and leaves the text as it
                // was. A null value matches no branch.
                when (it) {
                    in (0 until 100) -> {
                        pbFileUpload.progress = it!!
                    }
                    100 -> {
                        pbFileUpload.progress = it
                        txtFileUploadPercentage.text = getString(R.string.progress_text, it.toString())
                    }
                    0 -> {
                        pbFileUpload.progress = it
                        txtFileUploadPercentage.text = getString(R.string.progress_text, it.toString())
                    }
                }
            }
            // Stops the screen's upload; the observer above then closes the screen: on SUCCESS (the
            // post had reached the server) as a posted upload, on FAIL after handing the post to
            // PostUploadService if it had not.
            btUploadInBackground.setOnClickListener {
                dialog?.dismiss()
                uploadInBackground = true
                PostFileUploadService.postUploadingStatus.value = StoryUploadFlag.CANCEL
            }
        } catch (e: Exception) {
            //empty
        }
    }

    /**
     * An empty plain or coloured text post closes without asking. Anything else, including any
     * media or GIF post, opens the discard dialog.
     */
    override fun onBackPressed() {

        if ((addPostViewModel.currentPostType.value == AddPostViewModel.NORMAL_TEXT || addPostViewModel.currentPostType.value == AddPostViewModel.TEXT_WITH_BACKGROUND)
            && activityAddPostBinding.etAddPost.text!!.isEmpty()) {
            super.onBackPressed()
        } else {
            val view = Utils.showLottieDialog(
                this, R.raw.discard_post, getString(R.string.post_discard_tittle),
                getString(R.string.post_discard_content), getString(R.string.yes),
                getString(R.string.no)
            )
            val discardDialog = androidx.appcompat.app.AlertDialog.Builder(this).setView(view).show()
            discardDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Back cannot dismiss the discard dialog; one of its two buttons has to be used.
            discardDialog.setCancelable(false)
            // buttonFirst finishes the screen, which reports RESULT_CANCELED unless a post was
            // uploaded. buttonSecond only closes the dialog.
            view.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                finish()
            }
            view.findViewById<Button>(R.id.buttonSecond).setOnClickListener { discardDialog.dismiss() }
        }
    }

    /**
     * A null channel clears the choice and restores the default button title; onPostButtonClicked
     * then substitutes AddPostChannelInfo(0, 0).
     */
    private fun onChannelSelect(channelInfo: AddPostChannelInfo?, channelName: String?) {
        if (channelInfo != null) {
            addPostViewModel.addPostParams.channels = mutableListOf(channelInfo)
            activityAddPostBinding.btPostChannelsSelect.text = channelName
        } else {
            addPostViewModel.addPostParams.channels = null
            activityAddPostBinding.btPostChannelsSelect.text = getString(R.string.post_channel_title)
        }
    }

    /**
     * Drops the media and returns to a plain text post. Setting NORMAL_TEXT first lets the type
     * observer hide every preview. url and thumbnail are cleared so nothing is uploaded, and the
     * player is stopped and released.
     */
    fun removeMediaPreview(view: View) {
        addPostViewModel.currentPostType.value = AddPostViewModel.NORMAL_TEXT
        addPostViewModel.addPostParams.url = null
        addPostViewModel.addPostParams.thumbnail = null
        simpleExoplayer?.stop()
        simpleExoplayer?.release()
        simpleExoplayer = null
    }

    /**
     * Calls to finish from this screen come through here, including back, the close icon and the
     * upload observers, so the result code always follows postUploadedStatus.
     */
    override fun finish() {
        val intent = Intent()
        if (postUploadedStatus) {
            setResult(Activity.RESULT_OK, intent)
        } else {
            setResult(Activity.RESULT_CANCELED, intent)
        }
        super.finish()
    }

    /**
     * Dialog for creating a primary channel. The name must be non-blank after trimming and at
     * least three characters long: "  ab " trims to "ab", length 2, and shows the length message.
     * A valid name is sent to createChannel with 0L and Privacy.Public, and onResult receives its
     * Boolean outcome. The dialog closes as soon as the request is made.
     */
    fun showCreateChannelDialog(onResult: (Boolean) -> Unit) {
        val createChannelDialog = Dialog(this, 0)
        val view = layoutInflater.inflate(R.layout.add_channel_layout, null)
        // The no-title feature must be requested before setContentView, or Android throws.
        createChannelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        createChannelDialog.setContentView(view)
        // The window spans the full screen width, with its height wrapping the content.
        createChannelDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        createChannelDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        createChannelDialog.setCancelable(false)
        // Dialog.setCanceledOnTouchOutside(true) also makes the dialog cancelable, so both outside
        // taps and back close it.
        createChannelDialog.setCanceledOnTouchOutside(true)
        val etCreateChannel = createChannelDialog.findViewById<EditText>(R.id.etChannel)
        val btnCreateChannel = createChannelDialog.findViewById<Button>(R.id.btnAddChannel)
        val txtDialogTitle = createChannelDialog.findViewById<TextView>(R.id.txtAddChannelDialog)
        txtDialogTitle.text = getString(R.string.add_primary_channel)
        createChannelDialog.show()
        btnCreateChannel.setOnClickListener {
            if (etCreateChannel.text.toString().trim().isEmpty()) {
                Utils.error(this, getString(R.string.empty_channel_name_warring))
            } else if (etCreateChannel.text.toString().trim().length < 3) {
                Utils.error(this, getString(R.string.channel_name_limit_message))
            } else {
                addPostViewModel.createChannel(this, etCreateChannel.text.toString(), 0L, Privacy.Public) { isChannelInfoAdded ->
                    onResult(isChannelInfoAdded)
                }
                createChannelDialog.dismiss()
            }
        }
        createChannelDialog.findViewById<Button>(R.id.btnCancelChannelAdd).setOnClickListener { createChannelDialog.dismiss() }
    }
}
