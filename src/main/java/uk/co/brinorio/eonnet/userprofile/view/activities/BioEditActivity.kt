/*
 * An activity for editing a user's bio in three lists: work, education and hobbies. onCreate binds
 * the layout to UserBioSettingsViewModel, fetches the bio data, and gives each list a
 * UserProfileBioEditAdapter. The add, edit and delete dialogs change the string lists inside the
 * view model's work, edu and hobbies Bio objects in place, then attach a fresh adapter to the
 * matching RecyclerView. Edits, and visibility switches that find a matching saved entry, set
 * showSaveButton to true. onBackPressed reads that flag as "unsaved changes", and saveSettings
 * sends userBioData and closes the screen on success.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityBioEditBinding
import uk.co.brinorio.eonnet.helpers.BioItemType
import uk.co.brinorio.eonnet.userprofile.model.Bio
import uk.co.brinorio.eonnet.userprofile.view.adapters.UserProfileBioEditAdapter
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserBioSettingsViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class BioEditActivity : AppCompatActivity() {


    lateinit var binding: ActivityBioEditBinding
    lateinit var viewModel: UserBioSettingsViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Obtained before the try block so the catch at the end of onCreate can always report a
        // failure; every other setup step sits inside the try.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_bio_edit)

            // Built with the application-backed AndroidViewModelFactory and scoped to this
            // activity. The same instance is shared by every dialog, switch listener and save call
            // below.
            viewModel = ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            ).get(UserBioSettingsViewModel::class.java)

            // Starts with no pending changes, so a back press leaves directly until some edit
            // raises this flag again.
            viewModel.showSaveButton.value = false
            // Giving the binding the view model and a lifecycle owner lets layout expressions
            // observe its LiveData. executePendingBindings applies them at once rather than on the
            // next frame.
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            binding.executePendingBindings()


            binding.rvWork.layoutManager = LinearLayoutManager(this)
            binding.rvEducation.layoutManager = LinearLayoutManager(this)
            binding.rvHobbies.layoutManager = LinearLayoutManager(this)



            binding.imgBioBackButton.setOnClickListener {
                onBackPressed()
            }
            binding.txtBioSaveButton.setOnClickListener { saveSettings(it) }

            // The callback gets true only when data arrived. Each type whose Bio is still null
            // gets no adapter here; its RecyclerView stays empty until showAddBioDialog creates
            // that Bio. The adapter receives the view model's own list object, which is why later
            // in-place edits plus a new adapter are enough to refresh the screen.
            viewModel.fetchBioData(this, Utils.getUserId(this)) { bioDataFetched ->
                if (bioDataFetched) {

                    viewModel.work.value?.value?.let { works ->
                        val adapter = UserProfileBioEditAdapter(this, works, BioItemType.Profession.ordinal)
                        binding.rvWork.adapter = adapter
                    }

                    viewModel.edu.value?.value?.let { edus ->
                        val adapter = UserProfileBioEditAdapter(this, edus, BioItemType.Education.ordinal)
                        binding.rvEducation.adapter = adapter
                    }

                    viewModel.hobbies.value?.value?.let { hobbies ->
                        val adapter = UserProfileBioEditAdapter(this, hobbies, BioItemType.Hobbies.ordinal)
                        binding.rvHobbies.adapter = adapter
                    }
                }
            }

            binding.imgAddWork.setOnClickListener {
                showAddBioDialog(BioItemType.Profession)
            }

            binding.imgAddEdu.setOnClickListener {
                showAddBioDialog(BioItemType.Education)
            }
            binding.imgAddHobbies.setOnClickListener {
                showAddBioDialog(BioItemType.Hobbies)
            }


            // Visibility changes are mirrored into the matching entry of the bio data that gets saved
            binding.workSwitch.setOnCheckedChangeListener { _, isChecked ->

                viewModel.work.value?.visibility = isChecked

                // Turning on the work switch sets visibility on the view model's work Bio, then
                // looks in userBioData.bio for an entry with the same typeId. If work has no Bio,
                // the comparison is against null.
                val bio = viewModel.userBioData.value?.bio?.any {
                    it.typeId == viewModel.work.value?.typeId
                }

                // any returns Boolean? through the safe calls, so only an explicit true counts.
                // With no matching saved entry, the toggle changes nothing that saveSettings sends
                // and leaves the save flag as it was.
                if (bio == true) {

                    viewModel.userBioData.value?.bio?.find {
                        it.typeId == viewModel.work.value?.typeId
                    }?.visibility = isChecked
                    viewModel.showSaveButton.value = true
                }

            }


            // Same pattern as the work switch, applied to the education Bio and its saved entry.
            binding.eduSwitch.setOnCheckedChangeListener { _, isChecked ->


                viewModel.edu.value?.visibility = isChecked

                val bio = viewModel.userBioData.value?.bio?.any {
                    it.typeId == viewModel.edu.value?.typeId
                }

                if (bio == true) {

                    viewModel.userBioData.value?.bio?.find {
                        it.typeId == viewModel.edu.value?.typeId
                    }?.visibility = isChecked
                    viewModel.showSaveButton.value = true
                }
            }


            // Same pattern again, applied to the hobbies Bio.
            binding.hobbiesSwitch.setOnCheckedChangeListener { _, isChecked ->


                viewModel.hobbies.value?.visibility = isChecked

                val bio = viewModel.userBioData.value?.bio?.any {
                    it.typeId == viewModel.hobbies.value?.typeId
                }
                if (bio == true) {
                    viewModel.userBioData.value?.bio?.find {
                        it.typeId == viewModel.hobbies.value?.typeId
                    }?.visibility = isChecked
                    viewModel.showSaveButton.value = true
                }

            }
        } catch (e: Exception) {
            // Any exception thrown during setup is logged rather than crashing the activity.
            // Whatever listeners were attached before the failure stay active.
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }


    }


    /**
     * The save flag is raised when the dialog opens, before the user confirms. Even Cancel
     * therefore leaves the screen marked as changed, and a later back press will prompt. item is
     * only used in the warning text; position picks the entry to remove.
     */
    fun deleteBioItem(bioItemType: BioItemType, item: String, position: Int) {
        viewModel.showSaveButton.value = true
        val view = Utils.showLottieDialog(
            this,
            R.raw.deletepost,
            getString(R.string.are_you_sure),
            getString(R.string.profile_bio_delete_warning, item),
            getString(R.string.delete),
            getString(R.string.cancel)
        )
        val dialog =
            AlertDialog.Builder(this).setView(view).show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Not cancelable, so only the two buttons close this dialog.
        dialog.setCancelable(false)

        view.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
            dialog.dismiss()
        }

        // Confirming removes the entry at position from the chosen type's list in place. For
        // example, ["A","B","C"] with position 1 becomes ["A","C"]. position must be inside the
        // list for removeAt. When the Bio is the same object held in userBioData.bio, the removal
        // reaches the saved data too.
        view.findViewById<Button>(R.id.buttonFirst).setOnClickListener {

            when (bioItemType) {
                BioItemType.Profession -> {
                    viewModel.work.value?.let { workBio ->
                        workBio.value?.let { works ->

                            works.removeAt(position)
                        }
                    }

                    // A new adapter over the shortened list replaces the old one instead of
                    // notifying it of the change.
                    viewModel.work.value?.value?.let { works ->
                        val adapter = UserProfileBioEditAdapter(
                            this,
                            works,
                            BioItemType.Profession.ordinal
                        )
                        binding.rvWork.adapter = adapter
                    }


                }

                BioItemType.Education -> {
                    viewModel.edu.value?.let { eduBio ->
                        eduBio.value?.let { edus ->

                            edus.removeAt(position)
                        }
                    }

                    viewModel.edu.value?.value?.let { edus ->
                        val adapter = UserProfileBioEditAdapter(
                            this,
                            edus,
                            BioItemType.Education.ordinal
                        )
                        binding.rvEducation.adapter = adapter
                    }


                }

                BioItemType.Hobbies -> {

                    viewModel.hobbies.value?.let { hobbiesBio ->
                        hobbiesBio.value?.let { hobbies ->

                            hobbies.removeAt(position)
                        }
                    }

                    viewModel.hobbies.value?.value?.let { hobbies ->
                        val adapter = UserProfileBioEditAdapter(
                            this,
                            hobbies,
                            BioItemType.Hobbies.ordinal
                        )
                        binding.rvHobbies.adapter = adapter
                    }


                }
                else -> {}
            }

            // The dialog closes after any branch, including the empty else branch.
            dialog.dismiss()
        }
    }

    /**
     * Opens a dialog prefilled with the entry at position, and replaces it with the trimmed input
     * on confirm. The save flag is raised on open, so it stays set even if the dialog is
     * dismissed.
     */
    fun showEditBioDialog(bioItemType: BioItemType, position: Int) {
        viewModel.showSaveButton.value = true
        val dialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.edit_bioitem_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT

        // Full width, height fitted to content. The window exists once setContentView has run.
        dialog.window!!.setLayout(width, height)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCancelable(false)
        // Per the Dialog contract, enabling touch-outside cancel also makes the dialog cancelable
        // again. This call comes after setCancelable(false), so its result is what takes effect.
        dialog.setCanceledOnTouchOutside(true)

        // These lookups go through the dialog, so they must follow setContentView or they would
        // return null.
        val txtEditDialog = dialog.findViewById<TextView>(R.id.txtEditBioItemDialog)
        val txtEditHead = dialog.findViewById<TextView>(R.id.txtEditHead)
        val editText = dialog.findViewById<EditText>(R.id.etBioName)
        val btnYes = dialog.findViewById<Button>(R.id.buttonFirst)


        when (bioItemType) {

            BioItemType.Profession -> txtEditDialog.text = getString(R.string.edit_work_title)
            BioItemType.Education -> txtEditDialog.text = getString(R.string.edit_education_title)
            BioItemType.Hobbies -> txtEditDialog.text = getString(R.string.edit_hobby_title)


            else -> {}
        }

        // Prefill only happens when the type's Bio and list exist and the element at position is
        // non-null. Otherwise the field starts empty. position must be a valid index here as well.
        when (bioItemType) {

            BioItemType.Profession -> {
                viewModel.work.value?.let { workBio ->
                    workBio.value?.let { works ->

                        works[position]?.let {
                            editText.setText(it)
                        }
                    }
                }
                txtEditHead.text = getString(R.string.enter_profession_title)
            }

            BioItemType.Education -> {
                viewModel.edu.value?.let { eduBio ->
                    eduBio.value?.let { edus ->

                        edus[position]?.let {
                            editText.setText(it)
                        }
                    }
                }
                txtEditHead.text = getString(R.string.enter_education_title)
            }

            BioItemType.Hobbies -> {
                viewModel.hobbies.value?.let { hobbiesBio ->
                    hobbiesBio.value?.let { hobbies ->

                        hobbies[position]?.let {
                            editText.setText(it)
                        }
                    }
                }
                txtEditHead.text = getString(R.string.enter_hobby_title)
            }


            else -> {}
        }


        dialog.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
            dialog.dismiss()
        }


        // The dialog is shown before the confirm listener is attached. Both happen in the same
        // main-thread call, so no click can arrive in between.
        dialog.show()
        btnYes.setOnClickListener {
            // Input that is blank after trimming shows a type-specific toast and leaves the dialog
            // open. For example, "   " trims to "" and is rejected.
            if (editText.text.toString().trim() == "") {
                when (bioItemType) {

                    BioItemType.Profession -> Utils.makeToast(
                        this,
                        getString(R.string.empty_profession_waring)
                    )
                    BioItemType.Education -> Utils.makeToast(
                        this,
                        getString(R.string.empty_education_warning)
                    )
                    BioItemType.Hobbies -> Utils.makeToast(
                        this,
                        getString(R.string.empty_hobby_warning)
                    )


                    else -> {}
                }
            } else {
                // Otherwise the element at position is overwritten with the trimmed text, for
                // example "  Teacher " becomes "Teacher". A new adapter is then attached, and the
                // dialog closes only on this path.
                when (bioItemType) {

                    BioItemType.Profession -> {
                        viewModel.work.value?.value?.let { works ->

                            works[position] = editText.text.toString().trim()
                        }



                        viewModel.work.value?.value?.let { works ->
                            val adapter = UserProfileBioEditAdapter(
                                this,
                                works,
                                BioItemType.Profession.ordinal
                            )
                            binding.rvWork.adapter = adapter
                        }
                    }

                    BioItemType.Education -> {
                        viewModel.edu.value?.let { eduBio ->
                            eduBio.value?.let { edus ->

                                edus[position] = editText.text.toString().trim()
                            }
                        }

                        viewModel.edu.value?.value?.let { edus ->
                            val adapter = UserProfileBioEditAdapter(
                                this,
                                edus,
                                BioItemType.Education.ordinal
                            )
                            binding.rvEducation.adapter = adapter
                        }

                    }

                    BioItemType.Hobbies -> {
                        viewModel.hobbies.value?.let { hobbiesBio ->
                            hobbiesBio.value?.let { hobbies ->

                                hobbies[position] = editText.text.toString().trim()
                            }
                        }

                        viewModel.hobbies.value?.value?.let { hobbies ->
                            val adapter = UserProfileBioEditAdapter(
                                this,
                                hobbies,
                                BioItemType.Hobbies.ordinal
                            )
                            binding.rvHobbies.adapter = adapter
                        }

                    }


                    else -> {}
                }
                dialog.dismiss()
            }
        }
    }

    /**
     * Same dialog layout as the edit dialog, with no prefill. Confirming appends a new entry to
     * the chosen type's list, creating that type's Bio first if it does not exist yet.
     */
    fun showAddBioDialog(bioItemType: BioItemType) {

        viewModel.showSaveButton.value = true
        val dialog = Dialog(this)
        val view = layoutInflater.inflate(R.layout.edit_bioitem_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)

        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Full width and wrap-content height, as in the edit dialog. The same
        // setCancelable/setCanceledOnTouchOutside ordering applies to the next two lines.
        dialog.window!!.setLayout(width, height)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)

        val txtEditDialog = dialog.findViewById<TextView>(R.id.txtEditBioItemDialog)
        val txtEditHead = dialog.findViewById<TextView>(R.id.txtEditHead)
        val editText = dialog.findViewById<EditText>(R.id.etBioName)
        val btnYes = dialog.findViewById<Button>(R.id.buttonFirst)


        when (bioItemType) {

            BioItemType.Profession -> txtEditDialog.text = getString(R.string.add_work_title)
            BioItemType.Education -> txtEditDialog.text = getString(R.string.add_education_title)
            BioItemType.Hobbies -> txtEditDialog.text = getString(R.string.add_hobby_title)


            else -> {}
        }

        when (bioItemType) {

            BioItemType.Profession -> txtEditHead.text = getString(R.string.enter_profession_title)
            BioItemType.Education -> txtEditHead.text = getString(R.string.enter_education_title)
            BioItemType.Hobbies -> txtEditHead.text = getString(R.string.enter_hobby_title)


            else -> {}
        }


        dialog.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
            dialog.dismiss()
        }


        dialog.show()
        btnYes.setOnClickListener {
            // Blank input after trimming is rejected with a toast, and the dialog stays open.
            if (editText.text.toString().trim() == "") {
                when (bioItemType) {

                    BioItemType.Profession -> Utils.makeToast(
                        this,
                        getString(R.string.empty_profession_waring)
                    )
                    BioItemType.Education -> Utils.makeToast(
                        this,
                        getString(R.string.empty_education_warning)
                    )
                    BioItemType.Hobbies -> Utils.makeToast(
                        this,
                        getString(R.string.empty_hobby_warning)
                    )


                    else -> {}
                }
            } else {
                when (bioItemType) {

                    BioItemType.Profession -> {


                        // First entry of this type: create the bio and register it in the saved data
                        if (viewModel.work.value == null ) {

                            viewModel.work.value =
                                Bio(BioItemType.Profession.ordinal, false, ArrayList())
                            viewModel.userBioData.value?.bio?.add(viewModel.work.value!!)
                        }

                        // The trimmed text is appended at the end of the list. For example,
                        // ["Chef"] plus " Pilot" gives ["Chef","Pilot"].
                        viewModel.work.value?.value?.let { works ->

                            works.add(editText.text.toString().trim())
                        }




                        viewModel.work.value?.value?.let { works ->
                            val adapter = UserProfileBioEditAdapter(
                                this,
                                works,
                                BioItemType.Profession.ordinal
                            )
                            binding.rvWork.adapter = adapter
                        }
                    }

                    BioItemType.Education -> {

                        // Same first-entry creation as for work, using the Education ordinal.
                        if (viewModel.edu.value == null) {

                            viewModel.edu.value =
                                Bio(BioItemType.Education.ordinal, false, ArrayList())
                            viewModel.userBioData.value?.bio?.add(viewModel.edu.value!!)
                        }
                        viewModel.edu.value?.value?.let { edus ->

                            edus.add(editText.text.toString().trim())
                        }
                        viewModel.edu.value?.value?.let { edus ->
                            val adapter = UserProfileBioEditAdapter(
                                this,
                                edus,
                                BioItemType.Education.ordinal
                            )
                            binding.rvEducation.adapter = adapter
                        }

                    }

                    BioItemType.Hobbies -> {

                        // Same first-entry creation, using the Hobbies ordinal.
                        if (viewModel.hobbies.value == null) {

                            viewModel.hobbies.value =
                                Bio(BioItemType.Hobbies.ordinal, false, ArrayList())
                            viewModel.userBioData.value?.bio?.add(viewModel.hobbies.value!!)
                        }
                        viewModel.hobbies.value?.value?.let { hobbies ->

                            hobbies.add(editText.text.toString().trim())
                        }
                        viewModel.hobbies.value?.value?.let { hobbies ->
                            val adapter = UserProfileBioEditAdapter(
                                this,
                                hobbies,
                                BioItemType.Hobbies.ordinal
                            )
                            binding.rvHobbies.adapter = adapter
                        }

                    }


                    else -> {}
                }
                // The dialog is dismissed only after a non-blank entry was added.
                dialog.dismiss()
            }
        }
    }

    /**
     * Called from the save button, and from onBackPressed with null. The View argument is not read.
     */
    fun saveSettings(v: View?) {
        // The flag is cleared before the request, so a back press while the request is pending
        // leaves without a prompt. It is set again only on failure.
        viewModel.showSaveButton.value = false
        // Device info is written into the payload object itself just before sending.
        viewModel.userBioData.value?.deviceInfo = Utils.getDeviceInfo(this)
        // When userBioData is null, nothing is sent and the flag stays false.
        viewModel.userBioData.value?.let {
            viewModel.apiService.saveUserBioSettings(
                Utils.getToken(this),
                it
            ) { bioSettingResponse ->
                try {
                    // A null response or a false status counts as failure. On success,
                    // super.onBackPressed closes the screen directly, skipping this class's
                    // unsaved-changes prompt.
                    if (bioSettingResponse != null && bioSettingResponse.status) {
                        super.onBackPressed()

                    } else {
                        // The flag and the error message are set on the main thread, since
                        // LiveData value assignment and UI work require it.
                        runOnUiThread {
                            viewModel.showSaveButton.value = true
                            Utils.somethingWentWrong(
                                this@BioEditActivity
                            )
                        }
                    }
                } catch (_: Exception) {

                }

            }
        }

    }

    /**
     * While showSaveButton is true, back opens a Save/Cancel prompt instead of leaving. Save
     * starts saveSettings, which closes the activity only once the server reports success. Cancel
     * leaves at once and drops the unsaved edits.
     */
    override fun onBackPressed() {
        if (viewModel.showSaveButton.value == true) {
            val view = Utils.showImgDialog(
                this,
                R.drawable.ic_request,
                getString(R.string.save_bio_dialog_title),
                getString(R.string.setting_save_dialog_content),
                getString(R.string.save),
                getString(R.string.cancel)
            )
            val dialog =
                AlertDialog.Builder(this).setView(view).show()
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            dialog.setCancelable(false)

            // The dialog is dismissed right after the request starts. On failure the user stays on
            // the screen with the flag raised again.
            view.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                saveSettings(null)
                dialog.dismiss()
            }
            view.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                dialog.dismiss()
                // Calls super rather than this method, so the prompt does not reopen.
                super.onBackPressed()
            }
        } else {
            // Nothing pending, so back behaves normally.
            super.onBackPressed()
        }

    }


}
