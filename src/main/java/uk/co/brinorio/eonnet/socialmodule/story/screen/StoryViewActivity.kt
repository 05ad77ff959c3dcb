/*
 * Full-screen story viewer that takes a list of users' stories from its launching intent, shows
 * one user per page in a ViewPager with a cube transition, and hands the list back to the caller
 * when it closes. In onCreate the extras are read, then setUpPager warms the Glide and ExoPlayer
 * caches and binds the adapter at the requested index. Page fragments drive navigation through
 * PageViewOperator, which turns each request into an animated fake drag, and through
 * StoryViewClickedListener, which resumes the current story. The user list, a deletion flag and
 * progress state live in the companion object, so they are shared with other classes rather than
 * held per instance.
 */
package uk.co.brinorio.eonnet.socialmodule.story.screen

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.SparseIntArray
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheUtil
import com.google.android.exoplayer2.util.Util

import kotlin.properties.Delegates

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import timber.log.Timber

import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.StoryViewActivityBinding
import uk.co.brinorio.eonnet.helpers.StoryType
import uk.co.brinorio.eonnet.socialmodule.story.customview.StoryPagerAdapter
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.socialmodule.story.utils.CubeOutTransformer
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class StoryViewActivity : AppCompatActivity(), PageViewOperator, StoryViewClickedListener {

    private lateinit var pagerAdapter: StoryPagerAdapter
    private lateinit var binding: StoryViewActivityBinding
    private val viewPager get() = binding.viewPager
    /**
     * Index of the user page on screen. It starts from the INDEX extra, is updated by the page
     * listener, and is used to find the current fragment.
     */
    private var currentPage: Int = 0
    /**
     * Pixel offset last applied by the running fake drag. A nonzero value means an animation is
     * still in progress, so a new drag is refused until it is reset to 0.
     */
    internal var prevDragPosition = 0
    var isExpanded = false

    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * These members are static. They outlive any one activity and can be read by other classes
     * without a reference to it.
     */
    companion object {
        const val STATUS_LIST = "statuslist"
        const val INDEX = "index"
        const val USER_FLAG = "userFlag"
        var storyDeleteInstance = false
        val progressState = SparseIntArray()
        var storyuserlist: MutableList<StoryUserNew> = ArrayList()
        val STORY_DELETE_INSTANCE_CHECK = "story_delete_instance_check"
    }

    /**
     * Reading this before onCreate assigns it throws IllegalStateException.
     */
    var userFlag:Boolean by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            window.statusBarColor = ContextCompat.getColor(this, R.color.black)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            binding = StoryViewActivityBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Reset here so the flag returned by finish covers only this viewing session.
            storyDeleteInstance = false
            // A missing extra throws at this line. The catch then logs it, and setUpPager never
            // runs.
            storyuserlist = intent.getParcelableArrayListExtra<StoryUserNew>(STATUS_LIST)!!
            currentPage = intent.getIntExtra(INDEX, 0)
            userFlag = intent.getBooleanExtra(USER_FLAG,false)
            setUpPager()
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * Back presses and running past the last page both come through here. Each returns the current
     * list and the deletion flag with RESULT_OK.
     */
    override fun finish() {
        val returnIntent = Intent()
        returnIntent.putParcelableArrayListExtra(
            STATUS_LIST,
            storyuserlist as ArrayList<StoryUserNew>
        )
        Timber.d("statuslistfromresult inside activity $storyuserlist")
        returnIntent.putExtra(STORY_DELETE_INSTANCE_CHECK, storyDeleteInstance)
        setResult(RESULT_OK, returnIntent)
        super.finish()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun backPageView() {

        val currentItem = viewPager.currentItem
        // The first page has nothing before it, so a back request there does nothing.
        if (currentItem > 0) {
            try {
                fakeDrag(false)
            } catch (e: Exception) {
            }

        }
    }

    override fun nextPageView() {
        val currentItem = viewPager.currentItem + 1
        // With 3 users and index 2 showing, the next index is 3, which is not below 3, so the
        // activity finishes. A null adapter counts as 0 pages and also finishes.
        if (currentItem < viewPager.adapter?.count ?: 0) {
            try {
                fakeDrag(true)
            } catch (e: Exception) {
            }
        } else
            finish()
    }

    private fun setUpPager() {

        val storyList = storyuserlist as ArrayList<StoryUserNew>
        // Preloading starts before the adapter is attached, so the media for the first pages is
        // requested as early as possible.
        preLoadStories(storyList)
        pagerAdapter = StoryPagerAdapter(supportFragmentManager, storyList, this@StoryViewActivity,userFlag)
        viewPager.adapter = pagerAdapter
        viewPager.currentItem = currentPage
        // The true argument makes the ViewPager draw its pages in reverse order while the
        // transformer runs.
        viewPager.setPageTransformer(true, CubeOutTransformer())
        viewPager.addOnPageChangeListener(object : PageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }

            // A drag that snaps back leaves the same page visible, so that page's story is
            // resumed.
            override fun onPageScrollCanceled() {
                currentFragment()?.resumeCurrentStory()
            }
        })
    }

    private fun preLoadStories(storyUserList: java.util.ArrayList<StoryUserNew>) {
        val imageList = ArrayList<String>()
        val videoList = ArrayList<String>()
        storyUserList.forEach { storyUser ->
            storyUser.storyDataList?.forEach { storyData ->
                if (storyData.type == StoryType.VIDEO.ordinal) {
                    videoList.add(storyData.url)

                } else if (storyData.type == StoryType.IMAGE.ordinal) {
                    imageList.add(storyData.url)

                }
            }
        }
        preLoadVideos(videoList)
        preLoadImages(imageList)
    }

    // Caches the first 512 KB of each video in the background
    private fun preLoadVideos(videoList: List<String>) {
        // Each URL gets its own coroutine, so the downloads run at the same time. No result is
        // awaited.
        videoList.map { data ->
            GlobalScope.async {
                val uri: Uri = Uri.parse(data)
                val httpDataSourceSpec = DataSpec(uri, 0L, 512 * 1000L, null)
                val dataSource: DataSource = DefaultDataSourceFactory(
                    applicationContext, Util
                        .getUserAgent(applicationContext, getString(R.string.app_name))
                ).createDataSource()
                val progressListener: CacheUtil.ProgressListener =
                    CacheUtil.ProgressListener { requestLength, bytesCached, newBytesCached ->
                        val downloadPercentage: Double = bytesCached * 100.0 / requestLength
                        Timber.d("preLoadVideosdownloadPercentage: $downloadPercentage")
                    }
                try {
                    CacheUtil.cache(
                        httpDataSourceSpec,
                        ApplicationContext.simpleCache,
                        dataSource,
                        progressListener,
                        null
                    )
                } catch (e: Exception) {
                    // A failure here affects only this URL; the other downloads carry on.
                    e.printStackTrace()
                }
            }
        }
    }

    private fun preLoadImages(imageList: List<String>) {
        for (imageUrl in imageList) {
            // Each image is loaded into Glide's cache without a target, and the request is tied to
            // this activity's lifecycle.
            Glide.with(this@StoryViewActivity).load(imageUrl).preload()
        }
    }

    /**
     * Asks the adapter for the fragment at currentPage, the same page the page listener last
     * reported.
     */
    private fun currentFragment(): StoryDisplayFragment? {
        return pagerAdapter.findFragmentByPosition(
            viewPager, currentPage
        ) as StoryDisplayFragment
    }

    private fun fakeDrag(forward: Boolean) {
        // The drag starts only when no earlier animation is running and the ViewPager accepts the
        // fake drag.
        if (prevDragPosition == 0 && viewPager!!.beginFakeDrag()) {
            // The animation runs from 0 to the pager width, so the drag covers exactly one page.
            val animator = ValueAnimator.ofInt(0, viewPager!!.width)
            animator.duration = 400
            animator.interpolator = FastOutSlowInInterpolator()
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    animator.removeAllUpdateListeners()
                    // Ending the drag lets the ViewPager settle on the page the drag moved toward.
                    if (viewPager!!.isFakeDragging) {
                        viewPager!!.endFakeDrag()
                    }
                    // Setting this back to 0 lets the next fakeDrag call start.
                    prevDragPosition = 0
                }

                override fun onAnimationCancel(animation: Animator) {
                    animator.removeAllUpdateListeners()
                    if (viewPager!!.isFakeDragging) {
                        viewPager!!.endFakeDrag()
                    }
                    prevDragPosition = 0
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.addUpdateListener {
                if (!viewPager!!.isFakeDragging) return@addUpdateListener
                val dragPosition = it.animatedValue as Int
                // Each update applies only the change since the last frame. With a width of 1080
                // and frames 0, 300, 700 and 1080, the deltas are 0, 300, 400 and 380, which add
                // up to 1080.
                val dragOffset = (dragPosition - prevDragPosition).toFloat()
                prevDragPosition = dragPosition
                // A negative offset moves the content left, which advances to the next page.
                viewPager!!.fakeDragBy(if (forward) -dragOffset else dragOffset)
            }
            animator.start()
        }
    }

    /**
     * Resumes the story on the current page after a previous or next tap.
     */
    override fun onStoryPreNextClicked() {
        currentFragment()?.resumeCurrentStory()
    }
}
