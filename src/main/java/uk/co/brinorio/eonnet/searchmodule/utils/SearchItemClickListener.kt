/*
 * Callbacks for search lists: tapping or clearing an entry, and asking for more of a type.
 */
package uk.co.brinorio.eonnet.searchmodule.utils

import uk.co.brinorio.eonnet.searchmodule.model.Search

interface SearchItemClickListener {
    fun onSearchItemClick(searchedText: Search)
    fun onSearchClear(searchedText: Search)
    fun onSearchMoreClickListener(type:Int)
}
