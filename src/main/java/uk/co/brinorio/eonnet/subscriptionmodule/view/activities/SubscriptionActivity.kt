/*
 * Hosts the subscription pages in a ViewPager2 linked to a TabLayout, with the page chosen by a
 * string "tabId" extra. The extra is read in onCreate for a fresh launch and in onNewIntent when
 * an existing instance gets a new intent. Both paths store the parsed index in tabId and call
 * switchTab. The pager adapter is set before any tab switch, so the switch has pages to move to.
 * The profile icon opens UserProfileActivity with the current user's id.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivitySubscriptionBinding
import uk.co.brinorio.eonnet.subscriptionmodule.adapters.SubscriptionViewPagerAdapter
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class SubscriptionActivity : AppCompatActivity() {
    lateinit var binding: ActivitySubscriptionBinding
    /**
     * Zero-based page index, where 0 is the first tab. It changes only when an intent carries
     * "tabId".
     */
    private var tabId: Int = 0
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created outside the try block so the catch block can always reach it.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)
            binding.lifecycleOwner = this
            binding.executePendingBindings()

            val context = this
            // This screen's app bar hides its subscription icon.
            binding.appBarSubscription.imgSubscription.visibility = View.GONE

            binding.appBarSubscription.imgBackButton.setOnClickListener {
                onBackPressed()
            }
            // Must run before switchTab, because ViewPager2 ignores setCurrentItem while it has no
            // adapter.
            initializeSubscriptionViewPagerAdapter()
            if (intent.hasExtra("tabId")) {
                // If the key is present with a null value, !! throws. A non-numeric string makes
                // toInt throw. Either way the catch below logs it.
                tabId = intent.getStringExtra("tabId")!!.toInt()
                switchTab()
            }

            binding.appBarSubscription.imgProfile.setOnClickListener {
                val intent = Intent(context, UserProfileActivity::class.java)
                intent.putExtra("profileId", Utils.getUserId(context))
                startActivity(intent)
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRestart() {
        super.onRestart()
    }

    private fun switchTab() {
        // Scrolls with animation. ViewPager2 clamps an index outside the adapter's range to the
        // nearest valid page.
        binding.VpSubscription.setCurrentItem(tabId, true)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unlike onCreate, this path has no try/catch, so an exception from parsing is not sent to
        // the logger.
        if (intent!!.hasExtra("tabId")) {
            tabId = intent.getStringExtra("tabId")!!.toInt()
            switchTab()
        }
    }

    private fun initializeSubscriptionViewPagerAdapter() {
        // The adapter is built from the activity's fragment manager and lifecycle, so its page
        // fragments follow this activity.
        val adapter = SubscriptionViewPagerAdapter(supportFragmentManager, lifecycle)
        binding.VpSubscription.adapter = adapter
        val tabLayout: TabLayout = binding.tabLayoutSubscription
        val viewPager: ViewPager2? = binding.VpSubscription
        val tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager!!,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.text = adapter.getTabTitle(position)
                })
        // Without attach, the TabLayout gets no tabs and does not follow page changes.
        tabLayoutMediator.attach()
    }
}
