/*
 * Page positions for history: the call page is 0 and the reservation page is 1.
 */
@file:JvmName("HistoryViewPagerAdapterKt")

package com.lorrilia.im.user.feature.common.history.adapter

const val CALL_PAGE_INDEX = 0
const val RESERVATION_PAGE_INDEX = 1
