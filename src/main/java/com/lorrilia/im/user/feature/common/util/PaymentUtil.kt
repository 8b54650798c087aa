/*
 * Turns an issuer code string into a card display name. The string is parsed to an int, and its
 * position is found in the card_issuer_code array. That position then indexes card_name_list_new.
 * Index 0 is the fallback for blank, unparseable, non-positive or unlisted codes.
 */
package com.lorrilia.im.user.feature.common.util

import android.content.Context
import android.text.TextUtils
import com.lorrilia.im.user.feature.common.R

fun getCardName(context: Context, issuerCode: String?): String {
    val dateNumber = getIssueCode(issuerCode, 0)
    val cardList = context.resources.getStringArray(R.array.card_name_list_new)
    var cardName = ""
    if (dateNumber > 0) {
        // The two arrays are matched by position, so card_name_list_new needs at least as many
        // entries as card_issuer_code.
        cardName = cardList[getIssuerCodeIndexValue(context, dateNumber)]
    } else {
        cardName = cardList[0]
    }
    return cardName
}

fun getIssueCode(number: String?, defaultNumber: Int): Int {
    if (TextUtils.isEmpty(number)) return defaultNumber
    if (number != null) try {
        if (number
                .trim { it <= ' ' }
                .length > 0
        ) return number
            .toInt()
    } catch (nfe: Exception) {
        // not a number, fall back to the default
    }
    return defaultNumber
}

fun getIssuerCodeIndexValue(context: Context, issuerCode: Int): Int {
    val intArikaneai = context.resources.getIntArray(R.array.card_issuer_code)
    for (i in intArikaneai.indices) {
        if (intArikaneai[i] == issuerCode) return i
    }
    return 0
}
