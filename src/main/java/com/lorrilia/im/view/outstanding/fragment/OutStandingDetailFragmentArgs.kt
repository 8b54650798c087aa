/*
 * Holds the one required boardingIdx argument for the outstanding detail screen and converts it to
 * and from a Bundle or a SavedStateHandle under the key "boardingIdx". Neither reader has a
 * default. A missing key throws IllegalArgumentException, and so does a SavedStateHandle that
 * holds null under the key.
 */
package com.lorrilia.im.view.outstanding.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OutStandingDetailFragmentArgs(
        val boardingIdx: Int
) : NavArgs {
    @SuppressWarnings("CheckResult")
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("boardingIdx", this.boardingIdx)
        return result
    }

    @SuppressWarnings("CheckResult")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("boardingIdx", this.boardingIdx)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OutStandingDetailFragmentArgs {
            bundle.classLoader = OutStandingDetailFragmentArgs::class.java.classLoader
            val __boardingIdx : Int
            // The key is checked first because getInt returns 0 for a missing key. Without the
            // check, a missing argument would quietly become boardingIdx 0.
            if (bundle.containsKey("boardingIdx")) {
                __boardingIdx = bundle.getInt("boardingIdx")
            } else {
                throw IllegalArgumentException("Required argument \"boardingIdx\" is missing and does not have an android:defaultValue")
            }
            return OutStandingDetailFragmentArgs(__boardingIdx)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OutStandingDetailFragmentArgs {
            val __boardingIdx : Int?
            if (savedStateHandle.contains("boardingIdx")) {
                // Example: a handle made by toSavedStateHandle with boardingIdx 12 returns 12,
                // while an empty handle throws in the else branch.
                __boardingIdx = savedStateHandle["boardingIdx"]
                if (__boardingIdx == null) {
                    throw IllegalArgumentException("Argument \"boardingIdx\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"boardingIdx\" is missing and does not have an android:defaultValue")
            }
            return OutStandingDetailFragmentArgs(__boardingIdx)
        }
    }
}
