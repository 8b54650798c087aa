/*
 * Holds one optional showMainButton flag for a navigation destination and converts it to and from
 * a Bundle or a SavedStateHandle under the same key. Both round trips rebuild an equal data class.
 * A missing key falls back to false on both read paths, which matches the constructor default.
 */
package com.lorrilia.im.view.outstanding.designated

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DesignatedOutStandingHistoryFragmentArgs(
        val showMainButton: Boolean = false
) : NavArgs {
    @SuppressWarnings("CheckResult")
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The flag is written even when it is false, so reading this bundle back always takes the
        // containsKey branch and never the default.
        result.putBoolean("showMainButton", this.showMainButton)
        return result
    }

    @SuppressWarnings("CheckResult")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showMainButton", this.showMainButton)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DesignatedOutStandingHistoryFragmentArgs {
            bundle.classLoader = DesignatedOutStandingHistoryFragmentArgs::class.java.classLoader
            val __showMainButton : Boolean
            // Example: an empty Bundle yields showMainButton = false, and a Bundle holding true
            // yields true.
            if (bundle.containsKey("showMainButton")) {
                __showMainButton = bundle.getBoolean("showMainButton")
            } else {
                __showMainButton = false
            }
            return DesignatedOutStandingHistoryFragmentArgs(__showMainButton)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DesignatedOutStandingHistoryFragmentArgs {
            val __showMainButton : Boolean?
            if (savedStateHandle.contains("showMainButton")) {
                __showMainButton = savedStateHandle["showMainButton"]
                // A SavedStateHandle can store an explicit null under the key. That case is
                // rejected with an exception instead of being treated as false, and only a missing
                // key gets the default.
                if (__showMainButton == null) {
                    throw IllegalArgumentException("Argument \"showMainButton\" of type boolean" +
                            " does not support null values")
                }
            } else {
                __showMainButton = false
            }
            return DesignatedOutStandingHistoryFragmentArgs(__showMainButton)
        }
    }
}
