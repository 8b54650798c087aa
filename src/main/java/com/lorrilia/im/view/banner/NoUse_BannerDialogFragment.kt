/*
 * Shows a frameless dialog that rotates banner images inside a flipper, as either a regular banner
 * with dot indicators or a point banner with a moved guideline and no dots. onCreate reads the
 * banner info and type from the arguments, and onViewCreated builds one image view per banner and
 * starts a main-looper Handler chain that advances the flipper every 4 seconds by re-posting its
 * own message. Touch handling on each image pauses that chain, turns horizontal drags of at least
 * 50 px into next or previous flips, and treats a short tap as a click that reports the banner
 * index to the view model and broadcasts its link. The close buttons and the remove button write
 * or delete close-time and index keys in Hawk, with a separate key pair for each banner type.
 */
package com.lorrilia.im.view.banner

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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
import com.lorrilia.im.view.base.dialog.BaseDialogFragment
import com.lorrilia.im.view.customview.flipperview.AspectRatioImageView
import com.lorrilia.im.view.customview.flipperview.ViewFlipperIndicator
import com.orhanobut.hawk.Hawk
import dagger.android.support.DaggerDialogFragment
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs

/**
 * Acts as the touch listener for every banner image, so all images share onTouch and the initialX
 * and isTouched gesture state.
 */
class NoUse_BannerDialogFragment : DaggerDialogFragment(), View.OnTouchListener {

    /**
     * Only the names are used: type holds one of these names as a string and is compared with
     * PointBanner.name.
     */
    enum class BannerType{
        Banner, PointBanner
    }

    /**
     * Set in onCreate from the arguments; supplies the close-time button label, its hour value and
     * the banner list.
     */
    var bannerInfo: ApiResponseBannerInfo? = null
    lateinit var viewModel: BannerViewModel
    /**
     * Set true in onDetach; the one-second animation setup posted by setBanner checks it before
     * touching the view.
     */
    var isDetach: Boolean = false
    var dismissListener: BaseDialogFragment.DismissListener? = null

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    /**
     * Any string other than PointBanner.name takes the regular-banner branch everywhere in this
     * class.
     */
    var type: String = BannerType.Banner.name

    /**
     * True while a flip message chain is pending, so runFlipper never starts a second chain.
     */
    private var isFlipStarted = false
    private val FLIP_HANDLER_MSG_ID = 1
    /**
     * Milliseconds between automatic flips, also the delay before the first flip.
     */
    private val FLIP_INTERVAL = 4000
    private var initialX: Float = 0f
    private var isTouched = false
    private val INDICATOR_RADIUS_SIZE = 15
    private val INDICATOR_MARGINE = 150
    /**
     * Pixels of horizontal finger travel that separate a swipe from a tap.
     */
    private val BANNER_MOVE_THRESHOLD = 50
    /**
     * Holds one dot per flipper child, so a dot's index matches the flipper's displayedChild.
     */
    private val ivArrayDotsPager : ArrayList<ImageView> = arrayListOf()

    companion object {
        const val FRAGMENT_TAG = "NewBannerDialogFragment"
        const val BANNER_INFO_TAG_ID = "banner_info_tag_id"
        const val BANNER_TYPE_TAG_ID = "banner_type"
        // The dismiss listener is kept only in a field, while the banner info and type go into the
        // arguments bundle.
        fun newInstance(apiResponseBannerInfo: ApiResponseBannerInfo, type: String, dismissListener: BaseDialogFragment.DismissListener): NoUse_BannerDialogFragment {
            val args = Bundle().apply {
                putSerializable(BANNER_INFO_TAG_ID, apiResponseBannerInfo)
                putSerializable(BANNER_TYPE_TAG_ID, type)
            }
            return NoUse_BannerDialogFragment().setDismissListener(dismissListener).apply {
                this.arguments = args
            }
        }
    }

    /**
     * Each flip message shows the next child, refreshes the dots and queues the same message again
     * after FLIP_INTERVAL, so the chain runs until stopFlipper removes the pending message.
     */
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                FLIP_HANDLER_MSG_ID -> {
                    val v = requireView().findViewById<ViewFlipperIndicator?>(R.id.flipper_banner)
                    v?.showNext()
                    setIndicator()
                    sendMessageDelayed(
                        this.obtainMessage(FLIP_HANDLER_MSG_ID),
                        FLIP_INTERVAL.toLong()
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModeFactory is injected by DaggerDialogFragment during attach, which comes before
        // onCreate.
        viewModel = ViewModelProvider(this, viewModeFactory).get(BannerViewModel::class.java)

        setStyle(STYLE_NO_FRAME, R.style.Transparent_Dialog)

        isDetach = false
        // The cast is non-nullable, so the arguments are expected to carry banner info, as
        // newInstance provides.
        bannerInfo = arguments?.getSerializable(BANNER_INFO_TAG_ID) as ApiResponseBannerInfo
        // A missing type falls back to the regular banner.
        type = arguments?.getString(BANNER_TYPE_TAG_ID) ?: BannerType.Banner.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_banner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()

    }

    /**
     * Stops the flip chain before marking the fragment detached, then notifies the listener on
     * every detach, whichever button closed the dialog.
     */
    override fun onDetach() {
        super.onDetach()
        stopFlipper()
        isDetach = true
        dismissListener?.onDismissed()
    }

    fun setDismissListener(dismissListener: BaseDialogFragment.DismissListener): NoUse_BannerDialogFragment {
        this.dismissListener = dismissListener
        return this
    }

    /**
     * setBanner must run before setupPagerIndicatorDots, because the dots are counted from the
     * flipper's children that setBanner adds.
     */
    fun initialize() {
        requireView().findViewById<Button>(R.id.btn_closetime).text = bannerInfo?.bannerCloseName
        // The tag holds the close time in hours; the close-time click handler casts it back to
        // Int.
        requireView().findViewById<Button>(R.id.btn_closetime).tag = bannerInfo?.bannerCloseTime

        initializeViews()
        setBanner(bannerInfo?.bannerList)

        if (type == BannerType.PointBanner.name){
            FirebaseUtil.logScreen(context, "mainPointBanner")
            val param = requireView().findViewById<Guideline>(R.id.guide_line).layoutParams as ConstraintLayout.LayoutParams
            // Moves the guideline to 42% of the parent for the point banner layout.
            param.guidePercent = 0.42f // range: 0 <-> 1
            requireView().findViewById<Guideline>(R.id.guide_line).layoutParams = param
            requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).setPadding(0, 0, 0, 0)
            requireView().findViewById<LinearLayout>(R.id.layout_indicator).visibility = View.GONE
        } else {
            FirebaseUtil.logScreen(context, "mainBeginBanner")
            // For the regular banner the first dot starts selected, matching the flipper showing
            // child 0.
            setupPagerIndicatorDots()
            // With no banner child there is no dot to select. setupPagerIndicatorDots adds no dots
            // when the flipper is empty.
            ivArrayDotsPager.firstOrNull()?.setImageResource(R.drawable.bg_banner_oval_selected)
        }

        // Both branches store the close-until time from the button's hour tag; only the logged
        // event name differs.
        requireView().findViewById<Button>(R.id.btn_closetime).setOnClickListener {
            if (type == BannerType.PointBanner.name) {
                FirebaseUtil.logAction(context, "mainPointBannerOptionClose")
                putCalculateClosetime(it.tag as Int)
            } else {
                FirebaseUtil.logAction(context, "mainBeginBannerOptionClose")
                putCalculateClosetime(it.tag as Int)
            }

            this.dismiss()
        }
        requireView().findViewById<Button>(R.id.btn_close).setOnClickListener {
            if (type == BannerType.PointBanner.name) {
                FirebaseUtil.logAction(context, "mainPointBannerClose")
            } else {
                FirebaseUtil.logAction(context, "mainBeginBannerClose")
            }

            this.dismiss()
        }
        // Deletes the stored index and close time for this type but leaves the dialog open.
        requireView().findViewById<Button>(R.id.btn_removeAll).setOnClickListener {
            removeDate()
        }
    }

    /**
     * Clears the scheme listener held by WebUrlUtil when this fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        WebUrlUtil.setSchemeListener(null)
    }

    /**
     * Sets up the flipper's own indicator drawing: a filled paint for the current item and a 2 px
     * outline paint for the others, both the same colour.
     */
    private fun initializeViews() {
        requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).setRadius(INDICATOR_RADIUS_SIZE)
        requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).setMargin(INDICATOR_MARGINE)
        val paint = Paint()
        paint.color = ContextCompat.getColor(requireContext(), R.color.white_ea)
        requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).setPaintCurrent(paint)
        val paint2 = Paint()
        paint2.color = ContextCompat.getColor(requireContext(), R.color.white_ea)
        paint2.style = Paint.Style.STROKE
        paint2.strokeWidth = 2f
        requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).setPaintNormal(paint2)
    }

    /**
     * Returns true when at least one banner exists. With three banners it adds images with ids 0,
     * 1 and 2, sets slide animations a second later and starts the flip chain; with one banner the
     * chain also starts but the in-animation is cleared; with a null or empty list the flipper is
     * hidden.
     */
    private fun setBanner(bannerList: List<Banner>?): Boolean {
        requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).removeAllViews()
        var isBanner = false
        if (bannerList?.isNotEmpty() == true) {
            isBanner = true
            val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )

            if (bannerList.size > 0) {
                if (bannerList.size > 1 && bannerList.size > 0) {
                    // Posted through the same handler one second later; it bails out if the
                    // fragment has detached by then.
                    mHandler.postDelayed({
                        if (isDetach) return@postDelayed
                        val animIn = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_right_medium)
                        val animOut = AnimationUtils.loadAnimation(context, R.anim.anim_slide_out_left_medium)
                        requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).inAnimation = animIn
                        requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).outAnimation = animOut
                    }, 1000)
                }
                requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).visibility = View.VISIBLE
                for (i in bannerList.indices) {
                    val imageView: ImageView = AspectRatioImageView(context)
                    imageView.layoutParams = layoutParams
                    // The link and index ride on the view as tags and are read back on ACTION_UP
                    // in onTouch.
                    imageView.setTag(R.id.link, bannerList[i].link)
                    imageView.setTag(R.id.idx, bannerList[i].idx.toInt())
                    imageView?.let {
                        Glide.with(this)
                            .load(bannerList[i].imageUrl)
                            .placeholder(R.drawable.bg_banner_placeholder)
                            .error(R.drawable.ic_banner_error)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(it)
                    }
                    // The view id equals the banner's position in the list.
                    imageView.id=i
                    imageView.setOnTouchListener(this)

                    requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).addView(imageView, i)
                }
                if (bannerList.size > 0) {
                    runFlipper()
                }
                if (bannerList.size == 1) {
                    requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).inAnimation= null
                }
            }else{
                requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).visibility = View.GONE
            }
        } else {
            requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).visibility = View.GONE
        }
        return isBanner
    }

    private fun setupPagerIndicatorDots() {
        // With no children no dots are created, leaving the dot list empty.
        if (requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).childCount < 1) return

        val dotsCount = requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).childCount

        for (i in 0 until dotsCount) {
            ivArrayDotsPager.add(ImageView(context))

            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins are raw pixels, 8 on each side of a dot.
            params.setMargins(8, 0, 8, 0)

            ivArrayDotsPager[i].layoutParams = params
            ivArrayDotsPager[i].setImageResource(R.drawable.bg_banner_oval_unselected)
            ivArrayDotsPager[i].setOnClickListener {
                it.alpha = 1f
            }
            requireView().findViewById<LinearLayout>(R.id.layout_indicator).addView(ivArrayDotsPager[i])
            requireView().findViewById<LinearLayout>(R.id.layout_indicator).bringToFront()
        }
    }

    /**
     * Resets every dot to unselected, then marks the one at the flipper's displayedChild. Point
     * banners have no dots, so they return at once.
     */
    private fun setIndicator() {
        if (type == BannerType.PointBanner.name)  return
        ivArrayDotsPager?.let { list ->
            for (item in list) {
                item.setImageResource(R.drawable.bg_banner_oval_unselected)
            }
            ivArrayDotsPager[requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).displayedChild].setImageResource(R.drawable.bg_banner_oval_selected)
        }
    }

    private fun runFlipper() {
        // The flag keeps a single chain alive. ACTION_MOVE calls runFlipper on every move after a
        // swipe, and a second chain would double the flip rate.
        if (!isFlipStarted) {
            val msg = mHandler.obtainMessage(FLIP_HANDLER_MSG_ID)
            mHandler.sendMessageDelayed(msg, FLIP_INTERVAL.toLong())
            isFlipStarted = true
        }
    }

    /**
     * Removes only pending flip messages and clears the flag, so the next runFlipper starts a
     * fresh chain.
     */
    private fun stopFlipper() {
        mHandler.removeMessages(FLIP_HANDLER_MSG_ID)
        isFlipStarted = false
    }

    // Stores the close-until time in unix seconds; amount is given in hours, 0 clears it.
    private fun putCalculateClosetime(amount: Int){
        if (amount == 0){
            if (type == BannerType.PointBanner.name) {
                Hawk.put("PREF_POINT_BANNER_CLOSETIME",0.toLong())
            }else{
                Hawk.put("PREF_BANNER_CLOSETIME",0.toLong())
            }
            return
        }


        // amount * 60 * 60 is Int arithmetic added to seconds since the epoch; for amount 24 the
        // stored value is now plus 86400.
        var calculatedUnixTime =  (Date().time / 1000) + amount * 60 * 60
        if (type == BannerType.PointBanner.name) {
            Hawk.put("PREF_POINT_BANNER_CLOSETIME",calculatedUnixTime)
        }else{
            Hawk.put("PREF_BANNER_CLOSETIME",calculatedUnixTime)
        }
    }

    /**
     * Deletes the index and close-time keys belonging to the current banner type only.
     */
    private fun removeDate() {
        if (type == BannerType.PointBanner.name) {
            Hawk.delete("PREF_POINT_BANNER_INDEX")
            Hawk.delete("PREF_POINT_BANNER_CLOSETIME")
        }else{
            Hawk.delete("PREF_BANNER_INDEX")
            Hawk.delete("PREF_BANNER_CLOSETIME")
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val x: Float = event.x
        // deltaX is positive when the finger moves left: down at x 300 and a move to 240 gives 60,
        // which passes the threshold and shows the next banner, while a move to 360 gives -60 and
        // shows the previous one.
        val deltaX: Float = initialX - x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = event.x
                // Touching pauses auto-flip. UP restarts it with a fresh 4 s delay, because
                // stopFlipper cleared isFlipStarted.
                stopFlipper()
                isTouched = true
            }
            MotionEvent.ACTION_MOVE -> {
                // With one banner or none, moves are consumed without flipping and without
                // restarting the chain.
                if (requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).childCount <=1)return true
                // isTouched is cleared after one flip, so a single drag flips only once however
                // far it goes.
                if(isTouched && abs(deltaX) >= BANNER_MOVE_THRESHOLD){
                    if (deltaX > 0) {
                        requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).showNext()
                        setIndicator()
                    } else {
                        requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner)
                            .setInAnimation(context, R.anim.anim_slide_in_left_medium)
                        requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner)
                            .setOutAnimation(context, R.anim.anim_slide_out_right_medium)
                        requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).showPrevious()
                        setIndicator()
                    }
                    // Restores the right-to-left animations so later automatic flips keep their
                    // direction after a backward swipe.
                    requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner)
                        .setInAnimation(context, R.anim.anim_slide_in_right_medium)
                    requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner)
                        .setOutAnimation(context, R.anim.anim_slide_out_left_medium)
                    isTouched = false
                    return false
                }else if (!isTouched) {
                    runFlipper()
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap is an UP within 50 px of the DOWN position, measured from initialX set on
                // ACTION_DOWN.
                if (isTouched && abs(deltaX) < BANNER_MOVE_THRESHOLD){
                    val link = v.getTag(R.id.link).toString()
                    // The index tag was stored as Int in setBanner, so this cast matches it.
                    val idx = v.getTag(R.id.idx) as Int
                    clickBanner(idx)

                    val bundle = Bundle()
                    bundle.putString(WebUrlUtil.SchemaPath.LINK, link)
                    // The link is placed in BaseApplication.pushBundle before the broadcast is
                    // sent.
                    BaseApplication.pushBundle = bundle
                    context?.sendBroadcast(Intent("ACTION_FROM_PUSH_CLICK_PUSH"))
                    // A tapped point banner closes the dialog; a regular banner resumes flipping
                    // when it has more than one image.
                    if (type == BannerType.PointBanner.name) {
                        FirebaseUtil.logAction(context, "mainPointBanner")
                        this.dismiss()
                    }else{
                        FirebaseUtil.logAction(context, "mainBeginBanner")
                        if (requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).childCount > 1) runFlipper()
                    }
                    isTouched = false
                    return false
                }
                // After a drag or any UP that is not a tap, flipping resumes only when there is
                // more than one image.
                if (requireView().findViewById<ViewFlipperIndicator>(R.id.flipper_banner).childCount > 1) runFlipper()
            }
            else -> {}
        }
        // Returning true consumes ACTION_DOWN, so this view keeps receiving the MOVE and UP events
        // of the same gesture.
        return true
    }

    fun onNetworkStatusChanged(isEnable: Boolean) {}

    fun isTranslucentStatusBar(): Boolean {
        return false
    }

    /**
     * Passes the tapped banner's index to the view model.
     */
    private fun clickBanner(idx: Int){
        viewModel.putClickBanner(idx)
    }

    /**
     * Declares a one-method dismissal callback; the dialog itself reports dismissal through
     * BaseDialogFragment.DismissListener.
     */
    interface BannerDialogDismissed {
        fun onDismissed()
    }
}
