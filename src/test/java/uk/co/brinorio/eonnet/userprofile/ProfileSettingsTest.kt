package uk.co.brinorio.eonnet.userprofile

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import java.awt.image.BufferedImage
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Json
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.authmodule.view.activities.ForgotPasswordActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.LoginActivity
import uk.co.brinorio.eonnet.helpers.DefaultScreenState
import uk.co.brinorio.eonnet.userprofile.view.activities.BioEditActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.ChangeAccessCodeActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.ChangePasswordActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.ConsentActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.DeleteAccountActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.ForgotAccessCodeActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.ResetAccessCodeActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.ResetEmailAddressActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.ResetEmailVerifyActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.ResetPasswordActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.SettingsActivity
import uk.co.brinorio.eonnet.utils.SharedPreference

/** PROF-14 to PROF-23: settings, picture, default screen, logout, bio, consent, account deletion, the help screens. */
class ProfileSettingsTest : ProfileTestBase() {
    private val prefs get() = driver.app.getSharedPreferences("User_Login_Info", Context.MODE_PRIVATE)

    /** Opens the own profile's menu item [title] and returns the screen it starts. */
    private fun fromOwnMenu(title: String): Activity {
        profile.findViewById<View>(R.id.imgThreeDotMenu).performClick()
        pickMenu(title)
        return driver.next()
    }

    private fun openSettings(user: String): SettingsActivity {
        openOwnProfile(user)
        val settings = fromOwnMenu("Settings") as SettingsActivity
        driver.await { settings.viewModel.countryList.value != null }
        return settings
    }

    /** Picks [name] in the place dialog shown last. */
    private fun pickPlace(name: String) {
        val list = latestDialog().findViewById<ListView>(R.id.listView)
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it) == name }
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
        driver.idle()
    }

    /** The code the backend "e-mailed" for [purpose]. */
    private fun lastCode(purpose: String): Int =
        backend.state().table("otps").all().last { Json.str(it, "purpose") == purpose }.get("otp").asInt

    /** PROF-14: gender, about, place and privacy are saved and shown again when settings reopen. */
    @Test
    fun editSettings() {
        var settings = openSettings("alice")
        tap(R.id.gender_female_RB)
        settings.binding.etAboutMe.setText("Maps and mountains")
        tap(R.id.rvCountry)
        pickPlace("Germany")
        driver.await { settings.viewModel.profileSettings.value?.city?.name == "Munich" }
        tap(R.id.follow_private_RB)
        tap(R.id.txtProfileSaveButton)
        driver.await { settings.isFinishing }
        val alice = user("alice")
        assertEquals(1, Json.integer(alice, "gender"))
        assertEquals("Maps and mountains", Json.str(alice, "impressum"))
        assertEquals("Bavaria", Json.str(Json.obj(alice, "state"), "name"))
        assertEquals(1, Json.integer(Json.obj(alice, "privacy"), "follow"))

        settings = fromOwnMenu("Settings") as SettingsActivity
        driver.await { settings.viewModel.profileSettings.value != null }
        val shown = settings.viewModel.profileSettings.value!!
        assertEquals(1, shown.gender)
        assertEquals("Munich", shown.city?.name)
        assertEquals(1, shown.privacy?.follow)
        assertEquals("Maps and mountains", settings.binding.etAboutMe.text.toString())
    }

    /** PROF-14: a highlight removed in settings is offered for saving on leaving, and saved. */
    @Test
    fun removedHighlightIsSavedOnLeaving() {
        user("alice").add("highlight", com.google.gson.JsonArray().apply { add("Hiking") })
        val settings = openSettings("alice")
        tap(R.id.txtHobby1)
        confirm()
        settings.onBackPressed()
        driver.idle()
        assertFalse(settings.isFinishing)
        confirm()
        driver.await { Json.arr(user("alice"), "highlight").size() == 0 }
    }

    /** PROF-15: a picked picture goes to the cropper; the cropped one is uploaded on save and becomes the avatar. */
    @Test
    fun changeProfilePicture() {
        val settings = openSettings("alice")
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tap(R.id.tvUpdateProfilePic)
        val pick = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = File(driver.app.cacheDir, "me.jpg")
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "jpg", picture)
        shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The cropper (a library stand-in) answers with the framed part of the picture.
        val crop = shadowOf(settings).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_OK,
            Intent().putExtra("com.theartofdev.edmodo.cropper.RESULT", Uri.fromFile(picture)))
        driver.idle()
        tap(R.id.txtProfileSaveButton)
        driver.await { Json.str(user("alice"), "avatar", "").contains("/media/") }
        driver.await { settings.isFinishing }
        assertEquals(Json.str(user("alice"), "avatar"), prefs.getString("userAvatar", null))
    }

    /** PROF-16: the default screen and the app lock are kept on the device. */
    @Test
    fun defaultScreenAndAppLock() {
        val settings = openSettings("alice")
        tap(R.id.defaultScreen_chat_RB)
        settings.findViewById<android.widget.Switch>(R.id.lockAppSwitch).isChecked = true
        tap(R.id.txtProfileSaveButton)
        driver.await { settings.isFinishing }
        assertEquals(DefaultScreenState.Chat.ordinal, prefs.getInt("layoutPreference", -1))
        assertTrue(prefs.getBoolean("isPasswordEnabled", false))
    }

    /** PROF-17: logging out clears the session and returns to login. */
    @Test
    fun logout() {
        openSettings("alice")
        tap(R.id.txtLogout)
        confirm()
        assertTrue(driver.next() is LoginActivity)
        assertFalse(prefs.getBoolean("isUserLogged", false))
        assertEquals("", SharedPreference.getStringSharedPref(driver.app, "User_Login_Info", "Authenticate_token"))
    }

    /** PROF-18: a bio entry added and saved is there when the bio is opened again. */
    @Test
    fun editBio() {
        val settings = openSettings("alice")
        tap(R.id.moreInfoRL)
        var bio = driver.next() as BioEditActivity
        // An entry added before the stored bio has loaded would be replaced by it, as on a phone.
        driver.await { bio.viewModel.userBioData.value != null }
        tap(R.id.imgAddWork)
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.etBioName).setText("Mountain guide")
        dialog.findViewById<Button>(R.id.buttonFirst).performClick()
        tap(R.id.txtBioSaveButton)
        driver.await { bio.isFinishing }
        val saved = Json.arr(user("alice"), "bio").map { it.asJsonObject }.single()
        assertEquals("Mountain guide", saved.getAsJsonArray("value")[0].asString)

        settings.findViewById<View>(R.id.moreInfoRL).performClick()
        bio = driver.next() as BioEditActivity
        driver.await { bio.viewModel.work.value?.value == listOf("Mountain guide") }
    }

    /** Alice ticks consent on her Consent screen and waits until the code is e-mailed. */
    private fun consentCodeSent(): ConsentActivity {
        user("alice").addProperty("email", "alice@mail.example")
        user("alice").addProperty("dateOfBirth", "1990-04-12")
        openOwnProfile("alice")
        val consent = fromOwnMenu("Consent") as ConsentActivity
        consent.findViewById<CheckBox>(R.id.cbConsent).isChecked = true
        tap(R.id.tvSubmitConsent)
        driver.await { consent.binding.consentReceived == 2 }
        return consent
    }

    /** PROF-19: consent is given with the e-mailed code; a wrong code is refused. */
    @Test
    fun consentByCode() {
        val consent = consentCodeSent()
        val code = lastCode("consent")
        consent.binding.etNewPassword.setText(((code + 1) % 900000 + 100000).toString())
        tap(R.id.tvVerifyOtpBtn)
        driver.await { driver.toast() == "Something went wrong. Please try again." }
        assertEquals(0, prefs.getInt("HAS_CONSENTED", 0))
        consent.binding.etNewPassword.setText(code.toString())
        tap(R.id.tvVerifyOtpBtn)
        driver.await { prefs.getInt("HAS_CONSENTED", 0) == 1 }
        assertTrue(Json.bool(user("alice"), "hasConsented"))
    }

    /** PROF-19: after three taps on verify lock the code out, consent is asked again and given with the new code. */
    @Test
    fun consentAfterALockout() {
        val consent = consentCodeSent()
        repeat(3) { tap(R.id.tvVerifyOtpBtn) }
        assertEquals(0, consent.binding.consentReceived)
        tap(R.id.tvSubmitConsent)
        driver.await { consent.binding.consentReceived == 2 }
        consent.binding.etNewPassword.setText(lastCode("consent").toString())
        tap(R.id.tvVerifyOtpBtn)
        driver.await { prefs.getInt("HAS_CONSENTED", 0) == 1 }
    }

    /** PROF-20: the account is deleted with the e-mailed code, ending at login. */
    @Test
    fun deleteAccountByCode() {
        user("alice").addProperty("email", "alice@mail.example")
        openSettings("alice")
        tap(R.id.txtDelete)
        latestDialog().findViewById<View>(R.id.button_proceed).performClick()
        val delete = driver.next() as DeleteAccountActivity
        // The code is entered once the screen has heard it was sent (it keeps the request's id).
        driver.await { ShadowToast.getTextOfLatestToast() == "OTP sent to registered email!" }
        delete.findViewById<EditText>(R.id.et_otp).setText(lastCode("accountDelete").toString())
        tap(R.id.button_delete_account)
        assertTrue(driver.next() is LoginActivity)
        assertTrue(Json.has(user("alice"), "deactivatedOn"))
        assertTrue(backend.state().sessions.find { Json.lng(it, "userId") == userId("alice") }.isEmpty())
    }

    /** PROF-21 to PROF-23: the password, access-code and e-mail screens open and advance. */
    @Test
    fun passwordAccessCodeAndEmailScreens() {
        val settings = openSettings("alice")
        val row = settings.findViewById<View>(R.id.txtLogout)
        settings.viewModel.navigateToChangePassword(row)
        assertTrue(driver.next() is ChangePasswordActivity)
        tap(R.id.txtforgot)
        assertTrue(driver.next() is ForgotPasswordActivity)
        tap(R.id.txtVerify)
        assertTrue(driver.next() is ResetPasswordActivity)

        settings.viewModel.navigateToChangeAccessCode(row)
        assertTrue(driver.next() is ChangeAccessCodeActivity)
        tap(R.id.txtforgot)
        assertTrue(driver.next() is ResetAccessCodeActivity)
        tap(R.id.txtVerify)
        assertTrue(driver.next() is ForgotAccessCodeActivity)

        settings.viewModel.navigateToChangeEmail(row)
        assertTrue(driver.next() is ResetEmailVerifyActivity)
        tap(R.id.txtSubmit)
        assertTrue(driver.next() is ResetEmailAddressActivity)
    }

    /** PROF-14: a state without cities and a country without states can be picked (the stand-in has both). */
    @Test
    fun placesWithoutStatesOrCities() {
        val settings = openSettings("alice")
        tap(R.id.rvCountry)
        pickPlace("United Kingdom")
        driver.await { settings.viewModel.profileSettings.value?.city?.name == "London" }
        tap(R.id.rvState)
        pickPlace("Northern Ireland")
        driver.await { settings.viewModel.cityList.value?.isEmpty() == true }
        tap(R.id.rvCountry)
        pickPlace("Monaco")
        driver.await { settings.viewModel.stateList.value?.isEmpty() == true }
        assertFalse(settings.isFinishing)
    }
}
