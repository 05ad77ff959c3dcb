/*
 * Hosts the story creation flow. At start it asks for camera and microphone permissions, plus
 * storage below API 33. It turns an image-editor result into navigation to the preview screen, and
 * it asks for confirmation before the user leaves the preview. Its result tells the caller whether
 * a story was uploaded. The screens live in the fgStoryNavHost navigation graph, and onCreate must
 * set navController before goToStoryPreview or back handling run. Exceptions in onCreate, result
 * handling, navigation and back handling are sent to ExceptionLoggerViewModel.
 */
package uk.co.brinorio.eonnet.socialmodule.story.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityCreateStoryBinding
import uk.co.brinorio.eonnet.helpers.StoryType
import uk.co.brinorio.eonnet.socialmodule.story.viewmodel.CreateStoryActivityViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class CreateStoryActivity : AppCompatActivity() {

    lateinit var binding: ActivityCreateStoryBinding

    lateinit var createStoryActivityViewModel: CreateStoryActivityViewModel

    lateinit var navController: NavController

    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    /**
     * finish reads this to choose RESULT_OK or RESULT_CANCELED; it starts false, so leaving
     * without setting it reports a cancel.
     */
    var storyUploaded = false

    /**
     * Starts empty and becomes null if the extra chosen in onActivityResult is absent.
     */
    var newFilePath: String? = ""

    private val RES_IMAGE = 100

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created before the try block so the catch below can log failures in layout inflation or
        // the nav host lookup.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {
            binding =
                DataBindingUtil.setContentView(this, R.layout.activity_create_story)

            // The cast throws if the fragment is missing or is not a NavHostFragment; the catch
            // below then logs it.
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fgStoryNavHost) as NavHostFragment
            navController = navHostFragment.navController

            createStoryActivityViewModel =
                ViewModelProvider(this).get(CreateStoryActivityViewModel::class.java)

            // From API 33 only the camera and microphone are asked for. Below that, storage access
            // is asked for as well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // Passing true with REQ_CAPTURE makes missing permissions get requested; the
                // returned Boolean is not used here.
                isPermissionsAllowed(sdk33Permissions, true, REQ_CAPTURE)
            else
                isPermissionsAllowed(sdk32permissions, true, REQ_CAPTURE)
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The requestCode is not checked, so any RESULT_OK result reaching this activity is read
        // as an image editor result.
        if (resultCode == RESULT_OK) {
            try {
                // Uses output_path when the editor reports an edited image, else source_path. A
                // null data or missing extra leaves newFilePath null, so the !! below throws, and
                // the catch logs it without navigating.
                newFilePath = if (data?.getBooleanExtra("is_image_edited", false) == true) {
                    data.getStringExtra("output_path")
                } else {
                    data?.getStringExtra("source_path")
                }
                goToStoryPreview(newFilePath!!, StoryType.IMAGE.ordinal)
            } catch (e: Exception) {
                exceptionLoggerViewModel.sendExceptionLogs(this, e)
            }
        }
    }

    /**
     * The preview destination receives the story location and the StoryType ordinal under the keys
     * storyUrl and storyType, and must read those same keys.
     */
    fun goToStoryPreview(storyUrl: String, storyType: Int) {
        try {
            val bundle = Bundle()
            bundle.putInt("storyType", storyType)
            bundle.putString("storyUrl", storyUrl)
            navController.navigate(
                R.id.action_storyCreateFragment_to_storyPreviewFragment,
                bundle
            )
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * The story_uploaded_boolean extra is always attached, and the result code mirrors it, so a
     * caller can check either one.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("story_uploaded_boolean", storyUploaded)
        if (storyUploaded) {
            setResult(RESULT_OK, intent)
        } else {
            setResult(RESULT_CANCELED, intent)
        }
        super.finish()
    }

    override fun onBackPressed() {
        try {
            // Only the preview destination asks for confirmation; any other destination, or a null
            // current destination, gets the default back behaviour.
            val destination = navController.currentDestination?.id
            if (destination == R.id.storyPreviewFragment) {
                showStoryDiscardDialog()
            } else {
                super.onBackPressed()
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * The dialog is not cancellable, so one of its two buttons is the only way to close it.
     */
    fun showStoryDiscardDialog() {
        val storyDiscardDialogView = Utils.showLottieDialog(
            this@CreateStoryActivity,
            R.raw.discard_post,
            this@CreateStoryActivity.getString(R.string.story_discard_tittle),
            this@CreateStoryActivity.getString(R.string.story_discard_content),
            this@CreateStoryActivity.getString(R.string.yes),
            this@CreateStoryActivity.getString(R.string.no),
        )

        val dialog = AlertDialog.Builder(this@CreateStoryActivity)
            .setView(storyDiscardDialogView)
            .show()
        // A transparent window background lets only the inflated view's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        val btnPositive = storyDiscardDialogView.findViewById<Button>(R.id.buttonFirst)
        val btnNegative = storyDiscardDialogView.findViewById<Button>(R.id.buttonSecond)

        btnPositive.setOnClickListener {
            dialog.dismiss()
            // super.onBackPressed is called directly to bypass the overridden onBackPressed, which
            // would reopen this dialog; finish is used if the destination changed while the dialog
            // was open.
            if (navController.currentDestination?.id == R.id.storyPreviewFragment)
                super.onBackPressed()
            else
                finish()
        }

        btnNegative.setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * This will check if all the required permissions for the current SDK level are allowed or not. If
     * shouldRequestIfNotAllowed is true, this will also request the given permissions from the user if they are
     * not allowed
     * @param permissions: Array of permissions to request
     * @param shouldRequestIfNotAllowed: If this is true this method will make a permission dialog to allow if
     * required permission is not allowed. default value is false
     * @param requestCode: If shouldRequestIfNotAllowed is true you must send your request code so that it can use
     * in permission request callback.Default value is -1
     * @return Boolean:Return true if all permission are allowed.
     */
    fun isPermissionsAllowed(
        permissions: Array<String>,
        shouldRequestIfNotAllowed: Boolean = false,
        requestCode: Int = -1
    ): Boolean {

        // isAllowed starts true, so below API 23 both loops are skipped and everything counts as
        // granted. The loops test the list chosen by SDK level, not the permissions argument,
        // which is used only for the request.
        var isAllowed = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (permission in sdk33Permissions) {
                isAllowed = (ContextCompat.checkSelfPermission(
                    this@CreateStoryActivity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED)
                // Stops at the first denial, so one missing permission makes the result false.
                if (!isAllowed) break
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in sdk32permissions) {
                isAllowed = (ContextCompat.checkSelfPermission(
                    this@CreateStoryActivity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED)
                if (!isAllowed) break
            }
        }
        if (!isAllowed && shouldRequestIfNotAllowed) {
            // A request needs a real code, so the default -1 throws here; in onCreate that
            // exception is caught and logged.
            if (requestCode == -1) {
                throw RuntimeException("Send request code in third parameter")
            } else {
                requestRequiredPermissions(permissions, requestCode)
            }
        }
        return isAllowed
    }

    fun requestRequiredPermissions(permissions: Array<String>, requestCode: Int) {
        // Only permissions still denied are requested; with CAMERA granted and RECORD_AUDIO
        // denied, the request holds just RECORD_AUDIO.
        val listPermissionsNeeded: MutableList<String> = ArrayList()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this@CreateStoryActivity,
                    permission
                ) == PackageManager.PERMISSION_DENIED
            )
                listPermissionsNeeded.add(permission)
        }

        // Runtime requests exist only from API 23, so older devices request nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions(
            listPermissionsNeeded.toTypedArray(),
            requestCode
        )
    }

    /**
     * This will return true if all the array values are 0.which means all permission are allowed
     * @param grantResults: IntArray from onRequestPermissionsResult callback
     */
    fun isAllPermissionsGranted(grantResults: IntArray): Boolean {
        // An empty array yields true. Otherwise the loop stops at the first entry that is not
        // granted, so PERMISSION_GRANTED followed by PERMISSION_DENIED gives false.
        var allowed = true
        for (permission in grantResults) {
            allowed = permission == PackageManager.PERMISSION_GRANTED
            if (!allowed) break
        }
        return allowed
    }

    /**
     * Property initialisers run at construction, before onCreate, so this list is ready when
     * onCreate uses it even though it is declared lower down.
     */
    private val sdk33Permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    private val sdk32permissions: Array<String> = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Code sent with the startup permission request so its result can be told apart from other
     * requests.
     */
    private val REQ_CAPTURE = 100
}
