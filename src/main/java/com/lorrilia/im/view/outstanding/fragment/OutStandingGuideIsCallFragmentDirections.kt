/*
 * Gives the call popup's only exit action as an argument-free ActionOnlyNavDirections. The private
 * constructor leaves the companion factory as the only entry point.
 */
package com.lorrilia.im.view.outstanding.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorrilia.im.R

class OutStandingGuideIsCallFragmentDirections private constructor() {
  companion object {
    fun actionOutStandingGuideIsCallFragmentToNavOutstanding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_outStandingGuideIsCallFragment_to_nav_outstanding)
  }
}
