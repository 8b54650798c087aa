/*
 * Builds the NavDirections for the two navigation actions that leave the designated history
 * fragment. The detail action carries designatedIdx and type (defaulting to 1) in a Bundle. The
 * outstanding action carries no arguments.
 */
package com.lorrilia.im.view.history.designated.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorrilia.im.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class DesignatedHistoryFragmentDirections private constructor() {
  private data class ActionDesignatedHistoryFragmentToDesignatedDetailActivity(
    val designatedIdx: Int,
    val type: Int = 1
  ) : NavDirections {
    override val actionId: Int = R.id.action_designatedHistoryFragment_to_designatedDetailActivity

    /**
     * A fresh Bundle is built on every read. Its keys match the ones
     * DesignatedDetailActivityArgs.fromBundle reads back on the detail screen.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("designatedIdx", this.designatedIdx)
        result.putInt("type", this.type)
        return result
      }
  }

  companion object {
    fun actionDesignatedHistoryFragmentToNavOutstanding(): NavDirections =
        ActionOnlyNavDirections(R.id.action_designatedHistoryFragment_to_nav_outstanding)

    fun actionDesignatedHistoryFragmentToDesignatedDetailActivity(
      designatedIdx: Int,
      type: Int = 1
    ): NavDirections = ActionDesignatedHistoryFragmentToDesignatedDetailActivity(designatedIdx,
        type)
  }
}
