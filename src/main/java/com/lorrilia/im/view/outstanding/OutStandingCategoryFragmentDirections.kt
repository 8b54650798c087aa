/*
 * Builds navigation requests that lead from the outstanding category screen to either the taxi or
 * the designated outstanding history screen, each carrying one boolean flag. Callers use the
 * companion factory functions, which wrap the flag in a private data class whose actionId and
 * arguments the navigation framework reads.
 */
package com.lorrilia.im.view.outstanding

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorrilia.im.R

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion.
 */
class OutStandingCategoryFragmentDirections private constructor() {
    private data class ActionOutStandingCategoryFragmentToTaxiOutStandingHistoryFragment(
        val showMainButton: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_outStandingCategoryFragment_to_taxiOutStandingHistoryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination must read the same "showMainButton" key; each read builds a
                // fresh Bundle.
                result.putBoolean("showMainButton", this.showMainButton)
                return result
            }
    }

    private data class ActionOutStandingCategoryFragmentToDesignatedOutStandingHistoryFragment(
        val showMainButton: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_outStandingCategoryFragment_to_designatedOutStandingHistoryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("showMainButton", this.showMainButton)
                return result
            }
    }

    companion object {
        /**
         * Leaving out the flag passes false, the same as the data class default.
         */
        fun actionOutStandingCategoryFragmentToTaxiOutStandingHistoryFragment(showMainButton: Boolean =
                false): NavDirections =
                ActionOutStandingCategoryFragmentToTaxiOutStandingHistoryFragment(showMainButton)

        fun actionOutStandingCategoryFragmentToDesignatedOutStandingHistoryFragment(showMainButton: Boolean =
                false): NavDirections =
                ActionOutStandingCategoryFragmentToDesignatedOutStandingHistoryFragment(showMainButton)
    }
}
