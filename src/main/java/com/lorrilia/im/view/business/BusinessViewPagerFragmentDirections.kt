/*
 * Holds the navigation directions from the business pager screen; each factory wraps one action
 * resource ID in ActionOnlyNavDirections, carrying no arguments, for a NavController's navigate
 * call.
 */
package com.lorrilia.im.view.business

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorrilia.im.R

class BusinessViewPagerFragmentDirections private constructor() {
  companion object {
    fun actionBusinessViewPagerFragmentToBusinessReservationInquiryFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_businessViewPagerFragment_to_businessReservationInquiryFragment)

    fun actionBusinessViewPagerFragmentToBusinessJoinInquiryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_businessViewPagerFragment_to_businessJoinInquiryFragment)
  }
}
