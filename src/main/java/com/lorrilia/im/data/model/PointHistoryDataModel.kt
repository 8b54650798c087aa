/*
 * Models the row kinds of a point history as four variants; each subclass passes one fixed
 * PointHistoryDataType, so code can branch on type.
 */
package com.lorrilia.im.data.model

sealed class PointHistoryDataModel(val type: PointHistoryDataType) {
    data class Top(val topItem: UserPointAmount) :
        PointHistoryDataModel(PointHistoryDataType.TOP)

    data class Date(val date: String) : PointHistoryDataModel(PointHistoryDataType.DATE)
    data class Item(val item: PointHistoryItem) : PointHistoryDataModel(PointHistoryDataType.ITEM)
    /**
     * Empty holds only a flag that defaults to true, so any two Empty() values are equal.
     */
    data class Empty(val isEmpty: Boolean = true) :
        PointHistoryDataModel(PointHistoryDataType.EMPTY)

}
