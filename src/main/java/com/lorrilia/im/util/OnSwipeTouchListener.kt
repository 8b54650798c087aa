/*
 * Turns fling gestures on a view into four directional callbacks that subclasses override. onTouch
 * feeds each MotionEvent to a GestureDetector built in init around the inner GestureListener.
 * onDown returns true so that the detector keeps receiving the gesture. onFling picks the dominant
 * axis, checks distance and speed against the thresholds, and calls onSwipeRight, onSwipeLeft,
 * onSwipeBottom or onSwipeTop.
 */
package com.lorrilia.im.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener {

    private val gestureDetector: GestureDetector

    companion object {
        /**
         * Both limits are compared with absolute values: pixels of travel for distance, and pixels
         * per second for velocity.
         */
        private const val SWIPE_THRESHOLD = 80
        private const val SWIPE_VELOCITY_THRESHOLD = 80
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Any exception from the detector is swallowed, and the touch is reported as not handled.
        return try {
            gestureDetector.onTouchEvent(event)
        } catch (e: Exception) {
            false
        }
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent,
            velocityX: Float, velocityY: Float
        ): Boolean {
            return try {
                // When e1 is null, the !! throws and the catch below returns false, so no callback
                // fires.
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                // Example: dx=120 and dy=-30 take the horizontal branch; 120 > 80, so with |vx| >
                // 80 onSwipeRight fires. When |dx| equals |dy|, the vertical branch is taken.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        return true
                    }
                } else {
                    if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom()
                        } else {
                            onSwipeTop()
                        }
                        return true
                    }
                }
                false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }
}
