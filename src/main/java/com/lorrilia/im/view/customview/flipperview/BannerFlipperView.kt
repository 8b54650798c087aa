/*
 * Shows a list of banners in a ViewPager2 with a row of indicator dots and timed auto-advance.
 * setBanners copies the list, builds a fresh MenuBannerAdapter with the current click listener,
 * redraws one dot per banner and, when there is more than one banner, registers the page callback.
 * The adapter reports a huge item count, so page indices keep growing and both the adapter and the
 * callback map them back with position modulo the list size. A Runnable posted on the view's
 * handler advances one page by animating a fake drag; user dragging stops it, returning to idle
 * restarts it, and detaching from the window stops it.
 */
package com.lorrilia.im.view.customview.flipperview

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.lorrilia.im.R
import com.lorrilia.im.data.model.Banner

class BannerFlipperView : ConstraintLayout {
    /**
     * Passed by reference to each new adapter, so the adapter reads the same list this view clears
     * and refills.
     */
    val arrayList = ArrayList<Banner>()
    var isStartAnim = false
    /**
     * The adapter's listener is a lateinit property, so handing it this no-op keeps banner clicks
     * from reaching an unset property when setBanners is called without a listener.
     */
    private var listener: MenuBannerAdapter.BannerItemListener = object : MenuBannerAdapter.BannerItemListener {
        override fun onClick(url: String, idx: Int) {
        }

    }
    lateinit var menuBanner: ViewPager2
    /**
     * Both shorter constructors chain into the three-argument one so init runs exactly once per
     * instance.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrSet: AttributeSet?) : this(context, attrSet, 0)
    constructor(context: Context, attrSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrSet,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        val view =
            LayoutInflater.from(this@BannerFlipperView.context)
                .inflate(R.layout.view_flipper_banner, this, false)
        menuBanner = view.findViewById(R.id.menu_banner)
        addView(view)
    }

    fun setBanners(imgArray: List<Banner>) {
        arrayList.clear()
        arrayList.addAll(imgArray)
        setImage()
    }

    fun setBanners(imgArray: List<Banner>, bannerItemListener: MenuBannerAdapter.BannerItemListener) {
        arrayList.clear()
        arrayList.addAll(imgArray)
        setBannerListener(bannerItemListener)
        setImage()
    }

    private fun setBannerListener(bannerItemListener: MenuBannerAdapter.BannerItemListener) {
        listener = bannerItemListener
    }

    private fun setImage() {
        val adapter = MenuBannerAdapter(context, arrayList)
        adapter.setBannerItemListener(listener)
        menuBanner.adapter = adapter
        setIndicator()
        setPageListener()
    }


    fun setPageListener() {
        if (arrayList.size > 1) {
            // With zero or one banner no callback is attached, so the indicator never moves and
            // the idle handler never starts auto-scroll.
            menuBanner.registerOnPageChangeCallback(pageChangeListener)
        }
    }

    fun setIndicator() {
        val ll = findViewById<LinearLayout>(R.id.layout_indicator)
        ll.removeAllViews()
        val size = arrayList.size
        val dots = arrayOfNulls<ImageView>(size)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes raw pixels, so this spacing does not scale with screen density.
        lp.setMargins(6, 0, 6, 4)
        for (i in 0 until size) {
            dots[i] = ImageView(context)
            dots[i]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_indicator_unselect
                )
            )
            dots[i]!!.layoutParams = lp
            ll.addView(dots[i])
        }

        // Highlights the first dot; with an empty list no dots exist and the highlight loop does
        // nothing.
        setCurrentIndicator(0, ll)
    }

    private fun setCurrentIndicator(position: Int, ll: LinearLayout) {
        val size = ll.childCount
        // Repaints every child so exactly one dot, the one at position, shows the selected
        // drawable; a position outside the child range leaves all dots unselected.
        for (i in 0 until size) {
            (ll.getChildAt(i) as ImageView).setImageDrawable(
                if (i == position) ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_indicator_select
                ) else ContextCompat.getDrawable(
                    context,
                    R.drawable.shape_indicator_unselect
                )
            )
        }
    }

    internal fun setCurrentIndicator(position: Int) {
        val ll = findViewById<LinearLayout>(R.id.layout_indicator)
        setCurrentIndicator(position, ll)
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            if (!arrayList.isNullOrEmpty() && arrayList.size > 1) {
                // Page indices run far past the list size; with 3 banners, page 7 maps to dot 7 %
                // 3 = 1.
                setCurrentIndicator(position % arrayList.size)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    val currentItem = menuBanner.currentItem
                    val size = arrayList.size
                    // Page 0 has nothing to its left, so on settling there the pager jumps without
                    // animation to page size, which shows the same banner; with 3 banners it moves
                    // from 0 to 3, since 3 % 3 = 0.
                    if (currentItem == 0) {
                        menuBanner.setCurrentItem(size, false)
                    }
                    // Every settle restarts the timer, so auto-advance resumes after a user swipe
                    // ends.
                    startAutoScrollBanner()
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    stopAutoScrollBanner()
                }
                ViewPager2.SCROLL_STATE_SETTLING -> {
                }
            }
        }
    }


    //Handler Banner 자동 슬라이딩
    private val bannerRunnable = object : Runnable {
        override fun run() {
            // Once stopAutoScrollBanner clears the flag, a run already in flight exits without
            // reposting, which ends the loop.
            if (!isStartAnim) {
                return
            }
            // Reposting before animating makes the next advance fire 2700 ms after this one
            // starts, while the 300 ms slide plays.
            handler.postDelayed(this, 2700)
            setCurrentItem(menuBanner, menuBanner.currentItem + 1, 300)
        }
    }

    fun startAutoScrollBanner() {
        if (handler != null) {
            isStartAnim = true
            // The first advance waits 3000 ms; later ones follow the 2700 ms repost in
            // bannerRunnable.
            handler.postDelayed(bannerRunnable, 3000)
        }
    }

    fun stopAutoScrollBanner() {
        if (handler != null) {
            isStartAnim = false
            handler.removeCallbacks(bannerRunnable)
        }
    }

    private fun setCurrentItem(
        pager: ViewPager2,
        item: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pagePxWidth: Int = pager.width
    ) {
        // Animates the pixel distance to the target page; for a 1080 px pager moving from page 4
        // to 5 it runs 0 to 1080, and the default pagePxWidth is read from the pager when the call
        // is made.
        val animator = ValueAnimator.ofInt(0, pagePxWidth * (item - pager.currentItem))
        var previousValue = 0

        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            // Only the change since the last frame is dragged; it is negated because dragging
            // content left brings the next page in.
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            pager.fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // fakeDragBy only takes effect between beginFakeDrag and endFakeDrag, so the drag
                // is opened when the animation starts and closed when it ends, letting the pager
                // settle on the target page.
                pager.beginFakeDrag()
            }

            override fun onAnimationEnd(animator: Animator) {
                pager.endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the pending runnable so it does not keep reposting after the view leaves the
        // window.
        stopAutoScrollBanner()
    }
}
