/*
 * Runs the profile settings screen: it loads the user's settings through UserSettingsViewModel,
 * lets the user edit them in place, and sends them to the server when saved. Most editors
 * (switches, pickers, highlight chips and the expandable rows) write into
 * viewModel.profileSettingsVariable, republish it through profileSettings so data binding redraws,
 * and set showSaveButton to mark unsaved changes. The country, state and city pickers form a
 * chain: choosing a country calls fetchStates and choosing a state calls fetchCities. A new
 * profile picture goes from gallery pick to crop to a local File, which saveSettings uploads only
 * after the settings call succeeds. onBackPressed offers to save while showSaveButton is true.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.theartofdev.edmodo.cropper.CropImage
import timber.log.Timber
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.authmodule.view.activities.NeedHelpActivity
import uk.co.brinorio.eonnet.databinding.ActivitySettingsActvityBinding
import uk.co.brinorio.eonnet.databinding.LayoutProfileDeleteBinding
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.userprofile.model.City
import uk.co.brinorio.eonnet.userprofile.model.Country
import uk.co.brinorio.eonnet.userprofile.model.EditProfileResponse
import uk.co.brinorio.eonnet.userprofile.model.State
import uk.co.brinorio.eonnet.userprofile.util.toProfileSettingsEditParam
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel
import uk.co.brinorio.eonnet.utils.GlobalPermissionHandler
import uk.co.brinorio.eonnet.utils.GlobalPermissions
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel
import java.io.File

class SettingsActivity : AppCompatActivity() {

    /**
     * Generated data binding for the screen; it is bound to viewModel in onCreate, so layout
     * expressions follow the view model's LiveData.
     */
    lateinit var binding: ActivitySettingsActvityBinding
    /**
     * Used by most catch blocks to report an exception instead of letting it crash the screen.
     */
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    lateinit var viewModel: UserSettingsViewModel
    /**
     * The account deletion bottom sheet, its root view and its binding are built once in onCreate
     * and reused on every tap of txtDelete.
     */
    private lateinit var profileDeleteDialog: BottomSheetDialog
    private lateinit var profileDeleteView: View
    private lateinit var profileDeleteBinding: LayoutProfileDeleteBinding
    
    lateinit var sharedPreferences: SharedPreferences
    lateinit var editor: SharedPreferences.Editor
    private var layoutPrefSP = 1
    /**
     * Read once in onCreate from the User_Login_Info preferences; caretClicked passes it to
     * NeedHelpActivity and skips that step when it is blank.
     */
    private lateinit var username: String

    // request code used when picking a new profile picture from the gallery
    val selectProfilePic = 1011
    /**
     * Both storage permissions must be granted before the gallery picker opens.
     */
    val permissionsList: ArrayList<String> = arrayListOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * The cropped profile picture; it stays null until a crop succeeds in onActivityResult, and
     * saveSettings uploads it only when profilePicUpdated is true.
     */
    private var file: File? = null
    /**
     * The one picker dialog shared by the country, state and city pickers; each open method
     * returns early while it is showing, so only one picker is on screen at a time.
     */
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the try block because the catch block needs it to report setup failures.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_actvity)

            val AppViewModelInstance =
                AndroidViewModelFactory.getInstance(this.application)
            // Scoped to this activity, so the same view model instance survives configuration
            // changes.
            viewModel = ViewModelProvider(this, AppViewModelInstance).get(
                UserSettingsViewModel::class.java
            )
            // Starts false so that back navigation does not ask to save until the user actually
            // changes something.
            viewModel.showSaveButton.value = false
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            binding.executePendingBindings()
            username = SharedPreference.getStringSharedPref(ApplicationContext.instance,"User_Login_Info","loggedInUserName")
            // fetch the profile settings from the API
            viewModel.fetchProfileSettings(this) {
                // fill the screen from the fetched settings
                setHighlights()
                binding.etAboutMe.setText(viewModel.profileSettings.value?.impressum.toString())
                binding.pincodeET.setText(viewModel.profileSettings.value?.pincode.toString())
            }


            // initialize the methods for the view
            findViewById<RelativeLayout>(R.id.rvCountry).setOnClickListener {
                Timber.d("settingscountries \n ${viewModel.countryList.value}")
                // While a list has not been loaded yet its value is null, and the tap does
                // nothing.
                viewModel.countryList.value?.let { it1 -> openCountriesDialog(it1) }
            }
            findViewById<RelativeLayout>(R.id.rvState).setOnClickListener {
                Timber.d("settingsstates \n ${viewModel.stateList.value}")
                viewModel.stateList.value?.let { it1 -> openStateDialog(it1) }
            }
            findViewById<RelativeLayout>(R.id.rvCity).setOnClickListener {
                Timber.d("settingscities \n ${viewModel.cityList.value}")
                viewModel.cityList.value?.let { it1 -> openCityDialog(it1) }
            }
            findViewById<TextView>(R.id.textVersion).setText(
                "Version " +
                        packageManager.getPackageInfo(packageName, 0).versionName
            )
            // Seeded from the stored preference; saveSettings writes it back under the same key.
            viewModel.appProtected.value = SharedPreference.getBooleanSharedPref(this,"User_Login_Info","isPasswordEnabled")
            findViewById<ImageView>(R.id.imgProfileSettingsBackButton).setOnClickListener {
                onBackPressed()
            }
            binding.txtProfileSaveButton.setOnClickListener { saveSettings(it) }
            findViewById<ImageView>(R.id.tvUpdateProfilePic).setOnClickListener {
                // The gallery intent starts only from onGranted; its result comes back to
                // onActivityResult under selectProfilePic.
                GlobalPermissions.check(
                    this,
                    permissionsList,
                    null,
                    null,
                    object : GlobalPermissionHandler() {
                        override fun onGranted() {
                            val intent = Intent(Intent.ACTION_PICK)
                            intent.type = "image/*"
                            startActivityForResult(intent, selectProfilePic)
                        }
                    })
            }
            // setChecked from code also fires this listener; comparing with the model first keeps
            // calls where the value already matches from marking the screen as changed.
            findViewById<Switch>(R.id.lockAppSwitch).setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.appProtected.value != isChecked) {
                    viewModel.appProtected.value = isChecked
                    viewModel.showSaveButton.value = true
                }
            }
            // When profileSettingsVariable is null the comparison is true, the assignment is
            // skipped by the safe call, and the block only republishes null and shows the save
            // button.
            findViewById<Switch>(R.id.lockProfileSwitch).setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.profileSettingsVariable?.isLocked != isChecked) {
                    viewModel.profileSettingsVariable?.isLocked = isChecked
                    viewModel.profileSettings.value = viewModel.profileSettingsVariable
                    viewModel.showSaveButton.value = true
                }
            }
            // This and the next four switches follow the same pattern, each toggling one flag in
            // visibility.
            findViewById<Switch>(R.id.genderSwitch).setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.profileSettingsVariable?.visibility?.gender != isChecked) {
                    viewModel.profileSettingsVariable?.visibility?.gender = isChecked
                    viewModel.profileSettings.value = viewModel.profileSettingsVariable
                    viewModel.showSaveButton.value = true
                }
            }
            findViewById<Switch>(R.id.relationshipSwitch).setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.profileSettingsVariable?.visibility?.relationshipStatus != isChecked) {
                    viewModel.profileSettingsVariable?.visibility?.relationshipStatus = isChecked
                    viewModel.profileSettings.value = viewModel.profileSettingsVariable
                    viewModel.showSaveButton.value = true
                }
            }
            findViewById<Switch>(R.id.countrySwitch).setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.profileSettingsVariable?.visibility?.country != isChecked) {
                    viewModel.profileSettingsVariable?.visibility?.country = isChecked
                    viewModel.profileSettings.value = viewModel.profileSettingsVariable
                    viewModel.showSaveButton.value = true
                }
            }
            findViewById<Switch>(R.id.stateSwitch).setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.profileSettingsVariable?.visibility?.state != isChecked) {
                    viewModel.profileSettingsVariable?.visibility?.state = isChecked
                    viewModel.profileSettings.value = viewModel.profileSettingsVariable
                    viewModel.showSaveButton.value = true
                }
            }
            findViewById<Switch>(R.id.citySwitch).setOnCheckedChangeListener { _, isChecked ->
                if (viewModel.profileSettingsVariable?.visibility?.city != isChecked) {
                    viewModel.profileSettingsVariable?.visibility?.city = isChecked
                    viewModel.profileSettings.value = viewModel.profileSettingsVariable
                    viewModel.showSaveButton.value = true
                }
            }
            // The input is trimmed before both the empty check and the add, so "  " is rejected
            // and " Chess " is stored as "Chess".
            binding.txtAddHighlight.setOnClickListener {
                if (binding.etHighlight.text.toString().trim().isEmpty()) {
                    Utils.error(this, getString(R.string.highlight_empty_message))
                } else {
                    // No limit is enforced here; setHighlights shows only the first three entries,
                    // so a fourth one is stored but gets no chip.
                    viewModel.profileSettingsVariable?.highlight?.add(binding.etHighlight.text.toString().trim())
                    viewModel.profileSettings.value = viewModel.profileSettingsVariable
                    setHighlights()
                    // Flips the expand state of the highlight section; like the other toggles,
                    // this throws if highlightsBoolean has no value.
                    viewModel.highlightsBoolean.value = !viewModel.highlightsBoolean.value!!
                    binding.etHighlight.text.clear()
                }
            }

            // Each chip removes the list entry at the index it displays. Example: with [a, b, c],
            // confirming on txtHobby1 removes index 0, leaving [b, c]; setHighlights then shows b
            // in txtHobby1 and c in txtHobby2 and hides txtHobby3.
            binding.txtHobby1.setOnClickListener {
                val view = Utils.showImgDialog(
                    this,
                    R.drawable.ic_request,
                    getString(R.string.are_you_sure),
                    getString(R.string.hobbie_remove_warning_message, binding.txtHobby1.text),
                    getString(R.string.remove),
                    getString(R.string.cancel)
                )
                // A non-cancelable dialog, so only its two buttons close it; the transparent
                // window background lets the custom view's own shape show.
                val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this)
                    .setView(view)
                    .show()
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.setCancelable(false)
                view.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                    alertDialog.dismiss()
                }
                view.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                    // Unlike adding a highlight, removing one marks the screen as changed.
                    viewModel.profileSettingsVariable?.highlight?.removeAt(0)
                    viewModel.showSaveButton.value = true
                    viewModel.profileSettings.value = viewModel.profileSettingsVariable
                    setHighlights()
                    alertDialog.dismiss()
                }
            }
            // Same confirm flow as txtHobby1, removing index 1.
            binding.txtHobby2.setOnClickListener {
                val view = Utils.showImgDialog(
                    this,
                    R.drawable.ic_request,
                    getString(R.string.are_you_sure),
                    getString(R.string.hobbie_remove_warning_message, binding.txtHobby2.text),
                    getString(R.string.remove),
                    getString(R.string.cancel)
                )
                val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this)
                    .setView(view)
                    .show()
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.setCancelable(false)
                view.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                    alertDialog.dismiss()
                }
                view.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                    viewModel.profileSettingsVariable?.highlight?.removeAt(1)
                    viewModel.showSaveButton.value = true
                    viewModel.profileSettings.value = viewModel.profileSettingsVariable
                    setHighlights()
                    alertDialog.dismiss()
                }
            }
            // Same confirm flow as txtHobby1, removing index 2.
            binding.txtHobby3.setOnClickListener {
                val view = Utils.showImgDialog(
                    this,
                    R.drawable.ic_request,
                    getString(R.string.are_you_sure),
                    getString(R.string.hobbie_remove_warning_message, binding.txtHobby3.text),
                    getString(R.string.remove),
                    getString(R.string.cancel)
                )
                val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this)
                    .setView(view)
                    .show()
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.setCancelable(false)
                view.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                    alertDialog.dismiss()
                }
                view.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                    viewModel.profileSettingsVariable?.highlight?.removeAt(2)
                    viewModel.showSaveButton.value = true
                    viewModel.profileSettings.value = viewModel.profileSettingsVariable
                    setHighlights()
                    alertDialog.dismiss()
                }
            }

            // Seeded from the stored layoutPreference; saveSettings reads this value with !! and
            // writes it back.
            viewModel.defaultScreenValue.value = SharedPreference.getIntSharedPref(this,"User_Login_Info","layoutPreference")

            profileDeleteBinding = LayoutProfileDeleteBinding.inflate(layoutInflater)
            profileDeleteView = profileDeleteBinding.root
            profileDeleteDialog = BottomSheetDialog(this)
            // The disclaimer text is set once here rather than from a resource.
            profileDeleteBinding.labelDeleteDisclaimer.text = "Please read the below points before you proceed ahead:\n\n1. Your account will be temporarily deactivated now for 30 days before deletion.\n\n2. If you login again within 30 days, the account deletion request will be cancelled.\n\n3. If you don't login within 30 days, your EonNet and DaBank account with all the associated data will be permanently deleted.\n\n4. This process is irreversible and once processed, we won't be able to entertain any such request.\n\n5. Make sure that you have downloaded all your important files from the cloud storage. Logging in afterwards for downloading the files will cancel the deletion request."
            // Each tap sets the content view again and replaces the proceed listener, so repeated
            // taps reuse the same view.
            binding.txtDelete.setOnClickListener {
                profileDeleteDialog.dismissWithAnimation = true
                profileDeleteDialog.setCancelable(true)
                profileDeleteDialog.setContentView(profileDeleteView)
                profileDeleteDialog.show()
                profileDeleteBinding.buttonProceed.setOnClickListener {
                    startActivity(Intent(this, DeleteAccountActivity::class.java))
                }
            }
        } catch (e: Exception) {
            // If any step of setup throws, the remaining listeners are not attached and the screen
            // stays partly wired.
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * Shows one chip per highlight for the first three entries of profileSettings and hides the
     * chips beyond the list size. Example: a list of two shows txtHobby1 and txtHobby2 and hides
     * txtHobby3. If the highlight list or profileSettings is null, only the container is made
     * visible and the chips keep their previous state.
     */
    private fun setHighlights() {
        binding.llHighlights.visibility = View.VISIBLE
        viewModel.profileSettings.value?.highlight?.let { highlights ->
            if (highlights.isNotEmpty()) {
                binding.txtHobby1.text = highlights[0]
                binding.txtHobby1.visibility = View.VISIBLE
            } else {
                binding.txtHobby1.visibility = View.GONE
            }
            if (highlights.size > 1) {
                binding.txtHobby2.text = highlights[1]
                binding.txtHobby2.visibility = View.VISIBLE
            } else {
                binding.txtHobby2.visibility = View.GONE
            }
            if (highlights.size > 2) {
                binding.txtHobby3.text = highlights[2]
                binding.txtHobby3.visibility = View.VISIBLE
            } else {
                binding.txtHobby3.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a searchable list of city names; picking one stores that City object in the settings
     * and marks the screen as changed.
     */
    private fun openCityDialog(cityList: List<City>) {
        //to prevent multiple dialog opening
        if (dialog != null && dialog!!.isShowing)
            return
        // Rows are looked up by name rather than by position, because once the search filter is
        // applied a position indexes the filtered rows, not cityList. If two cities share a name,
        // indexOf returns the first one.
        val nameList: List<String?> = cityList.map { it.name }
        val builder = AlertDialog.Builder(this)
        val viewGroup: View = layoutInflater.inflate(R.layout.post_category_row, null)
        val listView: ListView = viewGroup.findViewById(R.id.listView)
        val closeDialog: ImageView = viewGroup.findViewById(R.id.imgCloseDialogue)
        val search: SearchView = viewGroup.findViewById(R.id.svSearchCategory)
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            nameList
        )
        listView.adapter = adapter
        builder.setView(viewGroup)
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, view, _, _ ->
                val name: String = (view as TextView).text as String
                viewModel.profileSettingsVariable?.city = cityList[nameList.indexOf(name)]
                viewModel.profileSettings.value = viewModel.profileSettingsVariable
                viewModel.showSaveButton.value = true
                dialog?.dismiss()
            }
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // ArrayAdapter filtering runs asynchronously and matches item text by prefix;
                // returning false leaves the SearchView to its default handling.
                adapter.filter.filter(newText)
                return false
            }
        })
        closeDialog.setOnClickListener { dialog?.dismiss() }
        // Kept in the field so the reentry guard and the click and close listeners can reach the
        // open dialog.
        dialog = builder.create()
        dialog?.show()
    }


    /**
     * Same searchable picker as openCityDialog, for states; the row to State lookup follows the
     * same name rule.
     */
    private fun openStateDialog(stateList: List<State>) {
        //to prevent multiple dialog opening
        if (dialog != null && dialog!!.isShowing)
            return
        val nameList: List<String?> = stateList.map { it.name }
        val builder = AlertDialog.Builder(this)
        val viewGroup: View = layoutInflater.inflate(R.layout.post_category_row, null)
        val listView: ListView = viewGroup.findViewById(R.id.listView)
        val closeDialog: ImageView = viewGroup.findViewById(R.id.imgCloseDialogue)
        val search: SearchView = viewGroup.findViewById(R.id.svSearchCategory)
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            nameList
        )
        listView.adapter = adapter
        builder.setView(viewGroup)
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, view, _, _ ->
                val name: String = (view as TextView).text as String
                // The state is stored and republished before fetchCities is called, so the view
                // model already holds the new state when the call starts.
                viewModel.profileSettingsVariable?.state = stateList[nameList.indexOf(name)]
                viewModel.profileSettings.value = viewModel.profileSettingsVariable
                viewModel.fetchCities(this, true)
                viewModel.showSaveButton.value = true
                dialog?.dismiss()
            }
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter.filter(newText)
                return false
            }
        })
        closeDialog.setOnClickListener { dialog?.dismiss() }
        dialog = builder.create()
        dialog?.show()
    }


    /**
     * Same searchable picker as openCityDialog, for countries; unlike the other two it is public.
     */
    fun openCountriesDialog(countryList: List<Country>) {
        //to prevent multiple dialog opening
        if (dialog != null && dialog!!.isShowing)
            return
        val nameList: List<String?> = countryList.map { it.name }
        val builder = AlertDialog.Builder(this)
        val viewGroup: View = layoutInflater.inflate(R.layout.post_category_row, null)
        val listView: ListView = viewGroup.findViewById(R.id.listView)
        val closeDialog: ImageView = viewGroup.findViewById(R.id.imgCloseDialogue)
        val search: SearchView = viewGroup.findViewById(R.id.svSearchCategory)
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            nameList
        )
        listView.adapter = adapter
        builder.setView(viewGroup)
        listView.onItemClickListener =
            AdapterView.OnItemClickListener { _, view, _, _ ->
                val name: String = (view as TextView).text as String
                // The country is stored before fetchStates is called, so the view model already
                // holds the new country when the call starts.
                viewModel.profileSettingsVariable?.country = countryList[nameList.indexOf(name)]
                viewModel.profileSettings.value = viewModel.profileSettingsVariable
                viewModel.fetchStates(this, true)
                viewModel.showSaveButton.value = true
                dialog?.dismiss()
            }
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter.filter(newText)
                return false
            }
        })
        closeDialog.setOnClickListener { dialog?.dismiss() }
        dialog = builder.create()
        dialog?.show()
    }


    

    //This is the click handler for all the click events in the settings
    // activity view
    fun caretClicked(view: View) {
        // Every view routed here first sets showSaveButton, including the navigation rows and
        // unknown ids, and every path that does not throw ends by republishing
        // profileSettingsVariable.
        try {
            viewModel.showSaveButton.value = true
            when (view.id) {
                // The plain toggles use !!, so a LiveData with no value throws here and the catch
                // block reports it.
                R.id.imgAddHighlight -> {
                    viewModel.highlightsBoolean.value = !viewModel.highlightsBoolean.value!!
                }
                // Closing the row copies the EditText into impressum; opening loads impressum back
                // into it, so edits are kept only when the row is collapsed or when saveSettings
                // reads the field.
                R.id.aboutMe_RL -> {
                    if (viewModel.aboutMeBoolean.value == true) {
                        viewModel.aboutMeBoolean.value = false
                        viewModel.profileSettingsVariable?.impressum =
                            binding.etAboutMe.text.toString()
                    } else {
                        viewModel.aboutMeBoolean.value = true
                        binding.etAboutMe.setText(viewModel.profileSettingsVariable?.impressum)
                    }
                }
                // Same open and close pattern as the about-me row, also swapping the caret icon
                // between right and down.
                R.id.pincode_RL -> {
                    if (viewModel.pincodeBoolean.value == true) {
                        viewModel.pincodeBoolean.value = false
                        binding.pincodeCaret.setImageDrawable(getDrawable(R.drawable.ic_caret_right_black))
                        viewModel.profileSettingsVariable?.pincode =
                            binding.pincodeET.text.toString()

                    } else {
                        viewModel.pincodeBoolean.value = true
                        binding.pincodeCaret.setImageDrawable(getDrawable(R.drawable.ic_caret_down))
                        binding.pincodeET.setText(viewModel.profileSettingsVariable?.pincode)
                    }
                }
                R.id.relationship_RL -> {
                    viewModel.relationshipBoolean.value = !viewModel.relationshipBoolean.value!!
                }
                R.id.follow_RL -> {
                    viewModel.followBoolean.value = !viewModel.followBoolean.value!!
                }
                R.id.defaultScreen_RL -> {
                    viewModel.defaultScreenBoolean.value =
                        !viewModel.defaultScreenBoolean.value!!
                }
                // The email, password and access code rows open NeedHelpActivity with the username
                // and type values of 5, 2 and 4; with a blank username nothing opens.
                R.id.email_RL -> {
                    if (!username.isBlank()) {
                        val intent = Intent(this, NeedHelpActivity::class.java)
                        intent.putExtra("username", username)
                        intent.putExtra("type", 5)
                        startActivity(intent)
                    }
                }
                R.id.contact_RL -> {
                    viewModel.contactBoolean.value =
                        !viewModel.contactBoolean.value!!
                }
                // This row has no action of its own, but it still sets showSaveButton above.
                R.id.contactNo_RL -> {

                }
                R.id.gender_RL -> {
                    viewModel.genderBoolean.value = !viewModel.genderBoolean.value!!
                }
                R.id.password_RL -> {
                    if (!username.isBlank()) {
                        val intent = Intent(this, NeedHelpActivity::class.java)
                        intent.putExtra("username", username)
                        intent.putExtra("type", 2)
                        startActivity(intent)
                    }
                }
                R.id.accessCode_RL -> {
                    if (!username.isBlank()) {
                        val intent = Intent(this, NeedHelpActivity::class.java)
                        intent.putExtra("username", username)
                        intent.putExtra("type", 4)
                        startActivity(intent)
                    }
                }
                else -> {
                    Timber.i("caret clicked" + "else")
                }
            }
            viewModel.profileSettings.value = viewModel.profileSettingsVariable
        } catch (e: java.lang.Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * Handles two stages in turn: the gallery pick, which hands the image to the cropper, and the
     * crop result, which prepares the file for upload.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            var uri: Uri? = null
            // The gallery stage does not check resultCode; it acts only when an intent with a URI
            // came back.
            if (requestCode == selectProfilePic && data != null) {
                uri = data.data
                // Images from the two Drive document-provider authorities are refused with a
                // warning and never reach the cropper.
                if (uri != null && isGoogleDriveUri(uri)) {
                    Toast.makeText(
                        this,
                        getString(R.string.empty_local_file_warning),
                        Toast.LENGTH_LONG
                    ).show()
                } else if (uri != null) {
                    try {
                        // The cropper's result arrives back here under
                        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        CropImage.activity(uri).start(this)
                    } catch (e: Exception) {
                        Timber.e("cloudFilesgot file Exception $e")
                        exceptionLoggerViewModel.sendExceptionLogs(this, e)
                    }
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val resultUri = result.uri
                        // Uses the crop output path directly when that file exists; otherwise
                        // Utils.uriToFile builds a File from the URI.
                        resultUri.path?.let { path ->
                            file = (
                                    if (File(path).exists()) File(
                                        path
                                    ) else Utils.uriToFile(
                                        this,
                                        resultUri,
                                        PostTypes.IMAGE.ordinal
                                    )
                                    )
                            binding.cvProfilePicCard.setImageURI(resultUri)
                            // postValue applies the change on a later main-thread pass, so
                            // profilePicUpdated is not true yet right after this line.
                            viewModel.profilePicUpdated.postValue(true)
                            viewModel.showSaveButton.value = true
                        }
                    }
                    // Other result codes, such as a cancelled crop, leave the current picture and
                    // file unchanged.
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> Utils.makeToast(
                        this,
                        getString(
                            R.string.crop_image_error_message
                        )
                    )
                }
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * Returns true only when the URI authority is exactly one of the two listed strings; a null
     * authority gives false.
     */
    private fun isGoogleDriveUri(uri: Uri): Boolean {
        return ("com.google.android.apps.docs.storage" == uri.authority || "com.google.android.apps.docs.storage.legacy" == uri.authority)
    }

    /**
     * Checks the text fields, stores local preferences, then sends the settings and, if the
     * picture changed, uploads it, keeping a blocking progress dialog open until the server
     * replies.
     */
    fun saveSettings(view: View?) {
        try {
            // Each check returns before anything is saved. Both names are trimmed: " abc " becomes
            // "abc", three characters, and fails the four-character username rule, while "ab c"
            // passes.
            if (binding.etFullname.text.toString().trim().isEmpty()) {
                Utils.error(this, getString(R.string.fullname_empty_warning_message))
                return
            }
            viewModel.profileSettingsVariable?.fullName =
                binding.etFullname.text.toString().trim()
            if (binding.etUsername.text.toString().trim().isEmpty()) {
                Utils.error(this, getString(R.string.empty_uername_warning))
                return
            }
            if (binding.etUsername.text.toString().trim().length < 4) {
                Utils.error(this, getString(R.string.username_data_validation_warning))
                return
            }
            viewModel.profileSettingsVariable?.username =
                binding.etUsername.text.toString().trim()
            // These two preferences are written before the request is sent, so they stay changed
            // even if the server save fails; both use !! on their LiveData.
            SharedPreference.saveIntSharedPref(this,"User_Login_Info","layoutPreference", viewModel.defaultScreenValue.value!!)
            SharedPreference.saveBooleanSharedPref(this,"User_Login_Info","isPasswordEnabled",viewModel.appProtected.value!!)
            // An empty about-me becomes the about_me_title string; a non-empty one is stored below
            // untrimmed.
            if (binding.etAboutMe.text.toString().trim().isEmpty())
                viewModel.profileSettingsVariable?.impressum = getString(R.string.about_me_title)

            // The dialog is created inside also so the callbacks below can dismiss it through this
            // variable.
            var alertDialog: AlertDialog? = null
            AlertDialog.Builder(this).apply {
                setCancelable(false)
                setView(R.layout.profile_update_dialog)
            }.also { alertDialog = it.create() }
            alertDialog?.show()
            if (binding.etAboutMe.text.toString().trim().isNotEmpty())
                viewModel.profileSettingsVariable?.impressum = binding.etAboutMe.text.toString()
            viewModel.profileSettingsVariable?.pincode = binding.pincodeET.text.toString()
            viewModel.profileSettings.value = viewModel.profileSettingsVariable
            // If toProfileSettingsEditParam returns null, no request is sent.
            viewModel.profileSettings.value?.let {
                it.toProfileSettingsEditParam()?.let { editProfileParam ->
                    viewModel.apiService.saveUserSettings(Utils.getToken(this), editProfileParam) { isSaved: EditProfileResponse? ->
                        if (isSaved != null && isSaved.status) {
                            // Cleared before leaving, so the onBackPressed calls below go straight
                            // back instead of prompting to save again.
                            viewModel.showSaveButton.value = false
                            // The picture is uploaded only after the settings save succeeds, and
                            // only when a cropped file exists.
                            if (viewModel.profilePicUpdated.value == true) {
                                file?.let { profilePic ->
                                    viewModel.apiService.updateProfilePic(this, profilePic){ isUpdated: Boolean ->
                                        alertDialog?.dismiss()
                                        if(isUpdated){
                                            // Leaving the screen and showing the error both run
                                            // through runOnUiThread.
                                            this.runOnUiThread {
                                                onBackPressed()
                                            }
                                        } else {
                                            try {
                                                this.runOnUiThread {
                                                    Utils.error(
                                                        this,
                                                        getString(R.string.profile_pic_not_updating_error_message)
                                                    )
                                                }
                                            } catch (e: Exception) {
                                                exceptionLoggerViewModel.sendExceptionLogs(this, e)
                                            }
                                            // On a failed upload the save button is shown again so
                                            // the user can retry.
                                            binding.txtProfileSaveButton.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            } else {
                                alertDialog?.dismiss()
                                onBackPressed()
                            }
                        } else {
                            try {
                                this.runOnUiThread {
                                    Utils.somethingWentWrong(
                                        this
                                    )
                                }
                            } catch (e1: Exception) {
                            }
                            // On a failed or empty settings response the screen stays open with
                            // the save button visible.
                            binding.txtProfileSaveButton.visibility = View.VISIBLE
                            alertDialog?.dismiss()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * With unsaved changes, asks whether to save before leaving. Save calls saveSettings, which
     * leaves the screen itself after a successful save and keeps the user here when a check fails.
     * Cancel discards the changes and leaves through the default back handling.
     */
    override fun onBackPressed() {
        if (viewModel.showSaveButton.value == true) {
            val dialogView = Utils.showImgDialog(
                this,
                R.drawable.ic_request,
                getString(R.string.setting_save_dialog_title),
                getString(R.string.setting_save_dialog_content),
                getString(R.string.save),
                getString(R.string.cancel)
            )
            val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this)
                .setView(dialogView)
                .show()
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.setCancelable(false)
            dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                saveSettings(null)
                alertDialog.dismiss()
            }
            dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                alertDialog.dismiss()
                super.onBackPressed()
            }
        } else super.onBackPressed()
    }

    fun needHelp(){
    }
}
