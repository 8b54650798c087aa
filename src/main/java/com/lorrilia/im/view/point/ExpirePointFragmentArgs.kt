/*
 * Holds the required accountType Int argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "accountType". Both readers throw IllegalArgumentException
 * instead of falling back to a default.
 */
package com.lorrilia.im.view.point

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ExpirePointFragmentArgs(
  val accountType: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("accountType", this.accountType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("accountType", this.accountType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExpirePointFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(ExpirePointFragmentArgs::class.java.classLoader)
      val __accountType : Int
      if (bundle.containsKey("accountType")) {
        __accountType = bundle.getInt("accountType")
      } else {
        throw IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue")
      }
      return ExpirePointFragmentArgs(__accountType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExpirePointFragmentArgs {
      // In a SavedStateHandle, a key that is present may still map to null, so a null value is
      // rejected separately from a missing key.
      val __accountType : Int?
      if (savedStateHandle.contains("accountType")) {
        __accountType = savedStateHandle["accountType"]
        if (__accountType == null) {
          throw IllegalArgumentException("Argument \"accountType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue")
      }
      return ExpirePointFragmentArgs(__accountType)
    }
  }
}
