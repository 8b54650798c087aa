/*
 * Builds the NavDirections used to leave the designated outstanding history screen for either the
 * change-payment screen or the detail screen. The outer class has a private constructor, so
 * callers go through the companion factories. Each factory wraps its arguments in a private data
 * class that pairs a fixed action id with a Bundle. Because these are data classes, two directions
 * built from the same values compare equal.
 */
package com.lorrilia.im.view.outstanding.designated

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorrilia.im.R

class DesignatedOutStandingHistoryFragmentDirections private constructor() {
    private data class ActionDesignatedOutStandingHistoryFragmentToOutStandingChangePaymentFragment(
            val idx: Int,
            val paymentAccount: String = "1",
            val paymentIdx: Int = -1
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_designatedOutStandingHistoryFragment_to_outStandingChangePaymentFragment

        /**
         * A new Bundle is built on every access, and all three values are written even when they
         * are defaults. For example, idx 5 passed alone sends paymentAccount "1" and paymentIdx -1
         * explicitly.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("paymentAccount", this.paymentAccount)
            result.putInt("idx", this.idx)
            result.putInt("paymentIdx", this.paymentIdx)
            return result
        }
    }

    private data class ActionDesignatedOutStandingHistoryFragmentToOutStandingDetailFragment(
            val boardingIdx: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_designatedOutStandingHistoryFragment_to_outStandingDetailFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("boardingIdx", this.boardingIdx)
            return result
        }
    }

    companion object {
        /**
         * Only idx is required. paymentAccount defaults to the string "1" and paymentIdx to -1,
         * the same defaults that OutStandingChangePaymentFragment_nouseArgs applies when those
         * keys are missing.
         */
        fun actionDesignatedOutStandingHistoryFragmentToOutStandingChangePaymentFragment(
            idx: Int,
            paymentAccount: String = "1",
            paymentIdx: Int = -1
        ): NavDirections =
                ActionDesignatedOutStandingHistoryFragmentToOutStandingChangePaymentFragment(idx,
                        paymentAccount, paymentIdx)

        /**
         * boardingIdx has no default here, and it is the one key that
         * OutStandingDetailFragmentArgs requires.
         */
        fun actionDesignatedOutStandingHistoryFragmentToOutStandingDetailFragment(
            boardingIdx: Int
        ): NavDirections =
                ActionDesignatedOutStandingHistoryFragmentToOutStandingDetailFragment(boardingIdx)
    }
}
