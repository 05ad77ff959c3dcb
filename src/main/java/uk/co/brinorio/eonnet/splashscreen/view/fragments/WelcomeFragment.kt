/*
 * Shows one of three welcome pages, chosen by the one-based "position" argument that
 * WelcomeFragmentPagerAdapter sets. onCreate copies that argument into pageNumber before any view
 * exists. onViewCreated then changes the animation, background and texts of the shared layout for
 * pages 2 and 3. setMenuVisibility runs as the pager changes the current page. On the third page
 * it briefly swaps the arrow for a progress bar the first time the page is shown, and the start
 * button there leads to LoginActivity.
 */
package uk.co.brinorio.eonnet.splashscreen.view.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView

import de.hdodenhof.circleimageview.CircleImageView

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.authmodule.view.activities.LoginActivity
import uk.co.brinorio.eonnet.helpers.setTxtColor
import uk.co.brinorio.eonnet.utils.SharedPreference

class WelcomeFragment : Fragment() {

    /**
     * Stays -1 until onCreate runs. Any value other than 1 or 2 falls through to the third-page
     * layout in onViewCreated.
     */
    var pageNumber = -1

    /**
     * Limits the arrow and progress swap in setMenuVisibility to one completed run per fragment
     * instance. It is a plain field, so it is not kept in saved instance state.
     */
    var isPageVisible =
        false  // set once the arrow has been shown again on the 3rd page

    override fun onCreate(savedInstanceState: Bundle?) {// need to remove status bar on this page only here
        // The flag is set only on API 28 (P) and above, and it is set on the host activity's
        // window, not on the fragment's view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        super.onCreate(savedInstanceState)
        // If the fragment has no arguments bundle, the !! throws NullPointerException. If the
        // bundle lacks the key, getInt yields 0, which later selects the third-page layout.
        arguments?.getInt("position").also {
            pageNumber = it!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // All pages inflate the same welcome_fragment layout, and the differences between pages
        // are applied afterwards in onViewCreated.
        return layoutInflater.inflate(R.layout.welcome_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page 1 keeps the layout as inflated. Page 2 changes the animation, background, texts and
        // text colours. Any other value, such as 3, does the same and also shows and wires the
        // start button.
        when (pageNumber) {
            1 -> Unit // first page keeps the layout defaults

            2 -> {
                // Each lookup calls requireView(), which works here because onViewCreated is
                // called only after onCreateView has returned a view.
                requireView().findViewById<RelativeLayout>(R.id.ll_container)
                    .findViewById<LottieAnimationView>(R.id.lavWelcomeScreen).setAnimation(R.raw.chat)
                requireView().findViewById<RelativeLayout>(R.id.ll_container)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.welcome_2nd_page_color
                        )
                    )
                requireView().findViewById<ConstraintLayout>(R.id.cl_container)
                    .findViewById<TextView>(R.id.txt_subTitle).text = resources.getText(R.string.For)
                requireView().findViewById<ConstraintLayout>(R.id.cl_container)
                    .findViewById<TextView>(R.id.txt_title).text = resources.getText(R.string.chat)
                requireView().findViewById<ConstraintLayout>(R.id.cl_container)
                    .findViewById<TextView>(R.id.txt_bio_info).text =
                    resources.getText(R.string.chatQuote)
                requireView().findViewById<ConstraintLayout>(R.id.cl_container)
                    .findViewById<TextView>(R.id.txt_subTitle).setTxtColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                requireView().findViewById<ConstraintLayout>(R.id.cl_container)
                    .findViewById<TextView>(R.id.txt_title).setTxtColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                requireView().findViewById<ConstraintLayout>(R.id.cl_container)
                    .findViewById<TextView>(R.id.txt_bio_info).setTxtColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )


            }

            else -> {
                requireView().findViewById<RelativeLayout>(R.id.ll_container)
                    .findViewById<LottieAnimationView>(R.id.lavWelcomeScreen)
                    .setAnimation(R.raw.cloud)
                // The start button is made visible only in this branch, so pages 1 and 2 keep its
                // visibility from the layout.
                requireView().findViewById<LinearLayout>(R.id.ll_startButton).visibility =
                    View.VISIBLE
                requireView().findViewById<RelativeLayout>(R.id.ll_container)
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.welcome_3rd_page_color
                        )
                    )
                requireView().findViewById<ConstraintLayout>(R.id.cl_container)
                    .findViewById<TextView>(R.id.txt_subTitle).text =
                    resources.getText(R.string.secure)
                requireView().findViewById<ConstraintLayout>(R.id.cl_container)
                    .findViewById<TextView>(R.id.txt_title).text =
                    resources.getText(R.string.cloudTitle)
                requireView().findViewById<ConstraintLayout>(R.id.cl_container)
                    .findViewById<TextView>(R.id.txt_bio_info).text =
                    resources.getText(R.string.cloudQuote)
                requireView().findViewById<ConstraintLayout>(R.id.cl_container)
                    .findViewById<TextView>(R.id.txt_subTitle).setTxtColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                requireView().findViewById<ConstraintLayout>(R.id.cl_container)
                    .findViewById<TextView>(R.id.txt_title).setTxtColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                requireView().findViewById<ConstraintLayout>(R.id.cl_container)
                    .findViewById<TextView>(R.id.txt_bio_info).setTxtColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                requireView().findViewById<LinearLayout>(R.id.ll_startButton).setOnClickListener {


                }
                // On tap, this passes checkFirstLaunch = true for "User_Login_Info" to
                // SharedPreference.saveBooleanSharedPref. It then starts LoginActivity and
                // finishes the host activity, so going back does not return to the welcome pages.
                requireView().findViewById<LinearLayout>(R.id.ll_startButton)
                    .setOnClickListener {
                        SharedPreference.saveBooleanSharedPref(
                            requireContext(),
                            "User_Login_Info",
                            "checkFirstLaunch",
                            true
                        )
                        startActivity(Intent(context, LoginActivity::class.java))
                        requireActivity().finish()
                    }
            }
        }
    }

    /**
     * FragmentPagerAdapter calls this when the current page changes. The isVisible check keeps
     * requireView() from being reached before the view is attached.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {// to get whether the fragment is visible or not
        super.setMenuVisibility(menuVisible)
        // For example, swiping to page 3 for the first time shows the progress bar for 700 ms.
        // Later visits skip this block once isPageVisible is true.
        if (isVisible && menuVisible && pageNumber == 3 && !isPageVisible) {// 3rd page shown and arrow not yet restored
            // hide the arrow and show the progress
            requireView().findViewById<CircleImageView>(R.id.arrow).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE

            // The runnable is posted to the main looper, so the view changes run on the UI thread.
            // If the view is gone before 700 ms pass, requireView() throws and the catch swallows
            // it. In that case isPageVisible stays false and the swap runs again on the next
            // visit.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    requireView().findViewById<CircleImageView>(R.id.arrow).visibility =
                        View.VISIBLE
                    isPageVisible =
                        true  // after the delay swap the progress back to the arrow and set the property true

                } catch (ex: java.lang.Exception) {
                }
            }, 700)
        }
    }
}
