/*
 * Tells section-title rows apart from call-history entry rows in CallHistoryDataModel.
 */
package com.lorrilia.im.data.model.call

enum class HistoryDataType {
    HEADER,
    ITEM
}
