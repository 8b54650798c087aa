/*
 * Holds the single showMainButton navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "showMainButton". When the key is missing, both readers return
 * false.
 */
package com.lorrilia.im.view.outstanding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OutStandingCategoryFragmentArgs(
  val showMainButton: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // This key must match the one read by fromBundle and fromSavedStateHandle.
    result.putBoolean("showMainButton", this.showMainButton)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showMainButton", this.showMainButton)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OutStandingCategoryFragmentArgs {
      // The class loader is set before reading so the bundle is unparcelled with this class's
      // loader.
      bundle.classLoader = OutStandingCategoryFragmentArgs::class.java.classLoader
      val __showMainButton : Boolean
      if (bundle.containsKey("showMainButton")) {
        __showMainButton = bundle.getBoolean("showMainButton")
      } else {
        __showMainButton = false
      }
      return OutStandingCategoryFragmentArgs(__showMainButton)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OutStandingCategoryFragmentArgs {
      val __showMainButton : Boolean?
      if (savedStateHandle.contains("showMainButton")) {
        __showMainButton = savedStateHandle["showMainButton"]
        // A key that is present but holds null is rejected with an exception, while a missing key
        // defaults to false.
        if (__showMainButton == null) {
          throw IllegalArgumentException("Argument \"showMainButton\" of type boolean does not support null values")
        }
      } else {
        __showMainButton = false
      }
      return OutStandingCategoryFragmentArgs(__showMainButton)
    }
  }
}
