/*
 * Draws a marker's shadow and shows or hides it by rewriting its own layout params. show and hide
 * flip the isShow flag and cancel any running animator, so only one animation drives the size at a
 * time. Each then either animates over 150 ms or applies the end state at once. show scales
 * height, width and top margin together from zero and records the last values. hide keeps full
 * height and width and shrinks only the top margin, from the last recorded value towards zero,
 * leaving the view visible. Both write through setSize, which needs the parent to supply
 * MarginLayoutParams.
 */
package com.lorrilia.im.user.feature.invmap.cutomview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.lorrilia.im.user.feature.invmap.R

class MarkerShadowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var valueAnimator: ValueAnimator? = null
    /**
     * Makes repeated calls in the same state return at once; it flips before any animation starts,
     * so reversing mid-animation cancels the running animator.
     */
    private var isShow: Boolean = false

    /**
     * Values from the latest show frame; hide starts its margin shrink from lastMarginTop, so a
     * show cancelled halfway leaves a partial margin to shrink from.
     */
    private var lastHeight = 0
    private var lastWidth = 0
    private var lastMarginTop = 0

    private val duration = 150
    private val height = resources.getDimensionPixelSize(R.dimen.height_shadow)
    private val width = resources.getDimensionPixelSize(R.dimen.width_shadow)
    private val marginTop = resources.getDimensionPixelSize(R.dimen.margin_shadow)

    fun show(animation: Boolean) {
        if (isShow) {
            return
        } else if (valueAnimator?.isRunning == true) {
            valueAnimator?.cancel()
        }

        isShow = true

        if (animation) {
            valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = this@MarkerShadowView.duration.toLong()
                interpolator = DecelerateInterpolator()
                addUpdateListener { value ->
                    val fraction = value.animatedValue as Float
                    // Each frame scales the dimension resources by the fraction; e.g. a 20 px
                    // height at fraction 0.5 gives 10 px.
                    lastHeight = (this@MarkerShadowView.height * fraction).toInt()
                    lastWidth = (this@MarkerShadowView.width * fraction).toInt()
                    lastMarginTop = (this@MarkerShadowView.marginTop * fraction).toInt()
                    setSize(lastHeight, lastWidth, lastMarginTop)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        this@MarkerShadowView.visibility = VISIBLE
                    }
                })
                start()
            }
        } else {
            visibility = View.VISIBLE
            // Recorded so that a later animated hide shrinks the margin from the full value.
            lastMarginTop = marginTop
            setSize(height, width, marginTop)
        }
    }

    fun hide(animation: Boolean) {
        if (!isShow) {
            return
        } else if (valueAnimator?.isRunning == true) {
            valueAnimator?.cancel()
        }
        isShow = false
        if (animation) {
            valueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                duration = this@MarkerShadowView.duration.toLong()
                interpolator = AccelerateInterpolator()
                addUpdateListener { value ->
                    val fraction = value.animatedValue as Float
                    // The fraction runs from 1 to 0, so the margin falls from lastMarginTop to
                    // zero while width and height stay full.
                    setSize(height, width, (lastMarginTop * fraction).toInt())
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        this@MarkerShadowView.visibility = VISIBLE
                        setSize(height, width, 0)
                    }
                })
                start()
            }
        } else {
            visibility = View.VISIBLE
            setSize(height, width, 0)
        }
    }

    private fun setSize(height: Int, width: Int, marginTop: Int) {
        // The cast throws if the parent's layout params are not margin params; assigning
        // layoutParams back makes the view lay out again.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.height = height
        params.width = width
        params.topMargin = marginTop
        layoutParams = params
    }
}
