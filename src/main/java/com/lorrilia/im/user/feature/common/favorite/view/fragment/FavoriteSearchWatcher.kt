/*
 * Debounces edits to the search field by 300 ms. Every change records the newest text and launches
 * a coroutine; after the delay, that coroutine continues only if the text is still the same. A
 * surviving coroutine switches between the recent and result panels and, for text of two or more
 * characters, sets the adapter's query and starts a place search.
 */
package com.lorrilia.im.user.feature.common.favorite.view.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lorrilia.im.user.feature.common.favorite.viewmodel.searchPlace
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reads the fragment's binding, adapter and view model directly, so it must only fire while the
 * fragment's view exists and initUI has run.
 */
class FavoriteSearchWatcher(private val fragment: FavoriteSearchFragment): TextWatcher {

    /**
     * Latest text seen; a change that leaves the text identical is ignored.
     */
    var searchFor = ""
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val searchText = s.toString()

        if (searchFor == searchText) return

        searchFor = searchText

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            // Typing "ab" then "abc" within 300 ms makes the first coroutine see "abc" and exit,
            // so only "abc" is searched.
            if (searchFor != searchText) return@launch

            if (searchFor.isEmpty()) {
                fragment.binding.imgClear.visibility = View.GONE
                fragment.binding.imgMap.visibility = View.VISIBLE
                fragment.binding.layoutRecentSearch.visibility = View.VISIBLE
                fragment.binding.layoutSearchAddress.visibility = View.GONE
                fragment.binding.rvRecentSearch.scrollToPosition(0)
            } else {
                fragment.binding.imgClear.visibility = View.VISIBLE
                fragment.binding.imgMap.visibility = View.GONE
                fragment.binding.layoutRecentSearch.visibility = View.GONE
                fragment.binding.layoutSearchAddress.visibility = View.VISIBLE
            }

            // A single character switches panels but does not search. Empty text shows the recent
            // list, scrolled to the top.
            if (searchFor.length > 1) {
                fragment.searchAdapter.query = searchFor
                fragment.viewModel.searchPlace(searchFor)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
