/*
 * Asks the view model to delete the recent search at adapter position pos.
 */
package com.lorrilia.im.view.search

internal suspend fun SearchActivity.deleteRecentSearch(
    pos: Int
){
    viewModel.deleteDesignatedSearchList(
        recentAdapter.items[pos].recentSearchIdx
    )
}
