/*
 * Defines the argument-free navigation action from taxi history to the outstanding screen; the
 * private constructor leaves only the companion factory.
 */
package com.lorrilia.im.view.history.taxi.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorrilia.im.R

class TaxiHistoryFragmentDirections private constructor() {
  companion object {
    fun actionTaxiHistoryFragmentToNavOutstanding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_taxiHistoryFragment_to_nav_outstanding)
  }
}
