/*
 * Holds the arguments for opening the designated detail screen: designatedIdx is required and type
 * defaults to 1. Both pairs, toBundle with fromBundle and toSavedStateHandle with
 * fromSavedStateHandle, use the keys "designatedIdx" and "type", so a round trip gives back equal
 * values.
 */
package com.lorrilia.im.view.history.designated.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DesignatedDetailActivityArgs(
  val designatedIdx: Int,
  val type: Int = 1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("designatedIdx", this.designatedIdx)
    result.putInt("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("designatedIdx", this.designatedIdx)
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DesignatedDetailActivityArgs {
      // The class loader is set before any value is read, so the bundle's contents unmarshal with
      // this class's loader.
      bundle.setClassLoader(DesignatedDetailActivityArgs::class.java.classLoader)
      val __designatedIdx : Int
      // designatedIdx has no default, so a bundle without the key fails with
      // IllegalArgumentException.
      if (bundle.containsKey("designatedIdx")) {
        __designatedIdx = bundle.getInt("designatedIdx")
      } else {
        throw IllegalArgumentException("Required argument \"designatedIdx\" is missing and does not have an android:defaultValue")
      }
      val __type : Int
      // An absent type falls back to 1, the same default the constructor uses.
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 1
      }
      return DesignatedDetailActivityArgs(__designatedIdx, __type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DesignatedDetailActivityArgs {
      val __designatedIdx : Int?
      if (savedStateHandle.contains("designatedIdx")) {
        // A SavedStateHandle can hold the key with a null value. That case is rejected separately
        // because the property is a non-null Int.
        __designatedIdx = savedStateHandle["designatedIdx"]
        if (__designatedIdx == null) {
          throw IllegalArgumentException("Argument \"designatedIdx\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"designatedIdx\" is missing and does not have an android:defaultValue")
      }
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        // Matches the constructor default, so omitting type here or in a bundle gives 1 either
        // way.
        __type = 1
      }
      return DesignatedDetailActivityArgs(__designatedIdx, __type)
    }
  }
}
