/*
 * Each constant tags exactly one PointHistoryDataModel subclass.
 */
package com.lorrilia.im.data.model

enum class PointHistoryDataType {
    TOP,
    DATE,
    ITEM,
    EMPTY
}
