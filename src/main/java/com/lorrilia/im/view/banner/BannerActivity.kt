/*
 * Shows a transparent full-screen carousel of banner images passed in as a serialized intent
 * extra, rotating them every 4 seconds and letting the user swipe between them or tap one.
 * onCreate reads the extra and fills the flipper with one image per banner, which starts the
 * handler-driven rotation. It then either builds indicator dots or, for the point-banner type,
 * raises the guideline and hides the dots. The handler, touch listener and swipe logic share
 * isFlipStarted, initialX and isTouched. Close buttons store a hide-until time in Hawk under keys
 * chosen by the type, and a tap reports the click to the view model and broadcasts the banner
 * link.
 */
package com.lorrilia.im.view.banner

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.databinding.ActivityBannerBinding
import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import com.lorrilia.im.user.core.remote.model.Banner
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.customview.flipperview.AspectRatioImageView
import com.lorrilia.im.view.customview.flipperview.ViewFlipperIndicator
import com.orhanobut.hawk.Hawk
import dagger.android.support.DaggerAppCompatActivity
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs

/**
 * Acts as the touch listener for every banner image; the suppression covers the deprecated
 * getSerializableExtra and onBackPressed calls.
 */
@Suppress("DEPRECATION")
class BannerActivity : DaggerAppCompatActivity(), View.OnTouchListener {

    private var _binding: ActivityBannerBinding? = null
    /**
     * Non-null accessor that throws if read before onCreate assigns _binding.
     */
    val binding: ActivityBannerBinding get() = _binding!!
    enum class BannerType { Banner, PointBanner }

    var mViewFlipper: ViewFlipperIndicator? = null
    /**
     * Holds a BannerType name taken from the BannerTypeIntent extra. Every branch tests only for
     * PointBanner, so any other string behaves like Banner.
     */
    var type: String = "Banner"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: BannerViewModel

    private val FLIP_HANDLER_MSG_ID = 1
    /**
     * Milliseconds between automatic flips, so 4000 means one page every 4 seconds.
     */
    private val FLIP_INTERVAL = 4000
    /**
     * Keeps runFlipper from queuing a second message chain; stopFlipper and onDestroy reset it.
     */
    private var isFlipStarted = false

    /**
     * X position of the last ACTION_DOWN, used as the swipe origin.
     */
    private var initialX : Float = 0.0f
    private val INDICATOR_RADIUS_SIZE = 15
    private val INDICATOR_MARGINE = 150

    /**
     * Horizontal distance in pixels that separates a tap (under 50) from a swipe (50 or more).
     */
    private val BANNER_MOVE_THRESHOLD = 50
    /**
     * True from ACTION_DOWN until a swipe or tap is handled, so one drag flips at most one page.
     */
    private var isTouched: Boolean = false

    /**
     * One dot per flipper child, in the same order; filled only for the Banner type.
     */
    private var ivArrayDotsPager = ArrayList<ImageView>()

    /**
     * Each message advances one page, refreshes the dots and reposts itself. This forms a loop
     * that runs until removeMessages or removeCallbacksAndMessages clears it.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == FLIP_HANDLER_MSG_ID) {
                mViewFlipper!!.showNext()
                setIndicator()

                val message = obtainMessage(FLIP_HANDLER_MSG_ID)
                sendMessageDelayed(message, FLIP_INTERVAL.toLong())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BannerViewModel::class.java)
        FirebaseUtil.logScreen(this, "mainBeginBanner")

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        type = intent.getStringExtra(BannerTypeIntent) ?: BannerType.Banner.name

        // Without the extra the activity closes before any view setup or handler message is
        // queued.
        if (intent.getSerializableExtra("bannerInfoList") == null) {
            finish()
            return
        } else {
            val bannerInfo: ApiResponseBannerInfo =
                intent.getSerializableExtra("bannerInfoList") as ApiResponseBannerInfo

            binding.btnClosetime.text = bannerInfo.bannerCloseName
            // The click handler casts this tag back with `as Int`, so it must hold a non-null Int
            // number of hours.
            binding.btnClosetime.tag = bannerInfo.bannerCloseTime

            // Must run before setBanner, which dereferences mViewFlipper with !!.
            initializeViews()
            setBanner(bannerInfo.bannerList)

            // PointBanner never builds dots, which is why setIndicator does nothing for this type.
            if (type  == BannerType.PointBanner.name) {

                val params = binding.guideLine.layoutParams as ConstraintLayout.LayoutParams
                params.guidePercent = 0.42f // 42% 높이로 설정
                binding.guideLine.layoutParams = params
                binding.flipperBanner.setPadding(0,0,0,0)
                binding.layoutIndicator.visibility = View.GONE
            } else {
                // Dots are built after setBanner so their count equals childCount, and the first
                // dot is selected to match displayed child 0.
                setupPagerIndicatorDots()
                ivArrayDotsPager.getOrNull(0)?.setImageResource(R.drawable.bg_banner_oval_selected)
            }
            setOnClickListener()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels both the flip loop and the pending animation runnable from setBanner, so neither
        // touches the flipper after destroy.
        mHandler.removeCallbacksAndMessages(null)
        isFlipStarted = false
        WebUrlUtil.setSchemeListener(null)
    }

    private fun setOnClickListener() {

        // Both branches store the close time, but only Banner logs the analytics action; either
        // way the screen then closes.
        binding.btnClosetime.setOnClickListener {
            if (type  == BannerType.PointBanner.name) {
                putCalculateClosetime(it.tag as Int)

            } else {
                FirebaseUtil.logAction(this@BannerActivity, "mainBeginBannerOptionClose")
                putCalculateClosetime(it.tag as Int)
            }
            onBackPressed()
        }

        binding.btnClose.setOnClickListener {
            FirebaseUtil.logAction(this@BannerActivity, "mainBeginBannerClose")
            onBackPressed()
        }

        // Clears the stored index and close time for the current type without closing the screen.
        binding.btnRemoveAll.setOnClickListener {
            removeDate()
        }
    }

    /*** Initialize views  */
    private fun initializeViews() {
        mViewFlipper = findViewById(R.id.flipper_banner)

        // Sets up the flipper's own indicator: both paints share one color, the current one filled
        // and the normal one a 2-pixel outline.
        mViewFlipper!!.setRadius(INDICATOR_RADIUS_SIZE)
        mViewFlipper!!.setMargin(INDICATOR_MARGINE)

        val mPaintCurrent = Paint()
        mPaintCurrent.color = ContextCompat.getColor(this, R.color.white_ea)

        mViewFlipper!!.setPaintCurrent(mPaintCurrent)

        val mPaintNormal = Paint()
        mPaintNormal.color = ContextCompat.getColor(this, R.color.white_ea)
        mPaintNormal.style = Paint.Style.STROKE
        mPaintNormal.strokeWidth = 2F

        mViewFlipper!!.setPaintNormal(mPaintNormal)
    }

    /**
     * Returns true only when at least one banner was added; a null or empty list hides the flipper
     * and returns false.
     */
    private fun setBanner(bannerList : List<Banner>?): Boolean {
        mViewFlipper!!.removeAllViews()
        var result = false

        if (bannerList != null && bannerList.size > 0) {
            val params: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

            val listSize = bannerList.size
            if (listSize > 0) {
                if (listSize > 1 && listSize > 0) {
                    // With two or more banners, the slide animations are attached 1000 ms later
                    // through mHandler.
                    mHandler.postDelayed(
                        {
                            val `in`: Animation =
                                AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right_medium)
                            val out: Animation =
                                AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_left_medium)

                            mViewFlipper!!.inAnimation = `in`
                            mViewFlipper!!.outAnimation = out
                        },
                        1000
                    )
                }

                mViewFlipper!!.visibility = View.VISIBLE
                for (i in 0 until listSize) {

                    val imageView = AspectRatioImageView(this)
                    imageView.layoutParams = params
                    // Link and idx ride on the view as tags; onTouch reads them back on a tap and
                    // casts idx to Int.
                    imageView.setTag(R.id.link, bannerList[i].link)
                    imageView.setTag(R.id.idx, bannerList[i].idx)

                    Glide
                        .with(this)
                        .load(bannerList[i].imageUrl)
                        .placeholder(R.drawable.bg_banner_placeholder)
                        .error(R.drawable.ic_banner_error)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(imageView)

                    imageView.id = i
                    imageView.setOnTouchListener(this)
                    mViewFlipper!!.addView(imageView, i)
                }

                // Rotation also starts for a single banner. The handler then keeps calling
                // showNext on the one child, whose in-animation is cleared below.
                if (listSize > 0) {
                    runFlipper()
                }
                if (listSize == 1) {
                    mViewFlipper!!.setInAnimation(null)
                }

            } else {
                mViewFlipper!!.visibility = View.GONE
            }
            result = true

        } else {
            mViewFlipper!!.visibility = View.GONE
        }
        return result
    }

    private fun setupPagerIndicatorDots() {
        val count = mViewFlipper!!.childCount
        if (mViewFlipper!!.childCount > 0) {
            for (i in 0 until count) {
                ivArrayDotsPager.add(ImageView(this))
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                params.setMargins(8, 0, 8, 0)
                ivArrayDotsPager[i].layoutParams = params
                ivArrayDotsPager[i].setImageResource(R.drawable.bg_banner_oval_unselected)
                // Tapping a dot only sets its alpha to 1; it does not change the page.
                ivArrayDotsPager[i].setOnClickListener { view -> view.alpha = 1F }

                binding.layoutIndicator.addView(ivArrayDotsPager[i])
                binding.layoutIndicator.bringToFront()
            }
        }
    }

    /**
     * Unselects every dot, then selects the one at displayedChild. This works because dot i was
     * created for child i.
     */
    private fun setIndicator() {
        if (type  == BannerType.PointBanner.name) {

        } else {
            ivArrayDotsPager?.let {
                for (iv in it) {
                    iv.setImageResource(R.drawable.bg_banner_oval_unselected)
                }

                it[mViewFlipper!!.displayedChild].setImageResource(R.drawable.bg_banner_oval_selected)

            }
        }

    }

    /**
     * The first flip comes a full FLIP_INTERVAL after start, so resuming never jumps a page at
     * once.
     */
    private fun runFlipper() {
        if (!isFlipStarted) {
            val message = mHandler.obtainMessage(FLIP_HANDLER_MSG_ID)
            mHandler.sendMessageDelayed(message, FLIP_INTERVAL.toLong())
            isFlipStarted = true
        }
    }

    private fun stopFlipper() {
        mHandler.removeMessages(FLIP_HANDLER_MSG_ID)
        isFlipStarted = false
    }


    fun isTranslucentStatusBar(): Boolean {
        return false
    }

    /**
     * value is in hours and the stored time is in epoch seconds. For example, now = 1,000,000 s
     * and value = 24 gives 1,000,000 + 86,400 = 1,086,400; zero stores 0L instead.
     */
    private fun putCalculateClosetime(value:Int) {
        if(value==0) {
            if (type  == BannerType.PointBanner.name) {
                Hawk.put("PREF_POINT_BANNER_CLOSETIME", 0L)
            }else {
                Hawk.put("PREF_BANNER_CLOSETIME", 0L)
            }
            return
        }
        val calculateValue: Long = (Date().time / 1000 + (value * 3600) )
        if (type  == BannerType.PointBanner.name) {
            Hawk.put("PREF_POINT_BANNER_CLOSETIME", calculateValue)
        }else {
            Hawk.put("PREF_BANNER_CLOSETIME", calculateValue)
        }
    }

    /**
     * Deletes the index and close-time keys that belong to the current type.
     */
    private fun removeDate() {
        if (type  == BannerType.PointBanner.name) {
            Hawk.delete("PREF_POINT_BANNER_INDEX")
            Hawk.delete("PREF_POINT_BANNER_CLOSETIME")
        } else {
            Hawk.delete("PREF_BANNER_INDEX")
            Hawk.delete("PREF_BANNER_CLOSETIME")
        }
    }

    /**
     * distance is initialX minus the current x, so a positive value means the finger moved left.
     * ACTION_DOWN pauses rotation, ACTION_UP tells a tap from a drag, and ACTION_MOVE performs the
     * swipe.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val touchX : Float  = event.x
        val distance = initialX - touchX

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = event.x
                stopFlipper()
                isTouched = true
            }

            MotionEvent.ACTION_UP -> {
                // For example, down at x=200 and up at x=220 gives distance -20; abs is 20, under
                // 50, so it counts as a tap.
                if (isTouched && abs(distance) < BANNER_MOVE_THRESHOLD) {
                    FirebaseUtil.logAction(
                    this@BannerActivity,
                    "mainBeginBanner"
                    )

                    val link = v.getTag(R.id.link).toString()
                    val idx = v.getTag(R.id.idx) as Int


                    clickBanner(idx)


                    val bundle = Bundle()
                    bundle.putString(WebUrlUtil.SchemaPath.LINK, link)

                    // The link travels through BaseApplication.pushBundle plus a broadcast.
                    // PointBanner then closes, while Banner resumes rotation if it has more than
                    // one page.
                    BaseApplication.pushBundle = bundle
                    sendBroadCast(Intent("ACTION_FROM_PUSH_CLICK_PUSH"), this@BannerActivity)
                    if (type  == BannerType.PointBanner.name) {
                        finish()
                    } else if (mViewFlipper!!.childCount > 1) {
                        runFlipper()
                    }

                    isTouched = false
                    return false
                } else {
                    // A drag or an already-handled swipe ends here, restarting rotation when there
                    // is more than one page.
                    if (mViewFlipper!!.getChildCount() > 1) {
                        runFlipper()
                    }
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // With a single banner, moves are consumed without flipping.
                if (mViewFlipper!!.childCount <= 1) {
                    return true
                }
                // 이동 거리가 특정거리 (BANNER_MOVE_THRESHOLD) 이상인 경우에는 왼쪽/오른쪽으로 이동
                if (isTouched && abs(distance) >= BANNER_MOVE_THRESHOLD) {

                    // Moving left shows the next page with the default animations. Moving right
                    // swaps in left-in/right-out animations for showPrevious, which are then
                    // restored to the defaults below.
                    if (distance > 0) {
                        mViewFlipper!!.showNext()
                        setIndicator()

                    } else {
                        mViewFlipper!!.inAnimation =
                            AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left_medium)
                        mViewFlipper!!.outAnimation =
                            AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_right_medium)
                        mViewFlipper!!.showPrevious()
                        setIndicator()

                    }
                    mViewFlipper!!.inAnimation =
                        AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right_medium)
                    mViewFlipper!!.outAnimation =
                        AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_left_medium)

                    // Clearing the flag stops further moves in the same gesture from flipping
                    // again. Those later moves restart rotation, and ACTION_UP takes its non-tap
                    // branch.
                    isTouched = false

                    return false
                }
                if (!isTouched) {
                    runFlipper()
                }
            }
        }

        return true
    }

    companion object {
        /**
         * Intent extra key whose value is a BannerType name.
         */
        @JvmField
        val BannerTypeIntent = "BannerTypeIntent"
    }

    /**
     * Forwards the tapped banner's idx to the view model.
     */
    private fun clickBanner(idx: Int) {
        viewModel.putClickBanner(idx)

    }

    fun onNetworkStatusChanged(isEnable: Boolean) {

    }
}
