/*
 * Defines the exceptions for a dispatch that is released: two rider-cancel cases and an API error.
 * Each subclass passes its dispatch index, as text, and a reason to the private base constructor,
 * which builds the message. For example, ApiResponseError.newInstance(7, "timeout") gives
 * "[release] timeout ( dispatchIdx : 7 )". The @JvmStatic factories let Java callers write
 * RiderCancelAfter.newInstance(idx).
 */
package com.lorrilia.im.support.firebase

abstract class BaseRecord private constructor(
    val index: String,
    val reason: String
) : Exception("[release] $reason ( dispatchIdx : $index )") {

    class RiderCancelBefore(dispatchIdx: Int) :
        BaseRecord("$dispatchIdx", "RiderCancelBefore") {
        companion object {
            @JvmStatic
            fun newInstance(dispatchIdx: Int): RiderCancelBefore {
                return RiderCancelBefore(dispatchIdx)
            }
        }
    }

    class RiderCancelAfter(dispatchIdx: Int) :
        BaseRecord("$dispatchIdx", "RiderCancelAfter") {
        companion object {
            @JvmStatic
            fun newInstance(dispatchIdx: Int): RiderCancelAfter {
                return RiderCancelAfter(dispatchIdx)
            }
        }
    }

    class ApiResponseError(dispatchIdx: Int, errorMsg: String) :
        BaseRecord("$dispatchIdx", errorMsg) {
        companion object {
            @JvmStatic
            fun newInstance(dispatchIdx: Int, errorMsg: String): ApiResponseError {
                return ApiResponseError(dispatchIdx, errorMsg)
            }
        }
    }
}
