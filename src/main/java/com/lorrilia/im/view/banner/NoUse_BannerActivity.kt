/*
 * Shows banner images passed in the intent on a transparent window, flipping to the next one every
 * four seconds and letting the user swipe between them or tap one. onCreate reads the banner type
 * and the serialized banner info, then setBanner builds one image view per banner. For point
 * banners the layout is shrunk; for other banners a row of dots is built, and setIndicator keeps
 * it in step with the flipper's displayed child. The main-looper handler and onTouch share
 * isFlipStarted and isTouched: a touch down stops auto-flipping, a move past the threshold flips
 * once, and lifting the finger restarts it. The close-for-a-while button stores an expiry time in
 * Hawk under a key chosen by banner type.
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
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lorrilia.im.R
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import com.lorrilia.im.user.core.remote.model.Banner
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.ui.utils.ViewModelFactory
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.customview.flipperview.AspectRatioImageView
import com.lorrilia.im.view.customview.flipperview.ViewFlipperIndicator
import com.orhanobut.hawk.Hawk

import dagger.android.support.DaggerAppCompatActivity

import java.util.Date

import javax.inject.Inject

open class NoUse_BannerActivity : DaggerAppCompatActivity(), View.OnTouchListener {
    companion object {
        /**
         * Intent extra key whose string value names a BannerType; when it is missing, onCreate
         * falls back to Banner.
         */
        const val BannerTypeIntent: String = "BannerTypeIntent"
    }

    var mViewFlipper: ViewFlipperIndicator? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel : BannerViewModel

    /**
     * What code of the auto-flip messages; runFlipper posts it and stopFlipper removes it, so both
     * must use this same value.
     */
    private val FLIP_HANDLER_MSG_ID = 1
    /**
     * Delay in milliseconds between automatic flips.
     */
    private val FLIP_INTERVAL = 4000

    //indicator
    private val INDICATOR_RADIUS_SIZE = 15
    private val INDICATOR_MARGINE = 150

    /**
     * Lets runFlipper start only one pending chain of flip messages; stopFlipper resets it so the
     * chain can be started again.
     */
    private var isFlipStarted = false
    /**
     * Set on ACTION_DOWN and cleared once a swipe or tap is handled, so one gesture flips the
     * banner at most once.
     */
    private var isTouched = false
    // ViewFlipper 가 움직이는 임계값
    private val BANNER_MOVE_THRESHOLD = 50

    // banner touch 를 위해 필요한 값
    private var initialX = 0f
    /**
     * Holds one dot per flipper child in child order, so the flipper's displayedChild index picks
     * the dot to highlight.
     */
    private val ivArrayDotsPager = ArrayList<ImageView>()

    var type = BannerType.Banner.name

    /**
     * Each flip message advances the flipper, refreshes the dots and sends the next message, so
     * the loop repeats until stopFlipper removes the pending message.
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
        viewModel = ViewModelProvider(this,viewModelFactory).get(BannerViewModel::class.java)
        setContentView(R.layout.activity_banner)

        FirebaseUtil.logScreen(this, "mainBeginBanner")

        // 배경 투명하게
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        type = intent.getStringExtra(BannerTypeIntent) ?: BannerType.Banner.name

        // banner 리스트가 없으면 return
        if (intent.getSerializableExtra("bannerInfoList") == null) {
            // Without banner info there is nothing to show, so the activity closes before any view
            // is set up.
            finish()
            return
        }

        val bannerInfo = intent.getSerializableExtra("bannerInfoList") as ApiResponseBannerInfo
        // 오늘 하루 보지 않기
        findViewById<Button>(R.id.btn_closetime).text = bannerInfo.bannerCloseName
        // The close time, in hours, is kept as the button's tag; the click handler reads it back
        // as an Int for putCalculateClosetime.
        findViewById<Button>(R.id.btn_closetime).tag = bannerInfo.bannerCloseTime

        // initializeViews must run first, because setBanner dereferences mViewFlipper.
        initializeViews()
        setBanner(bannerInfo.bannerList)

        // Point banners move the guideline to 42 percent, drop the flipper padding and hide the
        // dot row; setIndicator also returns early for this type.
        if (type == BannerType.PointBanner.name) {
            val param = findViewById<Guideline>(R.id.guide_line).layoutParams as ConstraintLayout.LayoutParams
            param.guidePercent = 0.42f
            findViewById<Guideline>(R.id.guide_line).layoutParams = param
            findViewById<ViewFlipperIndicator>(R.id.flipper_banner).setPadding(0, 0, 0, 0)
            findViewById<LinearLayout>(R.id.layout_indicator).visibility = View.GONE
        } else {
            //인디케이터 초기화
            setupPagerIndicatorDots()
            // The flipper starts on child 0, so the first dot is selected; firstOrNull does
            // nothing when no dots were built.
            ivArrayDotsPager.firstOrNull()?.setImageResource(R.drawable.bg_banner_oval_selected)
        }

        //오늘 하루 그만보기
        findViewById<Button>(R.id.btn_closetime).setOnClickListener { view ->
            if (type == BannerType.PointBanner.name) {
                putCalculateClosetime(view.tag as Int)
            } else {
                FirebaseUtil.logAction(this, "mainBeginBannerOptionClose")
                putCalculateClosetime(view.tag as Int)
            }
            onBackPressed()
        }

        //닫기
        findViewById<Button>(R.id.btn_close).setOnClickListener { view ->
            FirebaseUtil.logAction(this, "mainBeginBannerClose")
            onBackPressed()
        }

        //remove data
        findViewById<Button>(R.id.btn_removeAll).setOnClickListener { view->
            removeDate()
        }
    }


    /**
     * Removing pending flip messages first keeps the handler from calling showNext after the
     * activity is gone.
     */
    override fun onDestroy() {
        stopFlipper()
        super.onDestroy()
        WebUrlUtil.setSchemeListener(null)
    }

    /**
     * The flipper is given its own indicator radius, margin and paints; both paints use the same
     * color, and the normal one is drawn only as a 2-pixel outline.
     */
    private fun initializeViews() {
        mViewFlipper = findViewById(R.id.flipper_banner)

        // indicator
        mViewFlipper!!.setRadius(INDICATOR_RADIUS_SIZE)
        mViewFlipper!!.setMargin(INDICATOR_MARGINE)

        val paintCurrent = Paint()
        paintCurrent.color = ContextCompat.getColor(this, R.color.white_ea)
        mViewFlipper!!.setPaintCurrent(paintCurrent)

        val paintNormal = Paint()
        paintNormal.color = ContextCompat.getColor(this, R.color.white_ea)
        paintNormal.style = Paint.Style.STROKE
        paintNormal.strokeWidth = 2f
        mViewFlipper!!.setPaintNormal(paintNormal)
    }

    /**
     * Returns false and hides the flipper for a null or empty list; otherwise adds one image per
     * banner and starts auto-flipping.
     */
    private fun setBanner(bannerList: List<Banner>?): Boolean {
        mViewFlipper!!.removeAllViews()

        if (bannerList == null || bannerList.isEmpty()) {
            mViewFlipper!!.visibility = View.GONE
            return false
        }

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val nSize = bannerList.size
        if (nSize > 0) {
            // Banner 1개 이상 일때만 애니메이션 적용
            if (nSize > 1) {
                // Slide animations are attached one second later, and only when there is more than
                // one banner.
                mHandler.postDelayed({
                    val inAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right_medium)
                    val outAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_left_medium)
                    mViewFlipper!!.inAnimation = inAnim
                    mViewFlipper!!.outAnimation = outAnim
                }, 1000)
            }
            mViewFlipper!!.visibility = View.VISIBLE

            for (i in 0 until nSize) {
                val imageView = AspectRatioImageView(this)
                imageView.layoutParams = params
                // The link and idx tags are read back in onTouch on ACTION_UP to handle a tap on
                // this banner.
                imageView.setTag(R.id.link, bannerList[i].link)
                imageView.setTag(R.id.idx, bannerList[i].idx)
                Glide.with(this)
                    .load(bannerList[i].imageUrl)
                    .placeholder(R.drawable.bg_banner_placeholder)
                    .error(R.drawable.ic_banner_error)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView)
                // The view id is set to the banner's list index.
                imageView.id = i
                // The activity handles touches on every banner image itself, through onTouch.
                imageView.setOnTouchListener(this)
                mViewFlipper!!.addView(imageView, i)
            }
            if (nSize > 0) {
                runFlipper()
            }
            if (nSize == 1) {
                mViewFlipper!!.inAnimation = null
            }
            return true
        } else {
            mViewFlipper!!.visibility = View.GONE
            return true
        }
    }

    /**
     * indicator 가 없을때 setup logic
     */
    private fun setupPagerIndicatorDots() {
        // Dots are built from the flipper's children, so this must run after setBanner has added
        // them.
        if (mViewFlipper!!.childCount < 1) {
            return
        }
        val childCount = mViewFlipper!!.childCount

        // indicator
        for (i in 0 until childCount) {
            ivArrayDotsPager.add(ImageView(this))
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(8, 0, 8, 0)
            ivArrayDotsPager[i].layoutParams = params
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_banner_oval_unselected)
            ivArrayDotsPager[i].setOnClickListener { view -> view.alpha = 1.0f }

            findViewById<LinearLayout>(R.id.layout_indicator).addView(ivArrayDotsPager[i])
            // bringToFront keeps the dot row drawn above the flipper.
            findViewById<LinearLayout>(R.id.layout_indicator).bringToFront()
        }
    }


    /**
     * Resets every dot to unselected, then selects the dot at displayedChild; this needs one dot
     * for each flipper child.
     */
    private fun setIndicator() {
        if (type == BannerType.PointBanner.name) {
            return
        }

        // unselected
        for (iv in ivArrayDotsPager) {
            iv.setImageResource(R.drawable.bg_banner_oval_unselected)
        }

        // selected
        ivArrayDotsPager[mViewFlipper!!.displayedChild].setImageResource(R.drawable.bg_banner_oval_selected)
    }

    private fun runFlipper() {
        // Posts a flip message only when none is pending, so repeated calls from onTouch do not
        // speed up flipping.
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

    /**
     * 오늘 하루 그만보기 SetPref
     */
    private fun putCalculateClosetime(time: Int) {
        // A close time of zero stores 0L under the key for the current banner type.
        if (time == 0) {
            if (type == BannerType.PointBanner.name) {
                Hawk.put("PREF_POINT_BANNER_CLOSETIME", 0L)
            } else {
                Hawk.put("PREF_BANNER_CLOSETIME", 0L)
            }
            return
        }

        // Expiry is kept in epoch seconds; for example, a time of 24 adds 60 * 60 * 24 = 86,400
        // seconds to the current time.
        val currentTime = Date().time / 1000
        val calculateTime = currentTime + (60 * 60 * time)

        if (type == BannerType.PointBanner.name) {
            Hawk.put("PREF_POINT_BANNER_CLOSETIME", calculateTime)
        } else {
            Hawk.put("PREF_BANNER_CLOSETIME", calculateTime)
        }
    }

    /**
     * Deletes the stored index and close time under the keys for the current banner type only.
     */
    private fun removeDate() {
        if(type == BannerType.PointBanner.name){
            Hawk.delete("PREF_POINT_BANNER_INDEX")
            Hawk.delete("PREF_POINT_BANNER_CLOSETIME")
        }else{
            Hawk.delete("PREF_BANNER_INDEX")
            Hawk.delete("PREF_BANNER_CLOSETIME")
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val currentX = event.x
        // A positive deltaX means the finger moved left of where it first touched down.
        val deltaX = initialX - currentX

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // initialX is updated here, so deltaX for this same down event still uses the
                // previous value.
                initialX = event.x
                // stop flipper
                stopFlipper()
                isTouched = true
            }
            MotionEvent.ACTION_MOVE -> {
                // With one banner or none there is nothing to swipe to, so the move is consumed
                // without flipping.
                if (mViewFlipper!!.childCount <= 1) {
                    return true
                }
                // banner가 움직이는 값 조절
                if (isTouched && Math.abs(deltaX) >= BANNER_MOVE_THRESHOLD) {
                    // For example, initialX 300 and currentX 240 give deltaX 60, which meets the
                    // threshold of 50 and shows the next banner.
                    if (deltaX > 0) {
                        mViewFlipper!!.showNext()
                        setIndicator()
                    } else {
                        // A backward flip swaps to left-to-right animations for one step; the
                        // lines after it restore the default right-to-left pair.
                        mViewFlipper!!.setInAnimation(this, R.anim.anim_slide_in_left_medium)
                        mViewFlipper!!.setOutAnimation(this, R.anim.anim_slide_out_right_medium)
                        mViewFlipper!!.showPrevious()
                        setIndicator()
                    }
                    mViewFlipper!!.setInAnimation(this, R.anim.anim_slide_in_right_medium)
                    mViewFlipper!!.setOutAnimation(this, R.anim.anim_slide_out_left_medium)
                    isTouched = false
                    return false
                }
                // restart flipper
                if (!isTouched) {
                    runFlipper()
                }
            }
            MotionEvent.ACTION_UP -> {
                // A release that moved less than the threshold since touch down is treated as a
                // tap on this banner.
                if (isTouched && Math.abs(deltaX) < BANNER_MOVE_THRESHOLD) {
                    // 클릭
                    FirebaseUtil.logAction(this, "mainBeginBanner")
                    val link = v.getTag(R.id.link).toString()
                    val idx = v.getTag(R.id.idx) as Int
                    clickBanner(idx)

                    val bundle = Bundle()
                    bundle.putString(WebUrlUtil.SchemaPath.LINK, link)
                    // The link is passed through BaseApplication.pushBundle, and the broadcast
                    // tells its receiver to handle it.
                    BaseApplication.pushBundle = bundle
                    sendBroadcast(Intent("ACTION_FROM_PUSH_CLICK_PUSH"))
                    // Point banners close after a tap; other banners resume auto-flipping when
                    // there is more than one.
                    if (type == BannerType.PointBanner.name) {
                        finish()
                    } else if (mViewFlipper!!.childCount > 1) {
                        runFlipper()
                    }
                    isTouched = false
                    return false
                }
                // restart flipper
                if (mViewFlipper!!.childCount > 1) {
                    runFlipper()
                }
            }
        }
        return true
    }


    /**
     * Banner Click
     */
    private fun clickBanner(idx:Int){
        // Passes the tapped banner's index to the view model.
        viewModel.putClickBanner(idx)
    }


    fun isTranslucentStatusBar(): Boolean {
        return false
    }

    fun onNetworkStatusChanged(isEnable: Boolean) {}

    /**
     * The banner type selects the layout, whether dots are shown, and which Hawk keys store the
     * close time and index.
     */
    enum class BannerType {
        Banner, PointBanner
    }
}
