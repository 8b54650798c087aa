/*
 * Pairs a required phone number with an optional, nullable name that defaults to empty.
 */
package com.lorrilia.im.data.model

data class PassengerHistoryModel(
    val name: String? = "",
    val phoneNumber: String
)
