/*
 * Holds the change-payment arguments idx, paymentAccount and paymentIdx, and converts them to and
 * from a Bundle or a SavedStateHandle using the same string keys. Only idx is required. When
 * reading, a missing paymentAccount becomes "1" and a missing paymentIdx becomes -1, which match
 * the constructor defaults. Both readers throw IllegalArgumentException instead of building an
 * instance when idx is missing or when a present key holds null. As a result, toBundle followed by
 * fromBundle, or toSavedStateHandle followed by fromSavedStateHandle, returns an equal object.
 */
package com.lorrilia.im.view.outstanding.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class OutStandingChangePaymentFragment_nouseArgs(
    val idx: Int,
    val paymentAccount: String = "1",
    val paymentIdx: Int = -1
) : NavArgs {
    @SuppressWarnings("CheckResult")
    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Every field is written, defaults included, so reading this bundle back never takes a
        // default branch.
        result.putString("paymentAccount", this.paymentAccount)
        result.putInt("idx", this.idx)
        result.putInt("paymentIdx", this.paymentIdx)
        return result
    }

    @SuppressWarnings("CheckResult")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("paymentAccount", this.paymentAccount)
        result.set("idx", this.idx)
        result.set("paymentIdx", this.paymentIdx)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OutStandingChangePaymentFragment_nouseArgs {
            bundle.classLoader = OutStandingChangePaymentFragment_nouseArgs::class.java.classLoader
            val __paymentAccount : String?
            if (bundle.containsKey("paymentAccount")) {
                __paymentAccount = bundle.getString("paymentAccount")
                // A key that is present but holds a null string is rejected rather than replaced
                // with "1". Only a missing key gets the default.
                if (__paymentAccount == null) {
                    throw IllegalArgumentException("Argument \"paymentAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                __paymentAccount = "1"
            }
            // Presence is checked before reading because getInt returns 0 for a missing key.
            // Without this check, a missing idx would be indistinguishable from a real idx of 0.
            if (!bundle.containsKey("idx")) {
                throw IllegalArgumentException("Required argument \"idx\" is missing and does not have an android:defaultValue")
            }
            val __idx : Int
            __idx = bundle.getInt("idx")
            val __paymentIdx : Int
            // Example: a bundle holding only idx = 7 yields (7, "1", -1).
            if (bundle.containsKey("paymentIdx")) {
                __paymentIdx = bundle.getInt("paymentIdx")
            } else {
                __paymentIdx = -1
            }
            return OutStandingChangePaymentFragment_nouseArgs(__idx, __paymentAccount, __paymentIdx)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                OutStandingChangePaymentFragment_nouseArgs {
            val __paymentAccount : String?
            if (savedStateHandle.contains("paymentAccount")) {
                __paymentAccount = savedStateHandle["paymentAccount"]
                if (__paymentAccount == null) {
                    throw IllegalArgumentException("Argument \"paymentAccount\" is marked as non-null but was passed a null value")
                }
            } else {
                __paymentAccount = "1"
            }
            if (!savedStateHandle.contains("idx")) {
                throw IllegalArgumentException("Required argument \"idx\" is missing and does not have an android:defaultValue")
            }
            // Unlike a Bundle, a SavedStateHandle can hold null for an Int key. A missing idx and
            // a null idx are therefore separate failures with different messages.
            val __idx : Int?
            __idx = savedStateHandle["idx"]
            if (__idx == null) {
                throw IllegalArgumentException("Argument \"idx\" of type integer does not support null values")
            }
            val __paymentIdx : Int?
            if (savedStateHandle.contains("paymentIdx")) {
                __paymentIdx = savedStateHandle["paymentIdx"]
                // A present but null paymentIdx throws, while a missing paymentIdx becomes -1.
                if (__paymentIdx == null) {
                    throw IllegalArgumentException("Argument \"paymentIdx\" of type integer does not support null values")
                }
            } else {
                __paymentIdx = -1
            }
            return OutStandingChangePaymentFragment_nouseArgs(__idx, __paymentAccount, __paymentIdx)
        }
    }
}
