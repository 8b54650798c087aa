/*
 * Holds one payment method's details and can be passed as a Serializable object. The masked card
 * number is stored privately and read only through two accessors that trim it on dashes. The
 * companion builds placeholder entries that have a fixed paymentsIdx and a localized name. The
 * EXTRA_NAME constant is a fixed key string.
 */
package com.lorrilia.im.data.model

import android.content.Context

import com.lorrilia.im.R
import com.lorrilia.im.data.model.type.CardType

import java.io.Serializable

class CardInfoModel : Serializable {
    var cardName: String = ""
    var paymentsIdx: Int = 0
    var isDefault: String = ""
    private var displayCardNo: String = ""
    var issuerCode: String = ""
    var issuerName: String = ""
    var accountType: String = ""
    var isSelected: Boolean = false
    var cardType: Int = 0

    constructor()

    constructor(paymentsIdx: Int, cardName: String) {
        this.paymentsIdx = paymentsIdx
        this.cardName = cardName
    }

    constructor(
        paymentsIdx: Int,
        cardName: String,
        isDefault: String,
        displayCardNo: String,
        issuerCode: String,
        issuerName: String,
        accountType: String
    ) {
        this.paymentsIdx = paymentsIdx
        this.cardName = cardName
        this.isDefault = isDefault
        this.displayCardNo = displayCardNo
        this.issuerCode = issuerCode
        this.issuerName = issuerName
        this.accountType = accountType
    }

    /**
     * Copies only the seven constructor fields. isSelected and cardType go back to their defaults,
     * so a clone's isCorpCard returns false until cardType is set again.
     */
    fun clone(): CardInfoModel {
        val newCardInfo: CardInfoModel = CardInfoModel()
        newCardInfo.paymentsIdx = this.paymentsIdx
        newCardInfo.cardName = this.cardName
        newCardInfo.isDefault = this.isDefault
        newCardInfo.displayCardNo = this.displayCardNo
        newCardInfo.issuerCode = this.issuerCode
        newCardInfo.issuerName = this.issuerName
        newCardInfo.accountType = this.accountType
        return newCardInfo
    }

    fun isCorpCard(): Boolean {
        return (cardType == CardType.PRIVATE_BUSINESS_CARD.value || cardType == CardType.PUBLIC_BUSINESS_CARD.value)
    }

    /**
     * Keeps only the last two dash-separated groups when there are more than two. For example,
     * "1234-56**-****-7890" splits into four parts and gives "****-7890", while "12-34" is
     * returned unchanged.
     */
    fun getDisplayCardNo(): String {
        val values = displayCardNo.split("-")
            .toTypedArray()
        if (values.size > 2) {
            return values[values.size - 2] + "-" + values[values.size - 1]
        }
        return displayCardNo
    }

    /**
     * Returns the group after the last dash. For example, "12-34" gives "34". A value with no
     * dash, including an empty one, is returned whole.
     */
    fun getDisplayCardNoLast(): String {
        val values = displayCardNo.split("-")
            .toTypedArray()
        if (values.size >= 2) {
            return values[values.size - 1]
        }
        return displayCardNo
    }

    companion object {
        const val EXTRA_NAME: String = "CardInfoModel"

        /**
         * Both factories fill only paymentsIdx and cardName: 0 here, and -2 for the deferred
         * entry. The other fields stay empty.
         */
        fun getDefaultCardInfoModel(context: Context): CardInfoModel {
            return CardInfoModel(0, context.getString(R.string.payment_direct_payment))
        }

        fun getBusinessDeferredCardInfoModel(context: Context): CardInfoModel {
            return CardInfoModel(-2, context.getString(R.string.payment_deferred))
        }
    }
}
