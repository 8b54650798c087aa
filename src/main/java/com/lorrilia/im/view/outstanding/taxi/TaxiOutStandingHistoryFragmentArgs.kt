/*
 * Holds the single showMainButton navigation argument, which defaults to false. Converts it to and
 * from a Bundle and a SavedStateHandle, using the same "showMainButton" key in every direction.
 */
package com.lorrilia.im.view.outstanding.taxi

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TaxiOutStandingHistoryFragmentArgs(
  val showMainButton: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("showMainButton", this.showMainButton)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("showMainButton", this.showMainButton)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaxiOutStandingHistoryFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(TaxiOutStandingHistoryFragmentArgs::class.java.classLoader)
      val __showMainButton : Boolean
      // A missing key gives the default false, the same value the constructor default uses.
      if (bundle.containsKey("showMainButton")) {
        __showMainButton = bundle.getBoolean("showMainButton")
      } else {
        __showMainButton = false
      }
      return TaxiOutStandingHistoryFragmentArgs(__showMainButton)
    }

    @JvmStatic
    fun
        fromSavedStateHandle(savedStateHandle: SavedStateHandle): TaxiOutStandingHistoryFragmentArgs
        {
      // The value is read as nullable: a present key holding null throws IllegalArgumentException,
      // while an absent key gives false.
      val __showMainButton : Boolean?
      if (savedStateHandle.contains("showMainButton")) {
        __showMainButton = savedStateHandle["showMainButton"]
        if (__showMainButton == null) {
          throw IllegalArgumentException("Argument \"showMainButton\" of type boolean does not support null values")
        }
      } else {
        __showMainButton = false
      }
      return TaxiOutStandingHistoryFragmentArgs(__showMainButton)
    }
  }
}
