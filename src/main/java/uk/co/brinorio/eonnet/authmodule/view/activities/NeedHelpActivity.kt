/*
 * Shows a support web page inside a WebView, choosing the page from the integer type extra.
 * onCreate reads the username and type extras and maps the type to a page URL. It then loads that
 * URL, configures the WebView and registers a JavaScript bridge named app. The page can call
 * requestStatus through the bridge to show a toast message and, when it passes status 1, to click
 * the back button, which finishes the activity.
 */
package uk.co.brinorio.eonnet.authmodule.view.activities

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityNeedHelpBinding
import uk.co.brinorio.eonnet.utils.Utils

class NeedHelpActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNeedHelpBinding
    private var type = 0 //1==>Forgot Password, 2==>Change Password, 3==>Forgot Access Code, 4==>Change Access Code, 5==>Update Email
    /**
     * Only set when the username extra is present, but types 2 to 5 read it, so callers must
     * supply it for those types.
     */
    private lateinit var username: String
    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_help)
        binding.lifecycleOwner = this

        if (intent.hasExtra("username"))
            username = intent.getStringExtra("username").toString()

        if (intent.hasExtra("type"))
            type = intent.getIntExtra("type", 0)

        // Uri.encode escapes the username for the query string. For example, type 3 with username
        // a b gives the access-code forgot page with u=a%20b.
        url = when (type) {
            1 -> "https://www.support-portal.example/support/password/forgot.html"
            2 -> "https://www.support-portal.example/support/password/change.html?u=${Uri.encode(username)}"
            3 -> "https://www.support-portal.example/support/access-code/forgot.html?u=${Uri.encode(username)}"
            4 -> "https://www.support-portal.example/support/access-code/change.html?u=${Uri.encode(username)}"
            5 -> "https://www.support-portal.example/support/email/update.html?u=${Uri.encode(username)}"
            else -> {
                // Any other type, including the default 0 when the extra is absent, shows a toast
                // and finishes the screen. It still yields the general support page, because the
                // when needs a value to assign.
                Utils.makeToast(this, "Invalid data supplied.")
                onBackPressed()
                "https://www.support-portal.example/support/support.html"
            }
        }

        binding.supportWebView.loadUrl(url!!)
        // JavaScript is enabled so that the support page can run its scripts and reach the app
        // bridge registered below.
        binding.supportWebView.settings.javaScriptEnabled = true
        binding.supportWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.supportWebView.webChromeClient = object : WebChromeClient() {}
        binding.supportWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
            ): Boolean {
                Log.d("shouldOverrideUrl", binding.supportWebView.url.toString())
                // Returning false lets the WebView load every navigation itself rather than
                // handing it to another app.
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                val urlFinished = binding.supportWebView.url

                super.onPageFinished(view, url)

            }
        }

        binding.topBar.imgBackButton.setOnClickListener {
            onBackPressed()
        }

        // The bridge is given the back button so that page calls can close the screen through the
        // same click handler as the top bar.
        binding.supportWebView.addJavascriptInterface(WebViewJavaScriptInterface(this, binding.topBar.imgBackButton), "app")

    }

    class WebViewJavaScriptInterface(val context: Context, val backButton: ImageView) {

        @JavascriptInterface
        fun requestStatus(type: Int, message: String) {
            // JavascriptInterface methods are called on a WebView background thread, so the toast
            // and click are posted to the UI thread through the view.
            backButton.post {
                Utils.makeToast(context, message)
                if (type == 1) {
                    backButton.callOnClick()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Calling finish first makes both the top bar button and the page's status 1 request close
        // this activity.
        finish()
        super.onBackPressed()
    }
}
