package uk.co.brinorio.eonnet.authmodule.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityPolicyBinding
import uk.co.brinorio.eonnet.utils.SharedPreference

/**
 * Shows the terms ("type" = "terms") or the privacy policy ("privacy") in a web view. With
 * "hasActions" = "true" (HomeActivity, until the terms are accepted) Agree stores isPolicyAccepted
 * and opens Home, Disagree leaves the app; with "false" (profile menu) the page is only read.
 */
class PolicyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val type = intent.getStringExtra("type") ?: "terms"
        val hasActions = intent.getStringExtra("hasActions") == "true"

        // Titles as the profile menu names them: index 3 terms, 4 privacy policy.
        val titles = resources.getStringArray(R.array.MyProfileMoreOptions)
        binding.appBar.textToolbarHeading.text = if (type == "privacy") titles[4] else titles[3]
        binding.appBar.imgBackButton.visibility = if (hasActions) View.GONE else View.VISIBLE
        binding.appBar.imgBackButton.setOnClickListener { finish() }

        binding.webviewPolicies.webViewClient = WebViewClient()
        binding.webviewPolicies.loadUrl("https://www.support-portal.example/support/$type.html")

        binding.layoutActions.visibility = if (hasActions) View.VISIBLE else View.GONE
        binding.btnAgreePolicy.setOnClickListener {
            SharedPreference.saveBooleanSharedPref(this, "User_Login_Info", "isPolicyAccepted", true)
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
        binding.btnDisagreePolicy.setOnClickListener { finishAffinity() }
    }
}
