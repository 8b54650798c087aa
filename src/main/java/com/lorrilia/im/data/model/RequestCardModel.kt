/*
 * Collects card registration fields in a plain class without generated equals or copy; isDefault
 * is "N" unless the caller passes another value.
 */
package com.lorrilia.im.data.model

class RequestCardModel(
    var isDefault: String = "N",
    var cardNo: String,
    var cardExpireYear: String,
    var cardExpireMonth: String,
    var dateOfBirth: String,
    var businessNo: String,
    var cardPasswd: String,
    var cardName: String,
    var cardType: Int,
    var accountType: String,
    var registrationType: Int
)
