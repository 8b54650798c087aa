/*
 * Wraps call history rows in a sealed hierarchy where each subclass fixes its HistoryDataType tag,
 * so one list can hold headers, items and an empty marker.
 */
package com.lorrilia.im.user.data.taxi.repository

import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel

sealed class CallHistoryDataModel(val type: HistoryDataType) {
    data class Header(val title: String) : CallHistoryDataModel(HistoryDataType.HEADER)
    data class Item(val item : CallHistoryModel) : CallHistoryDataModel(HistoryDataType.ITEM)
    data class Empty(val isEmpty: Boolean = true) :CallHistoryDataModel(HistoryDataType.EMPTY)
}
