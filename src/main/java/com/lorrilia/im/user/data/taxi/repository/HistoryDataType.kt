/*
 * Row kinds that the CallHistoryDataModel subclasses pass to their parent as a fixed tag.
 */
package com.lorrilia.im.user.data.taxi.repository

enum class HistoryDataType{
    HEADER,ITEM,EMPTY
}
