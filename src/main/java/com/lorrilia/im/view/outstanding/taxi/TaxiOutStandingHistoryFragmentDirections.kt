/*
 * Builds NavDirections for the two actions that leave the taxi outstanding history screen. One
 * goes to the detail screen with boardingIdx, and the other goes to the payment-change screen with
 * idx, paymentAccount and paymentIdx. Each private data class holds its arguments and builds a
 * fresh Bundle whenever arguments is read. Bundle keys must match the argument names the
 * destination screens read.
 */
package com.lorrilia.im.view.outstanding.taxi

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorrilia.im.R

/**
 * The constructor is private, so callers use only the companion factory functions.
 */
class TaxiOutStandingHistoryFragmentDirections private constructor() {
  private data class ActionTaxiOutStandingHistoryFragmentToOutStandingDetailFragment(
    val boardingIdx: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_taxiOutStandingHistoryFragment_to_outStandingDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putInt("boardingIdx", this.boardingIdx)
        return result
      }
  }

  /**
   * When a caller leaves them out, paymentAccount defaults to "1" and paymentIdx to -1.
   */
  private data class
      ActionTaxiOutStandingHistoryFragmentToOutStandingChangePaymentFragment(
    val idx: Int,
    val paymentAccount: String = "1",
    val paymentIdx: Int = -1,
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_taxiOutStandingHistoryFragment_to_outStandingChangePaymentFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("paymentAccount", this.paymentAccount)
        result.putInt("idx", this.idx)
        result.putInt("paymentIdx", this.paymentIdx)
        return result
      }
  }

  companion object {
    fun actionTaxiOutStandingHistoryFragmentToOutStandingDetailFragment(boardingIdx: Int):
        NavDirections = ActionTaxiOutStandingHistoryFragmentToOutStandingDetailFragment(boardingIdx
        )

    /**
     * These defaults mirror the data class defaults, so idx alone yields paymentAccount "1" and
     * paymentIdx -1.
     */
    fun
        actionTaxiOutStandingHistoryFragmentToOutStandingChangePaymentFragment(
      idx: Int,
      paymentAccount: String = "1",
      paymentIdx: Int = -1,
    ): NavDirections = ActionTaxiOutStandingHistoryFragmentToOutStandingChangePaymentFragment(idx,
        paymentAccount, paymentIdx)
  }
}
