/*
 * Holds one payment method entry, such as a card or bank account, as a Serializable data class
 * with display fields and a mutable selection flag. A computed property pulls the trailing segment
 * of the card number for display. Companion factories build placeholder entries whose names come
 * from string resources.
 */
package com.lorrilia.im.user.feature.common.model

import android.content.Context
import com.lorrilia.im.user.core.remote.model.CardInfoType
import com.lorrilia.im.user.core.remote.model.PaymentType
import com.lorrilia.im.user.feature.common.R
import java.io.Serializable

/**
 * Every field has a default, so callers can set only what they need; issuerCode defaults to "0"
 * while the other strings default to empty.
 */
data class PaymentMethodListItem(
    var paymentsIdx: Int = 0,
    var cardName: String = "",
    var isDefault: String = "",
    var displayCardNo: String = "",
    var issuerCode: String = "0",
    var issuerName: String = "", // 카드발급사명
    var cardType: String = "", // 카드구분
    var accountType: String = "", // 계좌구분
    var paymentMethod: String = PaymentsMethod.CARD.type, // CARD : 카드결재, BANK : 계좌이체
    var cardInfoType: Int = CardInfoType.Default.type,
    var paymentType: Int = PaymentType.Card.type,
    var isSelected: Boolean = false
) : Serializable {
    // Last "-"-separated segment of the card number, or the whole number if it has no separator
    val displayCardNoLast: String
        get() {
            val split = displayCardNo.split("-")
            // For "1234-5678-9012-3456" the split gives four parts and "3456" is returned;
            // "12345678" gives one part and is returned whole.
            return if (split.size >= 2) {
                split[split.size -1]
            } else {
                displayCardNo
            }
        }

    companion object {
        /**
         * Gives paymentsIdx 0 and leaves the other fields at their defaults, so paymentMethod is
         * CARD.
         */
        fun getDefaultCardInfoModel(context: Context): PaymentMethodListItem {
            return PaymentMethodListItem(
                paymentsIdx = 0,
                cardName = context.getString(R.string.payment_direct_payment)
            )
        }

        /**
         * Uses paymentsIdx -2, which tells it apart from the 0 given by getDefaultCardInfoModel.
         */
        fun getBusinessDeferredCardInfoModel(context: Context): PaymentMethodListItem {
            return PaymentMethodListItem(
                paymentsIdx = -2,
                cardName = context.getString(R.string.payment_deferred)
            )
        }
    }
}
