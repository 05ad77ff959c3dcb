/*
 * Supplies one Lottie animation view per entry of an integer array of animation resource ids to an
 * AdapterView. The inflater is looked up from the context on the first getView call and kept for
 * later calls, recycled rows are reused, and each row's animation is reset to the id at its
 * position.
 */
package uk.co.brinorio.eonnet.chatmodule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.airbnb.lottie.LottieAnimationView

import uk.co.brinorio.eonnet.R

class AnimationListAdapter(
    private val context: Context,
    private val animationList: IntArray
) : BaseAdapter() {
    private var layoutInflater: LayoutInflater? = null
    private lateinit var lottieAnimationView: LottieAnimationView
    /**
     * One row per animation id, so an empty array gives no rows.
     */
    override fun getCount(): Int {
        return animationList.size
    }

    override fun getItem(p0: Int): Any {
        return 0
    }

    override fun getItemId(p0: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView: View? = convertView
        if (layoutInflater == null) {
            layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }
        if (convertView == null) {
            convertView = layoutInflater!!.inflate(R.layout.animated_backgroud_item, null)
        }
        if (convertView != null) {
            lottieAnimationView = convertView.findViewById(R.id.lottiItem)
            lottieAnimationView.setAnimation(animationList[position])
        }
        return convertView
    }
}
