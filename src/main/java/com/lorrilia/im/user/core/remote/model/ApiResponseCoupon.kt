/*
 * A list of coupon entries whose overrides each forward to ArrayList, so it behaves like a plain
 * ArrayList.
 */
package com.lorrilia.im.user.core.remote.model

/**
 * The concrete element type lets Gson read a top-level JSON array into this class.
 */
class ApiResponseCoupon : ArrayList<ApiResponseCouponInfo>(){
    override val size: Int
        get() = super.size

    override fun contains(element: ApiResponseCouponInfo): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ApiResponseCouponInfo): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ApiResponseCouponInfo): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ApiResponseCouponInfo): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when the index is outside 0 until size.
     */
    override fun removeAt(index: Int): ApiResponseCouponInfo {
        return super.removeAt(index)
    }
}
