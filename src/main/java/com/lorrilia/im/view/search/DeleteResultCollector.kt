/*
 * Handles delete results from the designated-service flow by removing the row at
 * SearchActivity.lastDeleteIdx from the recent-search adapter. A failed response changes nothing.
 * When the last row is removed, the empty message replaces the history button and the whole list
 * is redrawn. Otherwise only the removed row is announced to the adapter.
 */
package com.lorrilia.im.view.search

import android.view.View
import com.lorrilia.im.data.model.RecentSearchModel
import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteResultCollector(
    val activity: SearchActivity
): FlowCollector<ApiResponseModel> {
    override suspend fun emit(value: ApiResponseModel) {
        if (value.isSuccess()){
            val newList = mutableListOf<RecentSearchModel>()
            repeat(activity.recentAdapter.items.size){
                // Copies every index except the deleted one. With three items and lastDeleteIdx 1,
                // items 0 and 2 remain.
                if (it != activity.lastDeleteIdx){
                    newList.add(
                        activity.recentAdapter.items[it]
                    )
                }
            }
            activity.recentAdapter.items = newList
            if (newList.isEmpty()){
                activity.binding.textRecentEmptyResult.visibility = View.VISIBLE

                activity.binding.textSettingHistoryPlace.visibility = View.GONE

                activity.recentAdapter.notifyDataSetChanged()
            }else{
                activity.recentAdapter.notifyItemRemoved(
                    activity.lastDeleteIdx
                )
            }
        }
    }
}
