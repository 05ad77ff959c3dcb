/*
 * Runs a search screen: query text typed or submitted in the SearchView is pushed into a
 * SearchViewModel shared at activity scope, and six FilterItem entries are shown as toggle chips.
 * Checking a chip flips that item's selected flag in searchItemList and republishes the selected
 * subset to searchFilterItemList. When searchFilterExpanded turns false after its first emission,
 * the selected filters are redrawn as closable chips in cgSelectedFilter and performGlobalSearch
 * runs with the current query. Callbacks from the view model's lists come back through
 * SearchItemClickListener to refill the query or open SearchFullListActivity.
 */
package uk.co.brinorio.eonnet.searchmodule.view.fragments

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.chip.Chip
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentSearchBinding
import uk.co.brinorio.eonnet.searchmodule.model.FilterItem
import uk.co.brinorio.eonnet.searchmodule.model.Search
import uk.co.brinorio.eonnet.searchmodule.utils.SearchItemClickListener
import uk.co.brinorio.eonnet.searchmodule.view.activities.SearchFullListActivity
import uk.co.brinorio.eonnet.searchmodule.viewmodel.SearchViewModel
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class SearchFragment : Fragment(), SearchItemClickListener {

    lateinit var binding: FragmentSearchBinding
    lateinit var viewModel: SearchViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * Holds every filter with its selected flag; the subsets sent to the view model are new lists
     * filtered from it, never this list itself.
     */
    val searchItemList: MutableList<FilterItem> = mutableListOf()
    /**
     * Filled by setTag in the same order as searchItemList.
     */
    var filterChipList: MutableList<Chip> = mutableListOf()
    val TAG = "SearchFragment"
    /**
     * Starts false on each view creation; the first emission seen by the searchFilterExpanded
     * observer only sets it to true, so neither observer searches on the initial values.
     */
    var isReset = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so the same instance and its LiveData outlive this fragment's
        // view and are shared with anything else in the activity.
        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
        ).get(SearchViewModel::class.java)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_search, container, false
        )

        // Scoped to this fragment, unlike the search view model.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {
            binding.lifecycleOwner = this
            // Together with resetSearchList this starts every new view with an empty query and no
            // results.
            binding.svSearch.setQuery("", false)
            viewModel.resetSearchList()
            isReset = false
            viewModel.searchItemClickListener = this
            // This false is the value the expanded observer sees first, which only flips isReset.
            viewModel.searchFilterExpanded.value = false
            binding.searchViewModel = viewModel
            binding.lavSearchLoading.speed = 2f
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // onViewCreated can run again on the same fragment instance after its view is
            // destroyed, so both lists are emptied before the six items and their chips are
            // rebuilt; without this they would be duplicated.
            searchItemList.clear()
            filterChipList.clear()
            // Filtering the just-emptied list publishes an empty selection; the cast works because
            // filter builds an ArrayList.
            viewModel.searchFilterItemList.value =
                searchItemList.filter { it.selected } as MutableList<FilterItem>
            viewModel.getRecentSearched()

            binding.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    viewModel.showResults.value = true
                    viewModel.searchText.value = query
                    viewModel.saveRecentSearched(query)
                    binding.svSearch.clearFocus()
                    viewModel.searchFilterExpanded.value = false
                    // Returning false leaves the SearchView to carry out its default submit
                    // handling as well.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Results are hidden only when some are already shown; the null-safe
                    // comparison treats a null list as empty.
                    if (viewModel.searchedList.value?.isNotEmpty() == true) {
                        viewModel.showResults.value = false
                    }
                    viewModel.searchText.value = newText
                    return false
                }
            })

            // The array needs at least six entries, indexed 0 to 5 in step with the filter ids,
            // and each must be a colour string that Color.parseColor accepts.
            val searchFilterColors = resources.getStringArray(R.array.search_filter_colors);
            // Id 0 is the all-categories entry; setTag treats the chip with its title as a reset
            // rather than a filter.
            searchItemList.add(
                FilterItem(
                    0,
                    getString(R.string.search_all_categories),
                    R.drawable.ic_filter_user,
                    searchFilterColors[0],
                    false
                )
            )
            searchItemList.add(
                FilterItem(
                    1,
                    getString(R.string.search_users),
                    R.drawable.ic_filter_user,
                    searchFilterColors[1],
                    false
                )
            )
            searchItemList.add(
                FilterItem(
                    2,
                    getString(R.string.search_followers),
                    R.drawable.ic_filter_followers,
                    searchFilterColors[2],
                    false
                )
            )
            searchItemList.add(
                FilterItem(
                    3,
                    getString(R.string.search_followings),
                    R.drawable.ic_filter_following,
                    searchFilterColors[3],
                    false
                )
            )
            searchItemList.add(
                FilterItem(
                    4,
                    getString(R.string.search_channels),
                    R.drawable.ic_filter_channel,
                    searchFilterColors[4],
                    false
                )
            )
            searchItemList.add(
                FilterItem(
                    5,
                    getString(R.string.search_posts),
                    R.drawable.ic_filter_post,
                    searchFilterColors[5],
                    false
                )
            )
            // Chips are added in list order, so chip position matches the item ids 0 to 5.
            setTag(searchItemList)

            viewModel.searchFilterItemList.observe(viewLifecycleOwner, Observer
            {
                Timber.d("SearchItemList $it")
                // Fires on every selection change, but searches only while the panel is collapsed
                // and after isReset is set; changes made while expanded wait for the collapse
                // below.
                if (viewModel.searchFilterExpanded.value != null && !viewModel.searchFilterExpanded.value!! && isReset)
                    viewModel.performGlobalSearch(
                        requireContext(),
                        binding.svSearch.query.toString()
                    )
            })

            viewModel.searchFilterExpanded.observe(viewLifecycleOwner, Observer
            {
                // On collapse the selected-chip row is rebuilt from scratch and one search runs;
                // the first emission takes the else branch instead.
                if (!it && isReset) {
                    binding.cgSelectedFilter.removeAllViews()
                    addSelectedFilters(searchItemList.filter { it.selected })
                    viewModel.performGlobalSearch(
                        requireContext(),
                        binding.svSearch.query.toString()
                    )
                } else
                    isReset = true
            })

        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSearchItemClick(searchedText: Search) {
        // assigning search text to the view model
        viewModel.searchText.value = searchedText.searchText
        // by setting search text to edit text, will trigger the response to view model
        // and inturn assign value to "showresult"
        binding.svSearch.setQuery(searchedText.searchText, true)
        // Submitting with true already runs onQueryTextSubmit, which saves the query and shows
        // results.
        binding.svSearch.clearFocus()

    }

    override fun onSearchClear(searchedText: Search) {
        viewModel.clearRecentSearch(searchedText)
    }

    /**
     * type is passed on as the filter id, and oldSearchquery, read from the view model, as the
     * keyword.
     */
    override fun onSearchMoreClickListener(type: Int) {
        val intent = Intent(requireContext(), SearchFullListActivity::class.java)
        intent.putExtra(SEARCH_KEYWORD, viewModel.oldSearchquery)
        intent.putExtra(
            SEARCH_FILTER_ID, type
        )
        requireContext().startActivity(intent)
    }

    /**
     * Builds one checkable chip per item into cgSearchFilter; each listener captures its own item,
     * and the reset case is detected by comparing text with tagList[0].title.
     */
    private fun setTag(tagList: List<FilterItem>) {
        tagList.forEach { item ->
            val chip = layoutInflater.inflate(
                R.layout.search_filter_chip, null, false
            ) as Chip
            // Converts 10dp to pixels, e.g. 26 at a density of 2.625, since toInt truncates 26.25.
            val paddingPixel = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics
            ).toInt()
            chip.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel)
            chip.setBackgroundResource(R.drawable.rounded_corner_background)
            chip.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.colorLightGrey3);

            chip.text = item.title
            // The title doubles as the tag so addSelectedFilters can find this chip with
            // findViewWithTag; titles must therefore be distinct.
            chip.tag = item.title

            chip.setOnCheckedChangeListener { compoundButton, isChecked ->
                if (isChecked) {
                    // the first chip clears every selected filter
                    if (chip.text == tagList[0].title) {
                        // clearCheck unchecks the checked chips, sending each through the
                        // unchecked branch below and so through removeFilter and a fresh publish.
                        binding.cgSearchFilter.clearCheck()
                        // Clears any flag still set after clearCheck, then publishes the resulting
                        // empty selection.
                        searchItemList.filter { it.selected }.forEach { it.selected = false }
                        viewModel.searchFilterItemList.value =
                            searchItemList.filter { it.selected } as MutableList<FilterItem>
                    } else {
                        (compoundButton as Chip).setChipBackgroundColor(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    item.backgroundColor
                                )
                            )
                        )
                        compoundButton.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.colorWhite
                            )
                        )
                        // Colours the chip with its item's colour and white text before recording
                        // the selection.
                        this.addFilter(item)
                    }
                } else {
                    (compoundButton as Chip).setChipBackgroundColor(
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.colorLightGrey3
                        )
                    )
                    compoundButton.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.black
                        )
                    )
                    this.removeFilter(item)

                }
            }

            binding.cgSearchFilter.addView(chip)
            filterChipList.add(chip)
        }
    }

    private fun addFilter(filterItem: FilterItem) {
        // The item always comes from searchItemList, so indexOfFirst finds it; an unknown id would
        // give -1 and throw.
        searchItemList[searchItemList.indexOfFirst { it.id == filterItem.id }].selected = true
        viewModel.searchFilterItemList.value =
            searchItemList.filter { it.selected } as MutableList<FilterItem>
    }

    /**
     * Mirror of addFilter: clears the flag and republishes, which can trigger a search through the
     * list observer.
     */
    private fun removeFilter(filterItem: FilterItem) {
        searchItemList[searchItemList.indexOfFirst { it.id == filterItem.id }].selected = false
        viewModel.searchFilterItemList.value =
            searchItemList.filter { it.selected } as MutableList<FilterItem>
    }

    /**
     * Each chip carries the item's icon and a close icon; closing it removes the chip and
     * unselects the matching filter.
     */
    private fun addSelectedFilters(selectedFilterList: List<FilterItem>) {
        selectedFilterList.forEach { item ->
            val chip = layoutInflater.inflate(
                R.layout.selected_search_filter_chip, null, false
            ) as Chip

            chip.text = item.title
            chip.tag = item.title
            chip.setChipIconResource(item.iconPath)
            chip.setOnCloseIconClickListener {
                binding.cgSelectedFilter.removeView(chip)
                // Unchecking the filter chip fires its listener, which restores the grey style and
                // calls removeFilter; the next two lines then set the same state again.
                binding.cgSearchFilter.findViewWithTag<Chip>(chip.tag).isChecked = false
                searchItemList[searchItemList.indexOfFirst { it.id == item.id }].selected = false
                viewModel.searchFilterItemList.value =
                    searchItemList.filter { it.selected } as MutableList<FilterItem>
            }

            binding.cgSelectedFilter.addView(chip)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStop() {
        super.onStop()
        // TAG is concatenated with no separator, so this logs as "SearchFragmentonStop".
        Timber.d(TAG + "onStop")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    companion object {
        /**
         * Intent extra keys written by onSearchMoreClickListener for SearchFullListActivity.
         */
        val SEARCH_KEYWORD = "search_keyword"
        val SEARCH_FILTER_ID = "search_filter_id"
    }
}
