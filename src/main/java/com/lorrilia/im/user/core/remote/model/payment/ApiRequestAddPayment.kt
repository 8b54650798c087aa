/*
 * Carries the eleven values sent to register a payment card; all are Strings except
 * registrationType, and none has a default.
 */
package com.lorrilia.im.user.core.remote.model.payment

data class ApiRequestAddPayment (
    val accountType : String,
    val businessNo : String,
    val cardExpireMonth : String,
    val cardExpireYear : String,
    val cardName : String,
    val cardNo : String,
    val cardPasswd : String,
    val cardType : String,
    val dateOfBirth : String,
    val isDefault : String,
    val registrationType : Int,
)
