/*
 * Shows a full-screen dialog of banner images that flips to the next image every four seconds,
 * with left/right swipes to change images and a tap to open the banner's link. The arguments
 * bundle built by newInstance is read in onCreate, and onViewCreated then fills the flipper and
 * wires the buttons. Auto-flipping runs on a main-looper Handler that reposts itself; touches stop
 * it and restart it. The type string ("Banner" or "PointBanner") selects the layout, the analytics
 * event names and the Hawk keys that the close buttons write or delete.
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
import com.lorrilia.im.view.base.dialog.BaseDialogFragment
import com.lorrilia.im.view.customview.flipperview.AspectRatioImageView
import com.orhanobut.hawk.Hawk
import dagger.android.support.DaggerDialogFragment
import java.util.Date
import javax.inject.Inject
import kotlin.math.abs

class NewBannerDialogFragment: DaggerDialogFragment(), View.OnTouchListener {
    /**
     * Read from the arguments in onCreate; supplies the close-button label, the close-time hours
     * and the banner list.
     */
    var bannerInfo: ApiResponseBannerInfo? = null
    var dismissListener: BaseDialogFragment.DismissListener? = null
    /**
     * Set in onDetach so the delayed animation setup posted by setBanner does nothing once the
     * fragment has left its activity.
     */
    var isDetach = false

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    lateinit var viewModel: BannerViewModel
    private var _binding: ActivityBannerBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so the handler and touch code rely on
     * running only after the view exists.
     */
    val binding get() = _binding!!

    /**
     * X position of the last ACTION_DOWN; onTouch compares later positions against it to tell a
     * swipe from a tap.
     */
    private var initialX = 0f
    /**
     * True from ACTION_DOWN until the gesture's first swipe or tap is handled, so each gesture
     * flips at most once.
     */
    private var isTouched = false


    private val FLIP_HANDLER_MSG_ID = 1
    private val FLIP_INTERVAL = 4000
    private val INDICATOR_RADIUS_SIZE = 15
    /**
     * Guards runFlipper against queueing a second repeating message while one is already pending.
     */
    private var isFlipStarted = false
    private val INDICATOR_MARGINE = 150
    /**
     * Minimum horizontal travel in pixels before a move counts as a swipe, e.g. down at x=300,
     * move to x=240 gives 60 and flips.
     */
    private val BANNER_MOVE_THRESHOLD = 50
    private val ivArrayDotsPager = ArrayList<ImageView>()

    /**
     * Compared against "PointBanner" throughout; any other value takes the ordinary banner path.
     */
    var type = "Banner"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModeFactory)[BannerViewModel::class.java]
        setStyle(STYLE_NO_FRAME, R.style.Transparent_Dialog)
        isDetach = false
        bannerInfo = arguments?.getSerializable(BANNER_INFO_TAG_ID) as ApiResponseBannerInfo
        // Falls back to "Banner" when the argument is missing.
        type = arguments?.getString(BANNER_TYPE_TAG_ID) ?: "Banner"
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityBannerBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view exists only from here on, so setup that touches binding waits until now.
        initialize(binding)
    }

    override fun onDetach() {
        super.onDetach()
        // Removing the pending flip message stops the handler from calling showNext on a dialog
        // that is going away.
        stopFlipper()
        isDetach = true
        dismissListener?.onDismissed()
    }

    fun setDismissListener(dismissListener: BaseDialogFragment.DismissListener): NewBannerDialogFragment {
        this.dismissListener = dismissListener
        return this
    }

    /**
     * Order matters: setBanner must add the image views before setupPagerIndicatorDots counts them
     * to create one dot per image.
     */
    fun initialize(binding: ActivityBannerBinding) {
        with(binding) {
            btnClosetime.text = bannerInfo?.bannerCloseName
            // The close time in hours is kept on the button's tag and later cast to Int by its
            // click handler.
            btnClosetime.tag = bannerInfo?.bannerCloseTime
            initializeViews(binding)
            setBanner(binding, bannerInfo?.bannerList)
            if (type == "PointBanner") {
                FirebaseUtil.logScreen(context, "mainPointBanner")
                // For point banners the guideline moves to 42%, padding is removed and the dots
                // are hidden, and no dots are created, which is why setIndicator returns early for
                // this type.
                var params = guideLine.layoutParams as ConstraintLayout.LayoutParams
                params.guidePercent = 0.42f
                guideLine.layoutParams = params
                flipperBanner.setPadding(0, 0, 0, 0)
                layoutIndicator.visibility = View.GONE
            } else {
                FirebaseUtil.logScreen(context, "mainBeginBanner")
                setupPagerIndicatorDots()
                // Marks the first image as current, since the flipper starts on child 0.
                ivArrayDotsPager.getOrNull(0)?.setImageResource(R.drawable.bg_banner_oval_selected)
            }
            setOnClickListener(binding)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        WebUrlUtil.setSchemeListener(null)
    }

    private fun initializeViews(binding: ActivityBannerBinding) {
        with(binding) {
            // Sets the flipper's own radius, margin and two paints: a filled paint for the current
            // item and a 2px outlined one for the rest.
            flipperBanner.setRadius(INDICATOR_RADIUS_SIZE)
            flipperBanner.setMargin(INDICATOR_MARGINE)
            var paint = Paint()
            paint.color = ContextCompat.getColor(requireContext(), R.color.white_ea)
            flipperBanner.setPaintCurrent(paint)
            paint = Paint()
            paint.color = ContextCompat.getColor(requireContext(), R.color.white_ea)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2f
            flipperBanner.setPaintNormal(paint)
        }
    }

    private fun setOnClickListener(binding: ActivityBannerBinding) {

        with(binding) {
            // Stores a time after which the banner may appear again, then dismisses; a plain close
            // only logs and dismisses.
            btnClosetime.setOnClickListener {
                if (type == "PointBanner") {
                    FirebaseUtil.logAction(context, "mainPointBannerOptionClose")
                    putCalculateClosetime(it.tag as Int)
                } else {
                    FirebaseUtil.logAction(context, "mainBeginBannerOptionClose")
                    putCalculateClosetime(it.tag as Int)
                }
                dismiss()
            }
            btnClose.setOnClickListener {
                if (type == "PointBanner") {
                    FirebaseUtil.logAction(context, "mainPointBannerClose")
                } else {
                    FirebaseUtil.logAction(context, "mainBeginBannerClose")
                }
                dismiss()
            }
            // Clears the stored index and close time for the current type, leaving the dialog
            // open.
            btnRemoveAll.setOnClickListener { removeDate() }
        }
    }

    /**
     * Rebuilds the flipper with one image per banner and returns whether the list had any entries.
     */
    private fun setBanner(binding: ActivityBannerBinding, list: List<Banner>?): Boolean {
        with(binding) {
            var isVisible = false

            flipperBanner.removeAllViews()

            if (!list.isNullOrEmpty()) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val size = list.size
                if (size > 0) {
                    // Slide animations are attached one second later and only when there are
                    // several banners, so the first image appears without a transition.
                    if (size > 1 && size > 0) {
                        mHandler.postDelayed({
                            if (isDetach) {
                                return@postDelayed
                            } else {
                                val animIn =
                                    AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_right_medium)
                                val animOut =
                                    AnimationUtils.loadAnimation(context, R.anim.anim_slide_out_left_medium)
                                flipperBanner.inAnimation = animIn
                                flipperBanner.outAnimation = animOut
                            }
                        }, 1000)
                    }
                    flipperBanner.visibility = View.VISIBLE
                    for (i in 0 until size) {
                        val imageView = AspectRatioImageView(context)
                        imageView.layoutParams = params
                        // The link and idx tags are what onTouch reads on a tap; the view id is
                        // the image's position in the flipper.
                        imageView.setTag(R.id.link, list[i].link)
                        imageView.setTag(R.id.idx, list[i].idx)
                        Glide.with(this@NewBannerDialogFragment)
                            .load(list[i].imageUrl)
                            .placeholder(R.drawable.bg_banner_placeholder)
                            .error(R.drawable.ic_banner_error)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(imageView)
                        imageView.id = i
                        imageView.setOnTouchListener(this@NewBannerDialogFragment)
                        flipperBanner.addView(imageView, i)
                    }

                    if (size > 0) {
                        // Starts auto-flipping even for a single image, where showNext has no
                        // other child to move to.
                        runFlipper()
                    }

                    if (size == 1) {
                        flipperBanner.inAnimation = null
                    }
                } else {
                    flipperBanner.visibility = View.GONE
                }
                isVisible = true
            } else {
                flipperBanner.visibility = View.GONE
            }
            return isVisible
        }
    }

    private fun setupPagerIndicatorDots() {
        with(binding) {
            // With no images there are no dots, which leaves ivArrayDotsPager empty.
            if (flipperBanner.childCount < 1) return
            val dotsCount = flipperBanner.childCount
            for (i in 0 until dotsCount) {
                ivArrayDotsPager.add(ImageView(context))

                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(8, 0, 8, 0)
                ivArrayDotsPager[i].layoutParams = params
                ivArrayDotsPager[i].setImageResource(R.drawable.bg_banner_oval_unselected)
                ivArrayDotsPager[i].setOnClickListener {
                    it.alpha = 1f
                }

                layoutIndicator.addView(ivArrayDotsPager[i])
                layoutIndicator.bringToFront()
            }
        }
    }

    /**
     * Clears every dot, then selects the dot at the flipper's displayedChild, so dot i must match
     * child i as built by setupPagerIndicatorDots.
     */
    private fun setIndicator() {
        if (type == "PointBanner") return
        for (dot in ivArrayDotsPager) {
            dot.setImageResource(R.drawable.bg_banner_oval_unselected)
        }
        val o = ivArrayDotsPager[binding.flipperBanner.displayedChild]
        o.setImageResource(R.drawable.bg_banner_oval_selected)
    }

    private fun runFlipper() {
        if (!isFlipStarted) {
            // Posts one delayed message; the handler reposts after each flip, so a single call
            // keeps flipping until stopFlipper removes it.
            val msg = mHandler.obtainMessage(FLIP_HANDLER_MSG_ID)
            mHandler.sendMessageDelayed(msg, FLIP_INTERVAL.toLong())

            isFlipStarted = true
        }
    }

    private fun stopFlipper() {
        mHandler.removeMessages(FLIP_HANDLER_MSG_ID)
        isFlipStarted = false
    }

    // Shows the next banner and re-schedules itself every FLIP_INTERVAL ms
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Only messages with FLIP_HANDLER_MSG_ID advance the banner; each one schedules the next,
        // four seconds later.
        override fun handleMessage(msg: Message) {
            if (msg.what == FLIP_HANDLER_MSG_ID) {
                binding.flipperBanner.showNext()
                setIndicator()
                val msg = obtainMessage(FLIP_HANDLER_MSG_ID)
                sendMessageDelayed(msg, FLIP_INTERVAL.toLong())
            }
        }
    }

    /**
     * Saves the close deadline in epoch seconds: current seconds plus amount hours, e.g. amount 24
     * stores now + 86,400. An amount of 0 stores 0L instead.
     */
    private fun putCalculateClosetime(amount: Int) {
        if (amount == 0) {
            if (type == "PointBanner") {
                Hawk.put("PREF_POINT_BANNER_CLOSETIME", 0L)
            } else {
                Hawk.put("PREF_BANNER_CLOSETIME", 0L)
            }
            return
        }
        val cal = Date().time / 1000 + amount * 3600
        if (type == "PointBanner") {
            Hawk.put("PREF_POINT_BANNER_CLOSETIME", cal)
        } else {
            Hawk.put("PREF_BANNER_CLOSETIME", cal)
        }
    }

    private fun removeDate() {
        if (type == "PointBanner") {
            Hawk.delete("PREF_POINT_BANNER_INDEX")
            Hawk.delete("PREF_POINT_BANNER_CLOSETIME")
        } else {
            Hawk.delete("PREF_BANNER_INDEX")
            Hawk.delete("PREF_BANNER_CLOSETIME")
        }
    }

    /**
     * ACTION_DOWN pauses auto-flipping. A move of at least BANNER_MOVE_THRESHOLD pixels flips once
     * per gesture, and an ACTION_UP with smaller travel counts as a tap. Auto-flipping resumes
     * afterwards when more than one image exists.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val currentX = event.x

        // Positive when the finger moved left of where it went down, which shows the next image;
        // negative shows the previous one.
        val deltaX = initialX - currentX
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = event.x

                stopFlipper()

                isTouched = true
            }
            MotionEvent.ACTION_MOVE -> {
                // With one image there is nothing to swipe to, so the move is consumed.
                if (binding.flipperBanner.childCount <= 1) {
                    return true
                }

                if (isTouched && abs(deltaX) >= BANNER_MOVE_THRESHOLD) {
                    if (deltaX > 0) {
                        binding.flipperBanner.showNext()
                        setIndicator()
                    } else {
                        // Reverse animations are used only for showPrevious and then reset to the
                        // default right-to-left pair.
                        binding.flipperBanner.inAnimation =
                            AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_left_medium)
                        binding.flipperBanner.outAnimation =
                            AnimationUtils.loadAnimation(context, R.anim.anim_slide_out_right_medium)

                        binding.flipperBanner.showPrevious()
                        setIndicator()
                    }

                    binding.flipperBanner.inAnimation =
                        AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_right_medium)
                    binding.flipperBanner.outAnimation =
                        AnimationUtils.loadAnimation(context, R.anim.anim_slide_out_left_medium)
                    isTouched = false
                    return false
                }

                // A move after this gesture's swipe restarts auto-flipping. runFlipper() ignores the
                // call if flipping has already started.
                if (!isTouched) {
                    runFlipper()
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isTouched && abs(deltaX) < BANNER_MOVE_THRESHOLD) {
                    // A tap records the click through the view model and puts the link into
                    // BaseApplication.pushBundle. It then broadcasts ACTION_FROM_PUSH_CLICK_PUSH,
                    // so the link is handled outside this dialog.
                    val link = v.getTag(R.id.link).toString()

                    val id = v.getTag(R.id.idx) as Int
                    clickBanner(id)

                    val bundle = Bundle()
                    bundle.putString(WebUrlUtil.SchemaPath.LINK, link)
                    BaseApplication.pushBundle = bundle

                    val pushIntent = Intent("ACTION_FROM_PUSH_CLICK_PUSH")
                    sendBroadCast(pushIntent, requireContext())

                    if (type == "PointBanner") {
                        FirebaseUtil.logAction(context, "mainPointBanner")
                        // A point banner closes after a tap; an ordinary banner stays open and
                        // resumes flipping.
                        dismiss()
                    } else {
                        FirebaseUtil.logAction(context, "mainBeginBanner")
                        if (binding.flipperBanner.childCount > 1) {
                            runFlipper()
                        }
                    }
                    isTouched = false
                    return false
                }
                if (binding.flipperBanner.childCount > 1) {
                    runFlipper()
                }
            }
        }
        return true
    }

    private fun clickBanner(idx: Int) {
        viewModel.putClickBanner(idx)
    }

    fun isTranslucentStatusBar() = false

    companion object {
        const val BANNER_INFO_TAG_ID = "banner_info_tag_id"
        const val BANNER_TYPE_TAG_ID = "banner_type"
        const val FRAGMENT_TAG = "NewBannerDialogFragment"

        /**
         * The dismiss listener is set on the instance directly, while the banner info and type go
         * into the arguments that onCreate reads back.
         */
        fun newInstance(apiResponseBannerInfo: ApiResponseBannerInfo, type: String, dismissListener: BaseDialogFragment.DismissListener): NewBannerDialogFragment {
            val args = Bundle().apply {
                putSerializable(BANNER_INFO_TAG_ID, apiResponseBannerInfo)
                putSerializable(BANNER_TYPE_TAG_ID, type)
            }
            val fragment = NewBannerDialogFragment().setDismissListener(dismissListener)
            fragment.arguments = args
            return fragment
        }
    }

    fun onNetworkStatusChanged(isEnable: Boolean) = Unit

    interface BannerDialogDismissed {
        fun onDismissed()
    }

    /**
     * Its names match the two type strings this dialog compares against.
     */
    enum class BannerType {
        Banner, PointBanner
    }
}
