/*
 * Shows the onboarding pages in a liquid-swipe pager fed by WelcomeFragmentPagerAdapter. The next
 * button moves forward one page with animation. A page-change listener hides the button while the
 * last page is showing and shows it again on earlier pages.
 */
package uk.co.brinorio.eonnet.splashscreen.view.activities

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.cuberto.liquid_swipe.LiquidPager
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.splashscreen.view.adapters.WelcomeFragmentPagerAdapter

class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        val pager: LiquidPager  = findViewById(R.id.pager)
        pager.setAdapter(WelcomeFragmentPagerAdapter(supportFragmentManager))
        pager.setButtonDrawable(R.drawable.ic_left_arrow)
        findViewById<LinearLayout>(R.id.llNextButton).setOnClickListener {
            // Moves forward one page with a smooth scroll; on the last page the listener below has
            // already hidden the button.
            pager.setCurrentItem(pager.currentItem + 1, true)
        }

        pager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // During a scroll, position is the leftmost visible page. Example: with 3 pages,
                // the button stays visible while dragging from page 1 to page 2 and hides once
                // position reaches 2.
                if(position == pager.count - 1) {
                    findViewById<LinearLayout>(R.id.llNextButton).visibility = View.GONE
                }
                else {
                    findViewById<LinearLayout>(R.id.llNextButton).visibility = View.VISIBLE
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }
}
