/*
 * Text-story editor screen where the user types a caption of up to 14 lines, picks a background
 * colour from a resource array, picks a font from Utils.getFontList() and picks one of three text
 * sizes, then uploads. The chosen colour and font are kept as indexes in two MutableLiveData
 * fields, while the size is kept as a plain Float. The background observer repaints the container,
 * and the font sheet sets the typeface directly. uploadStory turns the indexes, size and caption
 * into a StoryUploadParams, hands it to CreateStoryActivity's view model and reacts to its
 * callback. onViewCreated must run before any picker or upload, since it fills both lists and sets
 * the starting indexes.
 */
package uk.co.brinorio.eonnet.socialmodule.story.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentTextStoryBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.StoryType
import uk.co.brinorio.eonnet.socialmodule.story.activities.CreateStoryActivity
import uk.co.brinorio.eonnet.socialmodule.story.adapters.StoryStyleAdapter
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUploadParams
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class TextStoryFragment : Fragment() {
    /**
     * Prefixed to the Timber line-count message.
     */
    val TAG = "TextStoryFragment"
    /**
     * Colour strings from R.array.textStoryBackgroundColor; each one is passed to Color.parseColor
     * for the preview and is sent as is as the story background.
     */
    lateinit var backgroundColors: List<String>
    /**
     * Font resource ids; each position becomes a radio button id in the font sheet and is uploaded
     * as the fontId.
     */
    lateinit var fontStyles: ArrayList<Int>
    private lateinit var alertDialog: AlertDialog.Builder
    /**
     * Last AlertDialog built by the colour picker, kept so the background observer can close it
     * once a new index is set.
     */
    private var dialog: AlertDialog? = null
    lateinit var binding: FragmentTextStoryBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * Both hold list indexes, not values: selectedFontIndex indexes fontStyles and
     * selectedBackgroundIndex indexes backgroundColors.
     */
    var selectedFontIndex = MutableLiveData<Int>()
    var selectedBackgroundIndex = MutableLiveData<Int>()
    /**
     * Starts at 16, the Regular size of the size dialog.
     */
    var fontSize: Float = 16f

    companion object {
        /**
         * Passed as the type argument of the list picker and on to StoryStyleAdapter; openDialog
         * compares against storyFontChange for title and layout and treats any other value as the
         * colour picker.
         */
        var storyFontChange = 101
        var storyBackChange = 102
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_text_story, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment and used only to report exceptions caught during setup.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        // An exception thrown while wiring the views is sent to the logger instead of crashing the
        // screen, so any listeners after the failing step stay unset.
        try {
            fontStyles = Utils.getFontList()
            backgroundColors =
                requireContext().resources.getStringArray(R.array.textStoryBackgroundColor).toList()
            binding.fabUploadStory.setOnClickListener {
                // Upload starts only when the caption has characters other than whitespace; for
                // example "   " shows the empty-caption warning instead.
                if (binding.etCaptionBox.text.trim().isNotEmpty() && !binding.etCaptionBox.text.trim().isBlank()) {
                    uploadStory()
                } else {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.empty_post_caption_warning),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
            }
            binding.etCaptionBox.addTextChangedListener(object : TextWatcher {
                // Caption as it was before the current edit, so an edit that pushes the text past
                // 14 lines can be rolled back.
                private var etText = ""

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    etText = s.toString()
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The upload button tracks the trimmed caption, so it hides again when the
                    // user clears the text.
                    if (s.trim().isNotEmpty()) {
                        binding.fabUploadStory.visibility = View.VISIBLE
                    } else {
                        binding.fabUploadStory.visibility = View.GONE
                    }
                    val linesCount = binding.etCaptionBox.lineCount
                    Timber.d("${TAG}line count $linesCount")
                    // For example, typing that wraps onto a 15th line restores etText and shows
                    // the limit toast.
                    if (linesCount > 14) {
                        binding.etCaptionBox.setText(etText)
                        Utils.showToast(
                            requireContext(),
                            getString(R.string.maximum_limit),
                            R.color.colorRed,
                            R.drawable.ic_cross_icon
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Once the box is past 14 lines, an Enter key-down is consumed by returning true, so
            // no newline is inserted; every other key returns false and is handled normally.
            binding.etCaptionBox.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    val linesCount = (v as EditText).lineCount
                    if (linesCount > 14) {
                        return@OnKeyListener true
                    }

                }
                false
            })
            // Both indexes must be set before the observer is registered; the upload reads
            // selectedBackgroundIndex.value with !!.
            selectedFontIndex.value = 0
            selectedBackgroundIndex.value = 0
            selectedBackgroundIndex.observeForever(object : Observer<Int> {
                override fun onChanged(givenPosition: Int) {
                    dialog?.dismiss()
                    // The index reads backgroundColors directly, so the starting value 0 paints
                    // the first colour of the array.
                    binding.clTextStoryContainer.setBackgroundColor(Color.parseColor(backgroundColors[givenPosition]))

                }
            })

            // Same discard-or-finish rule as the system back callback below: the activity's
            // discard dialog when there is text, otherwise finish.
            binding.imgBackArrow.setOnClickListener {
                if (binding.etCaptionBox.text.isNotEmpty())
                    (requireActivity() as CreateStoryActivity).showStoryDiscardDialog()
                else
                    requireActivity().finish()
            }

            binding.imgColorPicker.setOnClickListener {
                openDialog(backgroundColors, storyBackChange)
            }

            binding.txtStyle.setOnClickListener {
                // The one-argument overload opens the bottom sheet for font and size rather than
                // the AlertDialog list picker.
                openDialog(fontStyles)
            }

            val callback: OnBackPressedCallback =
                object : OnBackPressedCallback(
                    true // default to enabled
                ) {
                    override fun handleOnBackPressed() {
                        if (binding.etCaptionBox.text.isNotEmpty())
                            (requireActivity() as CreateStoryActivity).showStoryDiscardDialog()
                        else
                            requireActivity().finish()
                    }
                }
            // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    private fun openDialog(itemList: List<*>, type: Int) {
        // A new builder, view and adapter are made on each call, so every opening starts from the
        // current selection.
        alertDialog = AlertDialog.Builder(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.story_text_style_dialog, null)

        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.rvTextStoryStyleSelector)

        val adapter = StoryStyleAdapter(requireContext(), itemList, type, this)


        // Set the title and the list layout of the dialog
        if (type == storyFontChange) {
            alertDialog.setTitle(getString(R.string.select_font_style_title))
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

        } else {
            alertDialog.setTitle(getString(R.string.select_background_color_title))
            // Colours are laid out five per row.
            recyclerView.layoutManager = StaggeredGridLayoutManager(5, LinearLayoutManager.VERTICAL)
        }

        alertDialog.setNegativeButton(getString(R.string.cancel)) { dialogInterface, _ ->
            dialogInterface?.dismiss()
        }
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        if (type == storyFontChange) {
            // The adapter gets the current index so it can mark the selected item.
            adapter.setSelectedStyle(selectedFontIndex.value)
        } else {
            adapter.setSelectedStyle(selectedBackgroundIndex.value)
        }
        alertDialog.setView(dialogView)
        // Kept in the field rather than a local so the background observer can dismiss it.
        dialog = alertDialog.create()
        dialog?.show()
    }


    //Bottom Dialog sheet for font styles  and text size
    private fun openDialog(itemList: List<Int>) {
        // This local sheet shadows the dialog field; the close icon below dismisses this sheet.
        val dialog = BottomSheetDialog(requireContext())
        val dialogView = layoutInflater.inflate(R.layout.add_post_text_style_dialog, null)
        val radioGroup = dialogView.findViewById<RadioGroup>(R.id.rgItems)
        val txtFontSize = dialogView.findViewById<TextView>(R.id.txtSizeNumber)
        val rgTextSize = dialogView.findViewById<RadioGroup>(R.id.rgTextSizeSelect)
        // The label and size radio are set before the change listener is attached, so this initial
        // check does not rewrite fontSize or the caption.
        when {
            // 16 (Regular, also the initial size) falls here; 24 is Medium, and anything else,
            // such as 30, is Large.
            fontSize.toInt() <= 22 -> {
                txtFontSize.text = getString(R.string.regular_font_title)
                rgTextSize.check(R.id.rbRegular)
            }
            fontSize.toInt() == 24 -> {
                txtFontSize.text = getString(R.string.medium_font_title)
                rgTextSize.check(R.id.rbMedium)
            }
            else -> {
                txtFontSize.text = getString(R.string.large_font_title)
                rgTextSize.check(R.id.rbLarge)
            }
        }
        // Each choice writes fontSize and applies it to the caption at once; the same value is
        // sent on upload.
        rgTextSize.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.rbRegular -> {
                    txtFontSize.text = getString(R.string.regular_font_title)
                    fontSize = 16.0f
                }
                R.id.rbMedium -> {
                    txtFontSize.text = getString(R.string.medium_font_title)
                    fontSize = 24f
                }
                else -> {
                    txtFontSize.text = getString(R.string.large_font_title)
                    fontSize = 30.0f
                }
            }
            // EditText.textSize takes the value in scaled pixel units.
            binding.etCaptionBox.textSize = fontSize
        }
        radioGroup.visibility = View.VISIBLE

        //dynamically adding a radio button for each font style in the list
        for (i in itemList.indices) {
            val radioButton = RadioButton(requireContext())
            var layoutParam = RadioGroup.LayoutParams(requireContext(), null as AttributeSet?)
            layoutParam.setMargins(
                10,
                10,
                10,
                10
            )
            radioButton.layoutParams = layoutParam
            radioButton.id = i
            val font = ResourcesCompat.getFont(requireContext(), itemList[i])
            radioButton.setText(R.string.font_select_string)
            // Each button shows the same label string rendered in its own font as a preview.
            radioButton.typeface = font
            radioButton.setOnClickListener({ view ->
                val fontNew = ResourcesCompat.getFont(requireContext(), itemList[view.id])
                binding.etCaptionBox.typeface = fontNew
                selectedFontIndex.value = view.id
                this@TextStoryFragment.dialog?.dismiss()

            })
            radioGroup.addView(radioButton)
        }//setting default check value

        // With the index at 0, the first font is checked the first time the sheet opens.
        selectedFontIndex.value?.let { radioGroup.check(it) }
        dialog.setContentView(dialogView)

        // The sheet cannot be dragged down and opens at full height.
        dialog.behavior.isDraggable = false
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        dialogView.findViewById<ImageView>(R.id.imgCloseFontStyle).setOnClickListener({ _ ->
            dialog.setDismissWithAnimation(true)
            dialog.dismiss()
        })

        dialog.show()


    }

    private fun uploadStory() {
        // Disabled so repeated taps cannot start another upload. It is enabled again on a failed
        // or null result or when there is no network.
        binding.fabUploadStory.isEnabled = false
        // The logged-in user id from shared preferences serves as both userId and ownerId.
        val userId =
            SharedPreference.getStringSharedPref(
                requireContext(),
                "User_Login_Info", "LoggedInUserId"
            )
        val textStoryParams = StoryUploadParams()
        textStoryParams.userId = userId
        textStoryParams.ownerId = userId
        // The type is sent as the ordinal of TEXT within StoryType, as a string.
        textStoryParams.type = StoryType.TEXT.ordinal.toString()
        textStoryParams.caption = view?.findViewById<TextView>(R.id.etCaptionBox)?.text.toString()

        // The colour string itself is uploaded, not its index, whereas fontId is the index as a
        // string, defaulting to "0".
        textStoryParams.background = backgroundColors[selectedBackgroundIndex.value!!]
        textStoryParams.deviceInfo = Utils.getDeviceInfo(requireContext())
        // Privacy is fixed at "0" for every text story.
        textStoryParams.privacy = "0"
        textStoryParams.fontId = selectedFontIndex.value?.toString() ?: "0"
        textStoryParams.hashTags = Utils.getHashTags(textStoryParams.caption)
        textStoryParams.fontSize = fontSize
        (requireActivity() as CreateStoryActivity).createStoryActivityViewModel.storyUploadParams =
            textStoryParams
        // The params are set on the view model before the network check, so they stay there even
        // when the device is offline.
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            (requireActivity() as CreateStoryActivity).createStoryActivityViewModel.onStoryUploadClicked(
                requireContext()
            ) {
                // A null result, or a status other than true, falls through to the failure toast.
                if (it?.status == true)
                {
                    // On success the activity is flagged with storyUploaded and then finished.
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.story_uploaded),
                        R.color.colorGreen,
                        R.drawable.ic_checked_icon
                    )
                    (context as CreateStoryActivity).storyUploaded =true
                    requireActivity().finish()
                }
                else
                {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.story_upload_failed),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                    binding.fabUploadStory.isEnabled = true
                }
            }
        }
        else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
            binding.fabUploadStory.isEnabled = true
        }
    }
}
