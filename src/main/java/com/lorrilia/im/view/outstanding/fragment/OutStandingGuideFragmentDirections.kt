/*
 * Builds the navigation actions that leave the guide screen. Each companion factory wraps one
 * action resource ID in an argument-free ActionOnlyNavDirections for a NavController to navigate
 * with.
 */
package com.lorrilia.im.view.outstanding.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorrilia.im.R

class OutStandingGuideFragmentDirections private constructor() {
  companion object {
    fun actionOutStandingGuideFragmentToNavOutstanding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_outStandingGuideFragment_to_nav_outstanding)

    /**
     * Opens the call popup screen, which has its own Directions class.
     */
    fun actionOutStandingGuideFragmentToOutStandingGuideIsCallFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_outStandingGuideFragment_to_outStandingGuideIsCallFragment)
  }
}
