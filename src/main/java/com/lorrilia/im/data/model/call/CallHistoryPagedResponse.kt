/*
 * Holds one page of call-history entries, with counts that default to zero.
 */
package com.lorrilia.im.data.model.call

data class CallHistoryPagedResponse
    (
    val totalCount: Int = 0,
    val count: Int = 0,
    val list: List<NewCallHistorySimpleModel>
)
