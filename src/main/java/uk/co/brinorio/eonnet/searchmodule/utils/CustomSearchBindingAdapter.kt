/*
 * Data binding adapters that fill search RecyclerViews and load a channel avatar. Each list
 * adapter does nothing to a view that has no data yet. On the first call with data it gives the
 * view a LinearLayoutManager and creates its list adapter. Later calls cast the existing adapter
 * to the expected type and refresh its data in place, so a RecyclerView must always be bound
 * through the same adapter function. The global search adapters first remove sections whose data
 * is empty, so only filled sections are shown.
 */
package uk.co.brinorio.eonnet.searchmodule.utils

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.GlobalSearchItem
import uk.co.brinorio.eonnet.searchmodule.model.Search
import uk.co.brinorio.eonnet.searchmodule.model.SearchData
import uk.co.brinorio.eonnet.searchmodule.view.adapters.SearchDataListAdapter
import uk.co.brinorio.eonnet.searchmodule.view.adapters.SearchItemListAdapter
import uk.co.brinorio.eonnet.searchmodule.view.adapters.SearchListAdapter

@BindingAdapter(
    value = ["searchList", "listener"],
    requireAll = true
)
fun setSearchList(
    view: RecyclerView, searchList: List<Search>?, listener: SearchItemClickListener
) {
    // On a null or empty list this returns before any layout manager or adapter is set. Only an
    // empty, non-null list reaches an existing adapter: it gets the empty list and the view is
    // hidden. A null list leaves the view unchanged.
    if (searchList.isNullOrEmpty()) {
        if (view.adapter != null) {
            if (searchList != null) {
                (view.adapter as SearchListAdapter).updateSearchList(searchList)
                view.visibility = View.GONE
            }
        }
        return
    }

    if (view.layoutManager == null) {
        view.layoutManager =
            LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
    }

    if (view.adapter == null) {
        view.adapter = SearchListAdapter(listener, searchList)
    } else {
        (view.adapter as SearchListAdapter).updateSearchList(searchList)
    }
}

@BindingAdapter(
    value = ["android:setGlobalSearchList", "android:listener"],
    requireAll = true
)
fun setGlobalSearchList(
    view: RecyclerView, searchDataList: MutableList<SearchData>?, listener: SearchItemClickListener
) {
    // A null or empty list changes nothing, so rows from the previous bind stay on screen.
    if (!searchDataList.isNullOrEmpty()) {
        if (view.layoutManager == null) {
            view.layoutManager =
                LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        }

        if (view.adapter == null) {
            // Sections with null or empty data are collected first and removed after the loop.
            // This changes the caller's list in place.
            val iterator = searchDataList.iterator()
            val deleteSearchDataItem = mutableListOf<SearchData>()
            while (iterator.hasNext()) {
                val searchData = iterator.next()
                if (searchData.data.isNullOrEmpty()) {
                    deleteSearchDataItem.add(searchData)
                }
            }
            searchDataList.removeAll(deleteSearchDataItem)

            // The adapter is given the filtered list instance itself, not a copy.
            view.adapter = SearchItemListAdapter(view.context, searchDataList, listener)
        } else {
            val iterator = searchDataList.iterator()
            val deleteSearchDataItem = mutableListOf<SearchData>()
            while (iterator.hasNext()) {
                val searchData = iterator.next()
                if (searchData.data.isNullOrEmpty()) {
                    deleteSearchDataItem.add(searchData)
                }
            }
            searchDataList.removeAll(deleteSearchDataItem)

            val itemListAdapter = view.adapter as SearchItemListAdapter
            // The adapter's own list is cleared and refilled, then redrawn in full.
            itemListAdapter.searchItemList.clear()
            itemListAdapter.searchItemList.addAll(searchDataList)
            itemListAdapter.notifyDataSetChanged()
        }
    }
}

@BindingAdapter(
    value = ["android:setGlobalSearchDataList"],
    requireAll = true
)
fun setGlobalSearchDataList(
    view: RecyclerView, searchData: SearchData?
) {
    if (!searchData?.data.isNullOrEmpty()) {
        if (view.layoutManager == null) {
            // The section id is a numeric string compared against GlobalSearchItem ordinals.
            // parseInt throws NumberFormatException on a null or non-numeric id. The orientation
            // is chosen only on the first bind, while the layout manager is still null.
            if (Integer.parseInt(searchData?.id) == GlobalSearchItem.CHANNELLIST.ordinal) {
                view.layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                view.layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)

                // Vertical sections get a divider between rows, except the post list.
                if (Integer.parseInt(searchData?.id) != GlobalSearchItem.POSTLIST.ordinal) {
                    view.addItemDecoration(
                        DividerItemDecoration(
                            view.context,
                            (view.layoutManager as LinearLayoutManager).orientation
                        )
                    )
                }
            }

        }

        if (view.adapter == null) {
            // The parsed id tells the adapter which section type it shows. The section's data is
            // cast to MutableList<Any> and passed without copying.
            view.adapter = SearchDataListAdapter(
                view.context,
                Integer.parseInt(searchData?.id),
                searchData?.data as MutableList<Any>
            )
        } else {
            val adapter = view.adapter as SearchDataListAdapter
            adapter.searchDataList.clear()
            adapter.searchDataList.addAll(searchData?.data as MutableList<Any>)
            adapter.notifyDataSetChanged()
        }
    }
}


@BindingAdapter("android:loadChannelAvatar")
fun loadImage(view: ImageView, url: String?) {
    // A null or empty URL leaves the ImageView as it was.
    if (url.isNullOrEmpty()) {
        return
    }

    // The spinner is the placeholder shown while Glide loads. Without start() it would not
    // animate.
    val circularProgressDrawable = CircularProgressDrawable(view.context)

// sets the width of the CircularProgressDrawable
    circularProgressDrawable.strokeWidth = 5f

// sets the radius of the CircularProgressDrawable
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.setTint(
        ContextCompat.getColor(
            view.context,
            R.color.colorBlue
        )
    )
    circularProgressDrawable.start()

    // DiskCacheStrategy.DATA caches the downloaded source data on disk rather than resized
    // results.
    Glide.with(view.context).load(url).placeholder(circularProgressDrawable)
        .diskCacheStrategy(DiskCacheStrategy.DATA).into(view)
}
