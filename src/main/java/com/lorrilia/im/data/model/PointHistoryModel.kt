/*
 * Groups point totals and counts with their PointHistoryItem entries, with no Gson name
 * annotations.
 */
package com.lorrilia.im.data.model

data class PointHistoryModel(
    val point: Int,
    val expirePoint: Int,
    val totalCount: Int,
    val saveCount: Int,
    val useCount: Int,
    val list: List<PointHistoryItem>,
)
