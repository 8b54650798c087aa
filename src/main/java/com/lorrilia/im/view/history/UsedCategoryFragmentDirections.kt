/*
 * Factory functions that wrap navigation action IDs in argument-free NavDirections for the
 * category screen's two destinations, with the private constructor leaving the companion as the
 * only entry point.
 */
package com.lorrilia.im.view.history

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorrilia.im.R

class UsedCategoryFragmentDirections private constructor() {
    companion object {
        fun actionUsedCategoryFragmentToTaxiHistoryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_usedCategoryFragment_to_taxiHistoryFragment)

        fun actionUsedCategoryFragmentToDesignatedHistoryFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_usedCategoryFragment_to_designatedHistoryFragment)
    }
}
