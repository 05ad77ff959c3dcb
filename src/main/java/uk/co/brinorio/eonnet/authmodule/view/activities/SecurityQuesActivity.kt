/*
 * Shows the security-question screen. The top bar's back button acts like the system back, and
 * Submit always opens AccountSuspendedActivity without reading any answer. The binding gets this
 * activity as its lifecycle owner so that bound data follows its lifecycle.
 */
package uk.co.brinorio.eonnet.authmodule.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivitySecurityQuesBinding

class SecurityQuesActivity : AppCompatActivity() {
    lateinit var binding: ActivitySecurityQuesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_ques)
        binding.lifecycleOwner = this
        binding.topBar.imgBackButton.setOnClickListener { onBackPressed() }
        binding.txtSubmit.setOnClickListener {
            startActivity(Intent(this,AccountSuspendedActivity::class.java))
        }
    }
}
