/*
 * onCreate fills the header from the intent extras, sets up the horizontal icon row and starts the
 * preview of the first animation. Icon taps come back through onAnimationIconSelect, which changes
 * animationIndex. Proceed later sends that value with the message through the view model. The
 * isAssigned observer then either swaps the form for the success view, or turns Proceed back on
 * and shows the error prompt.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.view.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivitySubscriptionAssignBinding
import uk.co.brinorio.eonnet.subscriptionmodule.adapters.SubscriptionGiftIconAdapter
import uk.co.brinorio.eonnet.subscriptionmodule.interfaces.SubscriptionAnimationSelectListener
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Gifts a licence to the user chosen on SubscriptionAssignConfirmationActivity (extras userId,
 * userName, licenceName, userAvatar, licenceId; the avatar view shows the sender, as its binding
 * sets it): the sender picks an animation and writes a message; once the server reports the licence assigned, the success view shows and the screen
 * closes itself after five seconds (SubscriptionAssignCountDownTimer).
 */
class SubscriptionAssignActivity : AppCompatActivity(), SubscriptionAnimationSelectListener {

    lateinit var binding: ActivitySubscriptionAssignBinding
    private lateinit var viewModel: SubscriptionLicenceViewModel
    /**
     * Preview animations are indexed by the same position the icon adapter reports. animationIndex
     * selects one and starts at 0, so the first animation is sent when no icon is tapped.
     */
    private val animationList = Utils.getSubscriptionAnimationList()
    private var animationIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_assign)
        viewModel = ViewModelProvider(this)[SubscriptionLicenceViewModel::class.java]

        // Both ids fall back to 0 when the extra is absent.
        val userId = intent.getLongExtra("userId", 0)
        val licenceId = intent.getLongExtra("licenceId", 0)
        binding.txtGiftedUserFullName.text = intent.getStringExtra("userName")
        binding.txtSubscriptionType.text = intent.getStringExtra("licenceName")

        binding.rvAnimationIcons.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAnimationIcons.adapter =
            SubscriptionGiftIconAdapter(this, Utils.getSubscriptionAnimationIconsList(), this)
        binding.lavGiftMessageAnimation.setAnimation(animationList[animationIndex])
        binding.lavGiftMessageAnimation.playAnimation()

        binding.imgBackPressed.setOnClickListener { finish() }
        binding.btProceed.setOnClickListener {
            // Proceed stays disabled while the request is pending, so one tap sends one
            // assignment; only a failed result turns it back on.
            binding.btProceed.isEnabled = false
            binding.loadingContent.visibility = View.VISIBLE
            viewModel.assignLicenseToUser(
                this, userId, licenceId, animationIndex, binding.etMessage.text.toString(), 1
            )
        }
        viewModel.isAssigned.observe(this) {
            binding.loadingContent.visibility = View.GONE
            // Any value other than 1 counts as failure: for example, 0 re-enables Proceed and
            // calls Utils.somethingWentWrong.
            if (it == 1) {
                binding.clSubscriptionAssignContainer.visibility = View.GONE
                binding.linearSuccess.visibility = View.VISIBLE
                SubscriptionAssignCountDownTimer(this).start()
            } else {
                binding.btProceed.isEnabled = true
                Utils.somethingWentWrong(this)
            }
        }
    }

    override fun onAnimationIconSelect(iconIndex: Int) {
        // Positions outside the animation list are ignored, leaving animationIndex and the playing
        // preview unchanged.
        if (iconIndex !in animationList.indices) return
        animationIndex = iconIndex
        binding.lavGiftMessageAnimation.setAnimation(animationList[iconIndex])
        binding.lavGiftMessageAnimation.playAnimation()
    }
}
