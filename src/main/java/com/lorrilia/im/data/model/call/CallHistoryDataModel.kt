/*
 * Holds either a call-history entry or a section title, each tagged with its HistoryDataType.
 */
package com.lorrilia.im.data.model.call

sealed class CallHistoryDataModel(val type: HistoryDataType) {
    data class Item(val item: NewCallHistorySimpleModel) : CallHistoryDataModel(HistoryDataType.ITEM)
    data class Header(val title: String) : CallHistoryDataModel(HistoryDataType.HEADER)
}
