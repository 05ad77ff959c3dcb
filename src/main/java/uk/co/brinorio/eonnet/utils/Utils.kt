/*
 * Collects mostly stateless helpers, all reached through the companion object of Utils:
 * connectivity checks, toast, snackbar and dialog messages, keyboard control, screen size and
 * density, media URI to file resolution, Cloudinary URL rewriting, hashtag extraction, and text
 * formatting for byte counts and durations. Session values such as the bearer token, user id and
 * avatar are read from the "User_Login_Info" shared preferences through SharedPreference, and
 * getReportReasonsList passes that token to RestApiService. The only mutable shared state is the
 * cached display density that convertToDp fills lazily. The screen size helpers cast their Context
 * to Activity, so they need an Activity.
 */
package uk.co.brinorio.eonnet.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Insets
import android.graphics.Rect
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowMetrics
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.text.CharacterIterator
import java.text.SimpleDateFormat
import java.text.StringCharacterIterator
import java.util.Enumeration
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.Gender
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.helpers.RelationshipStatus
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponse

/**
 * Holds no instance state; every helper sits in the companion object, so callers use Utils.name,
 * and the companion's density field is shared by all callers in the process.
 */
class Utils {
    companion object{

        /**
         * SimpleDateFormat pattern used by createFile: year, month, day, hour, minute, second and
         * millisecond joined by dashes, so names sort by time and contain no characters that are
         * unsafe in file names.
         */
        const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

         /**
          * Despite the Boolean-sounding name, returns which transport the active network uses, or
          * NONE when there is no active network or its capabilities are null.
          */
         fun isNetworkConnected(context: Context): ConnectivityMode {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 23 the transport is read from NetworkCapabilities; older releases fall back
            // to the NetworkInfo type below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                if (networkCapabilities != null) {
                    // The order of the checks decides ties: a network that reports both Wi-Fi and
                    // cellular transports is reported as WIFI.
                    return when {
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                            ConnectivityMode.WIFI
                        }
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                            ConnectivityMode.MOBILE
                        }
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                            ConnectivityMode.OTHER
                        }
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                            ConnectivityMode.MAYBE
                        }
                        else -> {
                            ConnectivityMode.NONE
                        }
                    }
                }
            } else {
                // NetworkInfo may be null when no network is active, which ends in the NONE return
                // at the bottom.
                val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                if (activeNetwork != null) {
                    when (activeNetwork.type) {
                        ConnectivityManager.TYPE_WIFI -> {
                            return ConnectivityMode.WIFI
                        }
                        ConnectivityManager.TYPE_MOBILE -> {
                            return ConnectivityMode.MOBILE
                        }
                        ConnectivityManager.TYPE_BLUETOOTH -> {
                            return ConnectivityMode.MAYBE
                        }
                        ConnectivityManager.TYPE_ETHERNET -> {
                            return ConnectivityMode.OTHER
                        }
                        else -> {
                            return ConnectivityMode.NONE
                        }
                    }
                }
            }
            return ConnectivityMode.NONE
        }

        /**
         * Shows the noInternetConnection string through showToast with the red and cross-icon
         * arguments.
         */
        fun noInternet(context: Context){
            showToast(context,context.getString(R.string.noInternetConnection), R.color.colorRed, R.drawable.ic_cross_icon)
        }

        /**
         * Empty text is rejected before the platform email pattern runs; otherwise the whole
         * sequence must match, not just a part of it.
         */
        fun isValidEmail(email: CharSequence): Boolean {
            return if (TextUtils.isEmpty(email)) {
                false
            } else {
                Patterns.EMAIL_ADDRESS.matcher(email).matches()
            }
        }

         /**
          * When nothing has focus, currentFocus is null, so a new View stands in to supply a
          * window token instead of dereferencing null.
          */
         fun hideKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                (activity.currentFocus ?: View(activity)).windowToken, 0
            )
        }

        /**
         * Shows a Snackbar anchored to the given view; duration defaults to LENGTH_LONG.
         */
        fun snack(view: View, message: String, duration: Int = Snackbar.LENGTH_LONG){
            Snackbar.make(view,message,duration).show()
        }

        /**
         * Green, check-icon variant of showToast for success messages.
         */
        fun success(context: Context,message: CharSequence) {
            showToast(context, message.toString() ,R.color.colorGreen, R.drawable.ic_checked_icon)
        }

        /**
         * Red, cross-icon variant of showToast for error messages.
         */
        fun error(context: Context, message: CharSequence) {
            showToast(context,message.toString() ,R.color.colorRed, R.drawable.ic_cross_icon)
        }

        /**
         * Short-duration plain toast; toast below does the same but accepts a nullable String.
         */
        fun makeToast(context: Context, message: CharSequence) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        fun toast(context: Context, message: String?) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * icon is a drawable resource id passed straight to the builder.
         */
        fun simpleAlertDialog(context: Context, icon: Int, title: String, message: String) {
            // One button that only closes the dialog.
            AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show()
        }

        /**
         * Does nothing for a null context; otherwise its body shows msg as a long toast.
         * showLongToast below has the same body.
         */
        fun showToast(context: Context?, msg:String, color: Int, img: Int){
            if (context != null) {
                 Toast.makeText(context,msg, Toast.LENGTH_LONG).show()
             }
        }

        fun showLongToast(context: Context?, msg:String, color: Int, img: Int){
            if (context != null) {
                Toast.makeText(context,msg, Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Shows the generic somethingWentWrong string with the error styling arguments.
         */
        fun somethingWentWrong(context: Context){
            val msg = context.getString(R.string.somethingWentWrong)
            showToast(context, msg, R.color.colorRed, R.drawable.ic_cross_icon)
        }

        /**
         * Extension on MediaPlayer that gives the duration in whole seconds; integer division
         * truncates, so 2999 ms gives 2. Any exception, such as one thrown when the player is in a
         * state where duration cannot be read, yields 0.
         */
        @JvmStatic
        fun MediaPlayer.seconds(): Int {
            return try {
                this.duration / 1000
            }catch (e : Exception){
                0
            }
        }

        /**
         * Same truncation and fallback rule as seconds, applied to the current playback position.
         */
        @JvmStatic
        fun MediaPlayer.currentSeconds(): Int {
            return try {
                this.currentPosition / 1000
            }catch (e : Exception){
                0
            }
        }

         /**
          * The context must be an Activity, or the cast throws ClassCastException. From API 30 the
          * window bounds minus the left and right system bar insets are used; the insets are taken
          * regardless of whether the bars are visible.
          */
         fun getScreenWidth(context: Context): Int {
             return if (Build.VERSION.SDK_INT >= 30) {
                 val windowMetrics: WindowMetrics =
                     (context as Activity).windowManager.currentWindowMetrics
                 val insets: Insets = windowMetrics.windowInsets
                     .getInsetsIgnoringVisibility(
                         WindowInsets.Type.systemBars()
                     )
                 val bounds: Rect = windowMetrics.bounds
                 bounds.width() - insets.left - insets.right
             } else {
                 // Before API 30 the deprecated defaultDisplay metrics supply the width directly,
                 // with no inset subtraction.
                 val displayMetrics = DisplayMetrics()
                 (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                 displayMetrics.widthPixels
             }
        }

         /**
          * Same rules as getScreenWidth, but subtracts the top and bottom system bar insets; for
          * example bounds of 2400 px with insets of 80 and 120 give 2200.
          */
         fun getScreenHeight(context: Context): Int {
            return if (Build.VERSION.SDK_INT >= 30) {
                val windowMetrics: WindowMetrics = (context as Activity).windowManager.currentWindowMetrics
                val insets: Insets = windowMetrics.windowInsets
                    .getInsetsIgnoringVisibility(
                        WindowInsets.Type.systemBars()
                    )
                val bounds: Rect = windowMetrics.bounds
                bounds.height() - insets.top - insets.bottom
            } else {
                val displayMetrics = DisplayMetrics()
                (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.heightPixels
            }

        }

         /**
          * Infix and binds tighter than ==, so uiMode is masked to its night bits first and then
          * compared with UI_MODE_NIGHT_YES.
          */
         fun isDarkTheme(activity: Activity): Boolean {
            return activity.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }

         /**
          * Inflates the Lottie dialog layout with no parent, fills the title, content and both
          * button labels, and loads the animation resource; the method itself shows nothing and
          * sets no click listeners, it only returns the view.
          */
         fun showLottieDialog(
            context: Context,
            lottieIcon: Int, title: String,
            content: String, firstButton: String,
            secondButton: String
        ): View {
            return LayoutInflater.from(context).inflate(R.layout.custom_dialog_lottie, null)
                .apply {
                    this.findViewById<TextView>(R.id.txtTitle).text = title
                    this.findViewById<TextView>(R.id.txtContent).text = content
                    this.findViewById<Button>(R.id.buttonFirst).text = firstButton
                    this.findViewById<Button>(R.id.buttonSecond).text = secondButton
                    this.findViewById<LottieAnimationView>(R.id.imgLottieIcon)
                        .setAnimation(lottieIcon)
                }
        }

         /**
          * Same as showLottieDialog but sets a drawable resource on the image view instead of an
          * animation.
          */
         fun showImgDialog(
            context: Context,
            alertIcon: Int, title: String,
            content: String, firstButton: String,
            secondButton: String
        ): View {
            return LayoutInflater.from(context)
                .inflate(R.layout.custom_dialog_img, null)
                .apply {
                    this.findViewById<TextView>(R.id.txtTitle).text = title
                    this.findViewById<TextView>(R.id.txtContent).text = content
                    this.findViewById<Button>(R.id.buttonFirst).text = firstButton
                    this.findViewById<Button>(R.id.buttonSecond).text = secondButton
                    this.findViewById<ImageView>(R.id.imgAlertIcon)
                        .setImageDrawable(ContextCompat.getDrawable(context, alertIcon))
                }
        }

         /**
          * Wraps the report type in a ReportReasonRequest, sends it with the stored bearer token,
          * and hands whatever RestApiService delivers, possibly null, to onResult.
          */
         fun getReportReasonsList(
            context: Context,
            type: Int,
            onResult: (ReportReasonResponse?) -> Unit
        ) {
            val request = ReportReasonRequest(type)
            RestApiService().getReportReasons(getToken(context), request) {
                onResult(it)
            }
        }

        @JvmStatic
         fun humanReadableByteCountSI(bytes: Long): String? {
            var bytes = bytes
            if (-1024 < bytes && bytes < 1024) return "$bytes B"
            // The iterator starts on 'K'; each loop pass divides by 1024 and moves one letter
            // along, so the final division by 1024.0 lands on the unit shown by the current
            // letter.
            val ci: CharacterIterator = StringCharacterIterator("KMGTPE")
            // Worked example: 1,500,000 passes the test once, becomes 1464 and moves to 'M'; the
            // format then gives 1464 / 1024.0 = 1.43, printed as "1.4 MB". For 2048 the loop never
            // runs and the result is "2.0 KB".
            while (bytes <= -999950 || bytes >= 999950) {
                bytes /= 1024
                ci.next()
            }
            // String.format uses the default locale, so the decimal separator can be a comma on
            // some devices.
            return String.format("%.1f %cB", bytes / 1024.0, ci.current())
        }

        @JvmStatic
         fun getProgress(total: Long, used: Long): Int {
            if (total == 0L) return 0
            return ((used * 100) / total).toInt()
        }

        @JvmStatic
         fun setLabel(value: String?): String? {
            return if (value == null) "userLabel" else value + " - "
        }

         /**
          * toggleSoftInput toggles, so this hides the keyboard if it is already shown.
          */
         fun showKeyboard(context: Context) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

            /**
             * Cached display density shared across calls; the value 1 also means "not read yet",
             * so convertToDp reloads it whenever it is still 1.
             */
            private var density: Float = 1F

        /**
         * Focus is requested first because showSoftInput acts on the view that currently has input
         * focus.
         */
        fun showKeyboard(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            view.requestFocus()
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }

        /**
         * Uses the given view's window token, so it works when the activity's focused view is not
         * at hand, such as from a fragment or dialog.
         */
        fun hideKeyboardFrom(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }



         /**
          * android_id uses !!, so a null ANDROID_ID throws. build_version is "Android_" plus the
          * name of the VERSION_CODES field at index SDK_INT in the reflected field array.
          */
         fun getDeviceInfo(context: Context): DeviceInfo {
            val fields = Build.VERSION_CODES::class.java.fields
            return DeviceInfo(
                android_id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)!!,
                model = "${Build.MANUFACTURER} ${Build.MODEL} ",
                build_version = "Android_${fields[Build.VERSION.SDK_INT].name}",
                ip_address = getLocalIpAddress(),
                device_type = "Android Mobile"
            )
        }

        /**
         * Walks every network interface and returns the first address that is IPv4 and not
         * loopback, in enumeration order. If none is found or a SocketException occurs, it returns
         * the four-letter text "null", not a null reference.
         */
        private fun getLocalIpAddress(): String {
            try {
                val en: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val intf: NetworkInterface = en.nextElement()
                    val enumIpAddr: Enumeration<InetAddress> = intf.getInetAddresses()
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress: InetAddress = enumIpAddr.nextElement()
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress()
                        }
                    }
                }
            } catch (ex: SocketException) {
                ex.printStackTrace()
            }
            return "null"
        }

        /**
         * A URI whose text starts with "file" is turned straight into a File from its path; any
         * other URI is looked up in the MediaStore DATA column.
         */
        fun uriToFile(context: Context, uri: Uri, type: Int?): File? {
            return if (uri.toString().startsWith("file")) {
                File(uri.path!!)
            } else {
                // type is matched against PostTypes ordinals; a null or unmatched type falls to
                // the video column.
                val column = when (type) {
                    PostTypes.IMAGE.ordinal -> arrayOf(MediaStore.Images.Media.DATA)
                    PostTypes.AUDIO.ordinal -> arrayOf(MediaStore.Audio.Media.DATA)
                    else -> arrayOf(MediaStore.Video.Media.DATA)
                }
                val cursor = context.contentResolver.query(uri, column, null, null, null)
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndex(column[0])
                        // The cursor is closed in finally whether reading the string succeeds or
                        // throws; the empty-cursor branch closes it itself, and a null cursor
                        // gives null.
                        val filePath = try { cursor.getString(columnIndex) } finally { cursor.close() }
                        File(filePath)
                    } else {
                        cursor.close()
                        null
                    }
                } else null
            }
        }

         /**
          * Compares the class name of every running service the ActivityManager reports with
          * serviceClass; the first match returns true.
          */
         fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }

        /**
         * Reads the image DATA column for the URI. A null cursor makes every step skip and returns
         * null; a missing column makes getColumnIndexOrThrow throw IllegalArgumentException; the
         * cursor is closed in finally either way.
         */
        fun getRealPathFromUri(context: Context, contentUri: Uri): String? {
            var cursor: Cursor? = null
            return try {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                cursor = context.contentResolver.query(contentUri, proj, null, null, null)
                val column_index: Int? = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                cursor?.moveToFirst()
                cursor?.getString(column_index!!)
            } finally {
                cursor?.close()
            }
        }

         /**
          * True when the URL contains "cloudinary" or "upload" and does not contain "fetch"; with
          * a single exclude entry the nested loops reduce to that test. A URL containing both
          * "upload" and "fetch" returns false, and an empty URL returns false.
          */
         fun checkUrlServerPath(mediaUrl: String): Boolean {
            val include = arrayOf("cloudinary", "upload")
            val exclude = arrayOf("fetch")
            if (mediaUrl.isNotEmpty())
                for (item in include)
                    for (item1 in exclude)
                        if (mediaUrl.contains(item) && !mediaUrl.contains(item1))
                            return true
            return false
        }

         /**
          * Inserts a transformation segment right after the first "upload/". For
          * "a/upload/v1/p.jpg" with opts "w_200" the result is "a/upload/w_200/v1/p.jpg"; with
          * empty opts the segment is h_ plus the screen height, which needs an Activity context.
          */
         fun cloudinaryImageUrlOptsInject(
            context: Context,
            mediaUrl: String,
            opts: String
        ): String {
            if (mediaUrl.isNotEmpty()) {
                // limit = 2 splits only at the first "upload/". The URL must contain "upload/";
                // otherwise the list has one element and urlList[1] throws
                // IndexOutOfBoundsException.
                val urlList: List<String> = mediaUrl.split("upload/", limit = 2)
                return if (opts.isEmpty()) urlList[0] + "upload/" + "h_${getScreenHeight(context)}" + "/" + urlList[1]
                else urlList[0] + "upload/" + opts + "/" + urlList[1]
            }
            // An empty mediaUrl returns an empty string rather than a rewritten URL.
            return ""
        }

         /**
          * Same split rule and precondition as the image variant, but the inserted segment is
          * fixed apart from the height: viewHeight 300 gives "upload/vs_10,h_300,dl_200,e_loop/"
          * before the rest of the path.
          */
         fun cloudinaryThumbnailUrlOptsInject(
            mediaUrl: String,
            viewHeight: Int
        ): String {
            if (mediaUrl.isNotEmpty()) {
                val urlList: List<String> = mediaUrl.split("upload/", limit = 2)
                return urlList[0] + "upload/" + "vs_10,h_${viewHeight},dl_200,e_loop/" + urlList[1]
            }
            return ""
        }

         /**
          * Collects every # followed by 2 to 50 letters or digits, including the listed extra
          * letters, that ends at a word boundary, and joins them with commas. "hi #ab #x #cd1"
          * gives "#ab,#cd1" because "#x" is too short; null text gives "".
          */
         fun getHashTags(text: String?): String {
            val MY_PATTERN =
                "(#[a-zA-Z0-9ğüşöçıİĞÜŞÖÇ]{2,50}\\b)" // AlphaNumeric and min length defines with 2 and max is 50
            val pattern = Pattern.compile(MY_PATTERN)
            val matcher: Matcher = pattern.matcher(text ?: "")
            val tagsArray = ArrayList<String?>()
            while (matcher.find()) {
                tagsArray.add(matcher.group(1))
            }
            return tagsArray.joinToString(",")
        }

         /**
          * Prepends "Bearer " to the stored login token, ready for an Authorization header; the
          * prefix is added even when nothing is stored.
          */
         fun getToken(context: Context): String {
            return "Bearer " + SharedPreference.getStringSharedPref(
                context,
                "User_Login_Info",
                "Authenticate_token"
            )
        }

         /**
          * An empty stored id becomes "0", so callers always get some id string.
          */
         fun getUserId(context: Context): String {
            val s = SharedPreference.getStringSharedPref(
                context, "User_Login_Info", "LoggedInUserId"
            )
            return if (s.isEmpty()) "0" else s
        }

         /**
          * Empty gives 0; a stored value that is not a number makes toLong throw
          * NumberFormatException.
          */
         fun getUserIdLong(context: Context): Long {
            val s = SharedPreference.getStringSharedPref(
                context, "User_Login_Info", "LoggedInUserId"
            )
            return if (s.isEmpty()) 0 else s.toLong()
        }

         /**
          * Compares the int with Gender ordinals, so it depends on the enum's declaration order;
          * any other value gives an empty string.
          */
         fun getGenderString(gender: Int): String {
            return if (gender == Gender.Male.ordinal) "Male"
            else if (gender == Gender.Female.ordinal) "Female"
            else if (gender == Gender.Other.ordinal) "Other"
            else ""
        }

         /**
          * Same ordinal matching as getGenderString, over the RelationshipStatus values; unknown
          * codes give "".
          */
         fun getRelationshipStatusString(status: Int): String {
            return if (status == RelationshipStatus.Single.ordinal) "Single"
            else if (status == RelationshipStatus.Married.ordinal) "Married"
            else if (status == RelationshipStatus.Divorced.ordinal) "Divorced"
            else if (status == RelationshipStatus.Widowed.ordinal) "Widowed"
            else if (status == RelationshipStatus.Other.ordinal) "Other"
            else ""
        }

         fun getUserAvatar(context: Context): String {
            return SharedPreference.getStringSharedPref(
                context,
                "User_Login_Info",
                "userAvatar"
            )
        }

         fun getUserName(context: Context): String {
            return SharedPreference.getStringSharedPref(
                context, "User_Login_Info", "loggedInUserName"
            )
        }

         fun getUserFullName(context: Context): String {
            return SharedPreference.getStringSharedPref(
                context,
                "User_Login_Info",
                "userFullName"
            )
        }

        @JvmStatic
         fun getUsageInfo(total: Long, used: Long): String {
            return humanReadableByteCountSI(used) + "  of  " + humanReadableByteCountSI(
                total
            ) + "  (" + getProgress(
                total,
                used
            ) + " % )  used"
        }

        @JvmStatic
         fun setStorageUsed(used: Long): String {
            return humanReadableByteCountSI(used) + "  used"
        }


         /**
          * Builds a new list on each call, so callers may change it without affecting later calls.
          */
         fun getFontList(): ArrayList<Int> {
            val fonts = arrayListOf(
                R.font.sourcesansregular,
                R.font.abril_display_semibold,
                R.font.avenytmedium,
                R.font.avenytregular,
                R.font.facebooknarrow_a_rg,
                R.font.fbdisplaylightslim,
                R.font.fbwordmarkregularslim,
                R.font.sfuitext_heavyitalic,
                R.font.lovers_quarrel,
                R.font.righteous,
                R.font.shadows_into_light,
                R.font.sail,
                R.font.gilroy
            )
            return fonts
        }

        /**
         * Creates an "EonNet" folder in the public Downloads directory and then folderName inside
         * it. The mkdirs results are not checked, so a File is returned even if a folder could not
         * be created; null comes back only when an exception is thrown.
         */
        fun getOutputDirectory(folderName: String): File? {
            return try {
                var file: File = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    ).absolutePath + "/EonNet"
                )
                if (!file.exists()){
                    file.mkdirs()
                }

                file = File(file.toString()+"/"+folderName+"/")
                if (!file.exists()){
                    file.mkdirs()
                }
                file
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Only builds the File object and creates nothing on disk; the name is the current time in
         * FILENAME_FORMAT with the US locale, so two calls in the same millisecond with the same
         * folder and extension give the same name.
         */
        fun createFile(baseFolder: File, extension: String) =
            File(baseFolder, SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis()) + extension)



        /**
         * duration is in milliseconds. 3,725,000 gives hours 1, minutes 2, seconds 5 and returns
         * "1:2"; 65,000 gives "1:5". Fields are not zero-padded, seconds are dropped when hours
         * are present, and hours wrap at 24.
         */
        fun calculateMinuteAndSecondsFromDuration(duration: Long): String{
            val hours = (duration / (1000 * 60 * 60)) % 24
            val minutes = (duration / (1000 * 60)) % 60
            val seconds = (duration / 1000) % 60
            return when {
                hours > 0 -> {
                    "$hours:$minutes"
                }
                minutes > 0 -> {
                    "$minutes:$seconds"
                }
                else -> {
                    "0:$seconds"
                }
            }
        }

        /**
         * Returns density times value, rounded up: with density 2.625, a value of 10 gives 26.25
         * and then 27. Zero short-circuits to 0.
         */
        fun convertToDp(value: Float, context: Context): Int {
            if (density == 1f) {
                checkDisplaySize(context)
            }
            return if (value == 0f) {
                0
            } else Math.ceil((density * value).toDouble()).toInt()
        }

        /**
         * Stores the current display density in the shared field; on an exception it keeps the old
         * value.
         */
        private fun checkDisplaySize(context: Context) {
            try {
                density = context.resources.displayMetrics.density
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Icon and animation lists each hold eight entries, and each call returns a fresh mutable
         * list.
         */
        fun getSubscriptionAnimationIconsList(): MutableList<Int> {
            return mutableListOf(
                R.drawable.ic_sub_social,
                R.drawable.ic_sub_giftcard,
                R.drawable.ic_sub_mobile,
                R.drawable.ic_sub_partytime,
                R.drawable.ic_sub_credit_card,
                R.drawable.ic_sub_tea,
                R.drawable.ic_sub_thankyou,
                R.drawable.ic_sub_piggybank,
            )
        }
        fun getSubscriptionAnimationList(): MutableList<Int> {
            return mutableListOf(
                R.raw.sub_social_default,
                R.raw.sub_gift_card,
                R.raw.sub_mobile,
                R.raw.sub_partytime,
                R.raw.sub_credit_card,
                R.raw.sub_tea_default,
                R.raw.sub_thankyou,
                R.raw.sub_piggy_bank,
            )
        }

        /**
         * Holds ten colour resources, some repeated, and returns a fresh list on each call.
         */
        fun getSubscriptionAnimationBackgroundColors(): MutableList<Int> {
            return mutableListOf(
                R.color.colorBlue,
                R.color.colorLightGrey,
                R.color.colorYellow,
                R.color.colorBlue,
                R.color.colorBlueDark,
                R.color.colorRed,
                R.color.colorBlue,
                R.color.colorRed,
                R.color.colorGreen,
                R.color.colorBlue,
            )
        }

        /**
         * True only when serverVersion is greater than getAppVersionCode; the type is nullable,
         * but only true or false are returned.
         */
        fun checkNewVersion(serverVersion: Int): Boolean? {
            return try {
                if (serverVersion > getAppVersionCode()) {
                    return true
                }
                false
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Returns a constant written in code; checkNewVersion compares server versions against it.
         */
        fun getAppVersionCode(): Int {
            return 69
        }

        /**
         * Returns a fixed version text.
         */
        fun getAppVersionName(): String? {
            return try {
                "6.9"
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Office formats in both their older and Open XML forms, plus plain text, PDF, ZIP and
         * Android package archives.
         */
        val getDocMimeType = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/pdf",
            "application/zip",
            "application/vnd.android.package-archive"
        )
    }
}
