/*
 * Checks how the cloud lists are scoped and how folders are created, opened and guarded by
 * passwords. Tests seed folders with folder, which returns the new folder's id, and files with
 * upload(..., folder = id), then launch CloudFilesActivity or CloudFoldersActivity with the extras
 * a real screen passes, or work from the hot tab of CloudActivity. Results are read from started
 * intents through Robolectric's activity shadow, from toasts, and from the stored rows via item or
 * items.
 */
package uk.co.brinorio.eonnet.cloudmodule

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.leinardi.android.speeddial.FabWithLabelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudFilesActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudFoldersActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.ForgetFolderPasswordActivity
import uk.co.brinorio.eonnet.cloudmodule.view.activities.ResetFolderPasswordActivity
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.AddFolderBottomSheetFragment

/** CLOUD-5, 6, 7, 11, 12: category lists, folders, new folders, protected items and their passwords. */
class CloudFoldersTest : CloudTest() {

    /**
     * Opens the cloud with page 1, the hot storage tab, selected.
     */
    private fun hotTab(): CloudActivity {
        val cloud = launch(CloudActivity::class.java)
        cloud.findViewById<ViewPager>(R.id.viewPager_cloud).currentItem = 1
        return cloud
    }

    @Test
    fun `CLOUD-5 a category lists only its type`() {
        signInToCloud()
        val docs = folder("Docs")
        upload("beach.png", 1, folder = docs)
        upload("plan.pdf", 4)
        // The category screen takes the storage type and the file type as extras.
        val files = launch(CloudFilesActivity::class.java, Intent()
            .putExtra("cloudType", CloudType.Hot).putExtra("cloudFileType", CloudFileType.Image))
        // beach.png lives inside Docs yet is listed, so a category spans folders, while plan.pdf,
        // of type 4, is left out.
        waitForText({ root(files) }, "beach.png")
        assertNull(textView(root(files), "plan.pdf"))
    }

    @Test
    fun `CLOUD-6 a folder shows what it holds`() {
        signInToCloud()
        val docs = folder("Docs")
        val inner = folder("Inner", parent = docs)
        upload("inside.pdf", 4, folder = docs)
        upload("outside.pdf", 4)
        // folderId selects the folder whose contents are listed.
        val folders = launch(CloudFoldersActivity::class.java, Intent()
            .putExtra("cloudType", CloudType.Hot).putExtra("folders", "Docs").putExtra("folderId", docs))
        waitForText({ root(folders) }, "inside.pdf")
        // A file at the root is not shown inside Docs.
        assertNull(textView(root(folders), "outside.pdf"))

        // A subfolder tap starts an intent carrying the inner folder's id.
        tapItem(root(folders), "Inner")
        val opened = shadowOf(folders).nextStartedActivity
        assertEquals(inner, opened.getLongExtra("folderId", 0))
    }

    @Test
    fun `CLOUD-7 a new folder, a protected one, and a name taken`() {
        signInToCloud()
        val cloud = hotTab()
        // Creates a folder through the add sheet; a null password leaves the password checkbox
        // off.
        fun addFolder(name: String, password: String?) {
            // The addfolder action is looked up first, and the speed dial is opened only when that
            // lookup returns null.
            cloud.findViewById<FabWithLabelView?>(R.id.addfolder)
                ?: cloud.findViewById<com.leinardi.android.speeddial.SpeedDialView>(R.id.fabHotCloudAdd).open()
            cloud.findViewById<FabWithLabelView>(R.id.addfolder).fab.performClick()
            // Idling the main looper commits the bottom sheet before it is looked up.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val sheet = cloud.supportFragmentManager.fragments.filterIsInstance<AddFolderBottomSheetFragment>().first()
            sheet.binding.folderName.setText(name)
            sheet.binding.passwordCheckbox.isChecked = password != null
            if (password != null) sheet.binding.folderPassword.setText(password)
            sheet.binding.createFolderButton.performClick()
        }
        addFolder("Holiday", null)
        waitForText({ root(cloud) }, "Holiday")
        addFolder("Private", "s3cret")
        waitForText({ root(cloud) }, "Private")
        // The protected flag is checked on the stored row among alice's items, not just on screen.
        val private = items("alice").first { it.get("name").asString == "Private" }
        assertTrue(private.get("isProtected").asBoolean)

        // A second Holiday in the same place is refused with the folder_exists_message toast.
        addFolder("Holiday", null)
        await("the name refused") { lastToast() == cloud.getString(R.string.folder_exists_message) }
        // Only Holiday and Private exist, so the duplicate created no row.
        assertEquals(2, items("alice").size)
    }

    @Test
    fun `CLOUD-11 a protected folder opens with its password, not with a wrong one`() {
        signInToCloud()
        val secret = folder("Secret", password = "pw-123")
        val cloud = hotTab()
        waitForText({ root(cloud) }, "Secret")
        tapItem(root(cloud), "Secret")
        // Tapping a protected folder shows a password dialog instead of opening it.
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.etOldPass).setText("wrong")
        dialog.findViewById<Button>(R.id.btnDone).performClick()
        await("the wrong password refused") { lastToast() == cloud.getString(R.string.incorrect_password_warning) }
        // After a wrong password the dialog stays open for another try and no activity starts.
        assertTrue(dialog.isShowing)
        assertNull(shadowOf(cloud).nextStartedActivity)

        dialog.findViewById<EditText>(R.id.etOldPass).setText("pw-123")
        dialog.findViewById<Button>(R.id.btnDone).performClick()
        // The right password closes the dialog and then starts the folder screen with the folder's
        // id.
        await("the folder to open") { !dialog.isShowing }
        assertEquals(secret, shadowOf(cloud).nextStartedActivity.getLongExtra("folderId", 0))
    }

    @Test
    fun `CLOUD-12 a forgotten folder password is reset behind the access code and login password`() {
        signInToCloud()
        val secret = folder("Secret", password = "old-pw")
        val cloud = hotTab()
        waitForText({ root(cloud) }, "Secret")
        tapItem(root(cloud), "Secret")
        // txtForgot in the password dialog leads to ForgetFolderPasswordActivity.
        latestDialog().findViewById<TextView>(R.id.txtForgot).performClick()
        val forget = next(cloud) as ForgetFolderPasswordActivity

        // The reset needs both the cloud access code and the login password; here the code is
        // right and the login password wrong.
        forget.binding.etCurrentAccessCode.setText("1234")
        forget.binding.etCurrentLoginPassword.setText("not-my-password")
        forget.binding.txtSubmit.performClick()
        await("the wrong login password refused") {
            lastToast() == forget.getString(R.string.incorrect_password_access_warning)
        }
        // After the refusal the screen stays open.
        assertFalse(forget.isFinishing)

        // alice-pass is the sign-in password, and with it the reset screen follows.
        forget.binding.etCurrentLoginPassword.setText("alice-pass")
        forget.binding.txtSubmit.performClick()
        val reset = next(forget) as ResetFolderPasswordActivity
        reset.binding.etNewPassword.setText("new-pw")
        reset.binding.etConfPassword.setText("new-pw")
        // The new password and its confirmation match, so the reset goes through and the screen
        // closes.
        reset.binding.txtSubmit.performClick()
        await("the reset screen to close") { reset.isFinishing }
        // The folder row now stores the new password.
        assertEquals("new-pw", item(secret)!!.get("password").asString)
    }
}
