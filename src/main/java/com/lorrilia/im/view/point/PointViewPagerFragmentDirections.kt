/*
 * Builds NavDirections for the three navigation actions out of the point view pager fragment. The
 * first carries no arguments, the second passes accountType, and the third passes designatedIdx
 * with a type that defaults to 1. The class cannot be instantiated, so callers go through the
 * companion factories. Those factories hand back the private data classes only as NavDirections.
 */
package com.lorrilia.im.view.point

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorrilia.im.R

/**
 * Only the companion object is used; the private constructor blocks instances.
 */
class PointViewPagerFragmentDirections private constructor() {
  private data class ActionPointViewPagerFragmentToExpirePointFragment(
    val accountType: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_pointViewPagerFragment_to_expirePointFragment

    /**
     * A new Bundle is built on every read, and its keys must match the argument names declared for
     * this action.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("accountType", this.accountType)
        return result
      }
  }

  private data class ActionPointViewPagerFragmentToDesignatedDetailActivity(
    val designatedIdx: Int,
    val type: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_pointViewPagerFragment_to_designatedDetailActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("designatedIdx", this.designatedIdx)
        // type is always written, so when the caller omits it the destination still receives 1.
        result.putInt("type", this.type)
        return result
      }
  }

  companion object {
    fun actionPointViewPagerFragmentToPointGuideFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_pointViewPagerFragment_to_pointGuideFragment)

    fun actionPointViewPagerFragmentToExpirePointFragment(accountType: Int): NavDirections =
        ActionPointViewPagerFragmentToExpirePointFragment(accountType)

    /**
     * The default of 1 here and in the data class keep omitted calls consistent.
     */
    fun actionPointViewPagerFragmentToDesignatedDetailActivity(designatedIdx: Int, type: Int = 1): NavDirections =
        ActionPointViewPagerFragmentToDesignatedDetailActivity(designatedIdx, type)
  }
}
