package com.lorrilia.im.view.magicpass

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorrilia.im.R

/**
 * Builds the navigation action from the magic pass screen to its guide dialog, packing the how-to
 * strings into the argument Bundle.
 */
class MagicPassFragmentDirections private constructor() {
  companion object {
    fun actionMagicPassFragmentToMagicPassGuideFragment(howToArray: Array<String>):
        NavDirections =
        ActionMagicPassFragmentToMagicPassGuideFragment(howToArray)
  }

  private data class ActionMagicPassFragmentToMagicPassGuideFragment(
    val howToArray: Array<String>
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_magicPassFragment_to_magicPassGuideFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "howToArray" must match the key MagicPassGuideFragment reads; a new Bundle is
        // built on each access.
        result.putStringArray("howToArray", this.howToArray)
        return result
      }
  }
}
