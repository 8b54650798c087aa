/*
 * Immutable description of one pass: discount rate and cap, validity, time, activation.
 */
package com.lorrilia.im.data.model.magicpass

data class MagicPassItem(
    val type: String,
    val discountRate: Int,
    val name: String,
    val validDate: String,
    val availableTime: String,
    val maxDiscountAmount: Int,
    val activate: Boolean
)
