/*
 * Collects the designated-service recent-search flow and passes each emitted list to
 * SearchActivity.setRecentAdapterItem for display.
 */
package com.lorrilia.im.view.search

import com.lorrilia.im.data.model.RecentSearchModel
import kotlinx.coroutines.flow.FlowCollector

internal class RecentSearchCollector(
    val activity: SearchActivity
): FlowCollector<List<RecentSearchModel>> {

    override suspend fun emit(value: List<RecentSearchModel>) {
        activity.setRecentAdapterItem(value)
    }

}
