package com.lorrilia.im.view.point

import com.lorrilia.im.data.model.PointHistoryDataModel

fun PointHistoryDataModel.Item.getRegDate(): String? {
    // Keeps the first 7 characters; null stays null, and a shorter string throws.
    return item.regDate?.substring(0, 7)
}
