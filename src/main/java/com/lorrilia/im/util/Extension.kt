/*
 * Collects Android extension helpers for unit conversion, fading, sliding and showing or hiding
 * views, styling text with coloured and clickable spans, decoding links, system bar appearance and
 * sizes, typed extras, and throttled click flows. The helpers are independent and share no state.
 * Several of them wrap their body in try/catch and fall back to a plain value on failure. Click
 * handling is layered: clicks turns listener callbacks into a Flow, throttleFirst drops events
 * that come too close together, and setClickEvent ties the two to a coroutine scope.
 */
package com.lorrilia.im.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.talrevia.mapsdk.geometry.LatLng
import com.jaeger.library.StatusBarUtil
import com.lorrilia.im.R
import com.lorrilia.im.user.core.remote.model.common.DetailLink

import java.io.Serializable
import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Uses the system density, not the Context's, and truncates toward zero; at density 2.75, 10 dp
 * gives 27.5, which becomes 27 px.
 */
fun Int.DpToPx() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Int.PxToDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Location.latLng() = LatLng(this)

/**
 * Only latitude and longitude are copied; every other Location field keeps its default, and the
 * provider name is the fixed string shown.
 */
fun LatLng.location() = Location("im-taxy").apply {
    this.latitude = this@location.latitude
    this.longitude = this@location.longitude
}

fun View.hide(duration: Long = 200L) {
    // Cancelling first stops a running show or hide on this view before the new fade starts, so
    // that fade begins from the current alpha.
    this.animate().cancel()
    this.animate().alpha(0f).setDuration(duration).setListener(object :
        Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            // Fading to alpha 0 keeps the view's layout space; setting GONE when the fade ends is
            // what removes it from the layout.
            this@hide.setVisibility(View.GONE)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {
            this@hide.setVisibility(View.VISIBLE)
        }

    }).start()
}

fun View.toastHide(duration: Long = 200L) {
    this.animate().cancel()
    this.animate().alpha(0f).setDuration(duration).setListener(object :
        Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            this@toastHide.setVisibility(View.GONE)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {
            this@toastHide.setVisibility(View.GONE)
        }
    }).start()
}

fun View.show(duration: Long = 200L) {
    // Visibility is set at animation start so the fade-in is seen; a view left at alpha 0 by hide
    // is animated back to 1.
    this.animate().cancel()
    this.animate().alpha(1f).setDuration(duration).setListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {
            this@show.setVisibility(View.VISIBLE)
        }

    }).start()
}

/**
 * visible takes priority, and invisible is checked only when visible is false: (true, any) gives
 * VISIBLE, (false, true) gives INVISIBLE, and (false, false) gives GONE.
 */
fun View.setVisibility(visible: Boolean, invisible: Boolean = false) {
    /**
    VISIBLE = 0;
    INVISIBLE = 4;
    GONE = 8;
     */
    if (visible) {
        this.setVisibility(View.VISIBLE)
    } else {
        if (invisible)
            this.setVisibility(View.INVISIBLE)
        else
            this.setVisibility(View.GONE)
    }
}

/**
 * A null receiver or any string other than exactly "Y" gives false.
 */
fun String?.isY(): Boolean = this == "Y"

/**
 * For 125 seconds, min is 2 and sec is 5, giving "2분 5". For 120 seconds the seconds part is an
 * empty string, giving "2분 ".
 */
fun Int.toMinSecStr(): String {
    var result: String
    val min: Int = this / 60
    val sec: Int = this % 60

    try {
        result = "${min}분 ${if (sec == 0) "" else "$sec"}"
    } catch (e: Exception) {
        result = "0분"
    }

    return result
}

fun View.slide(duration: Long, from: Int, to: Int, funEndAnimator: () -> Unit) {
    // Values are interpolated as whole pixels from `from` to `to` and written to translationY, so
    // the move is visual only and the view's layout position stays fixed.
    val anim = ValueAnimator.ofInt(from, to).setDuration(duration)
    anim.addUpdateListener { valueAnimator ->
        val value = valueAnimator.animatedValue as Int
        this.translationY = (value).toFloat()
        this.requestLayout()
    }
    anim.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            funEndAnimator()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    })
    val set = AnimatorSet()
    set.play(anim)
    set.start()
}

/**
 * For each link, only the first occurrence of its text is found. A missing link text gives start
 * -1, so setSpan throws and the catch shows the plain string with no spans for any link.
 */
fun TextView.linkText(
    str: String,
    linkColor: Int,
    linkArray: ArrayList<DetailLink>,
    clickListener: TextLinkOnClickListener,
) {
    try {
        val ssb = Spannable.Factory.getInstance().newSpannable(str)
        for (detailLink in linkArray) {
            val start = str.indexOf(detailLink.linkText)
            val end = start + detailLink.linkText.length
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    // Each span captures its own detailLink, so a click reports the URL of the
                    // link that was tapped.
                    clickListener.onClick(textView, detailLink.linkUrl)
                }
            }
            ssb.setSpan(
                clickableSpan,
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ForegroundColorSpan(linkColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        this.setText(ssb)
    } catch (e: Exception) {
        this.setText(str)
    }
}

/**
 * Sets a single clickable, coloured span and also indents wrapped lines by margin; linkColor here
 * is a colour resource id resolved through the view's context, not a colour value.
 */
fun TextView.linkText(
    str: String,
    linkColor: Int,
    linkString: String,
    margin: Int = 0,
    listener: () -> Unit,
) {
    try {
        val ssb = Spannable.Factory.getInstance().newSpannable(str)
        val start = str.indexOf(linkString)
        val end = start + linkString.length
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                listener()
            }
        }
        ssb.setSpan(
            clickableSpan,
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this.context, linkColor)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LeadingMarginSpan.Standard(0, margin) leaves the first line unindented and indents every
        // following line by margin pixels.
        ssb.setSpan(
            LeadingMarginSpan.Standard(0, margin),
            0,
            str.length,
            0
        )
        this.setText(ssb)
        // The LinkMovementMethod is what sends taps on the text to ClickableSpan.onClick.
        this.movementMethod = LinkMovementMethod.getInstance()
    } catch (e: Exception) {
        this.setText(str)
    }
}

/**
 * Pads each part to two digits: 65 seconds gives "01 : 05", and 600 gives "10 : 00".
 */
fun TextView.setTextMinSec(timer: Int) {
    var result: String
    val min: Int = timer / 60
    val sec: Int = timer % 60

    try {
        if (min < 10)
            result = "0$min"
        else
            result = "$min"

        result += if (sec < 10) " : 0$sec" else " : $sec"
    } catch (e: Exception) {
        result = "00:00"
    }

    this.setText(result)
}

//진동 체크
fun Context.vibrate() {
    // Gives a 10 ms pulse at amplitude 50 on API 26 and above, and a plain 10 ms vibration on
    // older APIs; failures are only logged.
    try {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(10, 50)
            )
        } else {
            vibrator.vibrate(10)
        }
    } catch (e: Exception) {
        LogUtil.e("$e")
    }
}

fun String.parseLink(): String {
    // A string containing "deeplink" is reduced to its deeplink query parameter, falling back to
    // the whole string if that parameter is missing.
    val link = if (this.contains("deeplink")) {
        Uri.parse(this).getQueryParameter("deeplink") ?: this
    } else {
        this
    }

    return try {
        URLDecoder.decode(link, "utf-8")
    } catch (e: Exception) {
        // Used only when URLDecoder throws; it replaces just these few percent escapes and leaves
        // all others as they are.
        link.replace("%3A%2F%2F", "://")
            .replace("%26", "&")
            .replace("%2F", "/")
            .replace("%3A", ":")
            .replace("%3F", "?")
            .replace("%3D", "=")
    }
}

fun String.parseUrlLink(): String? {
    val url = if (this.contains("deeplink")) {
        // "url%3D" is the percent-encoded form of "url=", so list[1] is the text between the first
        // and second occurrence of that marker, still encoded. If the marker is absent, the result
        // is an empty string.
        val list = this.split("url%3D")
        if (list.size > 1) {
            list[1]
        } else {
            ""
        }
    } else {
        // Returns null when the parameter is absent, and that null passes through the safe call as
        // the result.
        Uri.parse(this).getQueryParameter(WebUrlUtil.PATH_URL)
    }

    return url?.parseLink().also {
        LogUtil.i("result : $it")
    }
}


fun Activity.setStatusBarNaviTransparent() {
    StatusBarUtil.setLightMode(this)

    // From API 30 the window draws under the system bars with a transparent status bar. Older
    // versions only set the light bar flags on a white status bar. Both branches end with a white
    // navigation bar.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.window.insetsController?.setSystemBarsAppearance(
            (WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS),
            (WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
        )
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        this.window.statusBarColor = Color.TRANSPARENT
    } else {
        this.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        this.window.statusBarColor = Color.WHITE
    }
    this.window.navigationBarColor = Color.WHITE
}

//status bar height
fun Context.statusBarHeight(): Int {
    var result = 0
    // Looks up the platform dimension by name; resourceId is 0 when it is absent, so the function
    // returns 0 instead of throwing.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

//navigation bar height
fun Context.navigationHeight(): Int {
    var result = 0
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        result = resources.getDimensionPixelSize(resourceId)
    }
    return result
}

//스크린 height
fun Context.screenHeight() = resources.displayMetrics.heightPixels

//screen aspect ratio
fun Context.getAspectRatio(): Float {
    val height = resources.displayMetrics.heightPixels.toFloat()
    val width = resources.displayMetrics.widthPixels.toFloat()
    // Height over width, so a 1080 x 2400 display gives about 2.22.
    return height / width
}

fun TextView.setSpannableText(str: String, margin: Int) {
    val s = SpannableString(str)
    s.setSpan(
        LeadingMarginSpan.Standard(0, margin),
        0,
        str.length,
        0
    )
    this.text = s
}

/**
 * The view must have a background drawable, because the filter is applied to it directly; SRC_ATOP
 * tints the background's opaque pixels with color.
 */
fun View.setTextColorFilter(color: Int) {
    val mode = PorterDuff.Mode.SRC_ATOP

    if (Build.VERSION.SDK_INT >= 29) {
        // From API level 29 we have to use BlendModeColorFilter class
        val filter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        this.background.colorFilter = filter
    } else {
        // Before API level 29 we have to use PorterDuff filters
        this.background.setColorFilter(color, mode)
    }
}

fun TextView.setSpannableColorText(
    str: String,
    target: String,
    color: Int = Color.RED,
) {
    // The base text colour is reset to gray_33 on every call, and only the first occurrence of
    // target is recoloured. When target is absent, start is -1 and no span is set.
    setTextColor(ContextCompat.getColor(this.context, R.color.gray_33))
    val s = SpannableString(str)
    val start = str.indexOf(target)
    val end = start + target.length
    if (start >= 0) {
        s.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.text = s
}

/**
 * Below API 33 the extra is cast unchecked to T, so a stored value of another type is not caught
 * here.
 */
fun <T : Serializable> Intent.intentSerializable(
    key: String,
    clazz: Class<T>,
): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this.getSerializableExtra(key, clazz)
else this.getSerializableExtra(key) as T?

fun <T: Parcelable> Intent.intentParcelableExtra(
    key: String,
    clazz: Class<T>,
): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this.getParcelableExtra(key, clazz)
else this.getParcelableExtra(key)

/**
 * The safe cast makes a stored value of another type return null on older APIs rather than throw.
 */
inline fun <reified T : Serializable> Bundle.bundleGetSerializable(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) this.getSerializable(key, T::class.java)
else this.getSerializable(key) as? T

fun View.clicks(): Flow<Unit> = callbackFlow {
    // Setting the listener replaces any click listener the view already has. awaitClose keeps the
    // flow open and clears the listener when the collector is cancelled.
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}

// 밀리 초 사이 한 번만 클릭 허용
fun <T> Flow<T>.throttleFirst(windowDuration: Long) = flow {

    // Starting at 0 lets the first event pass. With a window of 500 ms, a click 300 ms later is
    // dropped and one 600 ms after the first passes; dropped events do not restart the window.
    var lastEmissionTime = 0L
    collect { upstream ->
        val currentTime = System.currentTimeMillis()
        val delta = currentTime - lastEmissionTime
        if (delta > windowDuration) {
            lastEmissionTime = currentTime
            emit(upstream)
        }
    }
}

// View내 클릭 이벤트
inline fun View.setClickEvent(uiScope: CoroutineScope, windowDuration: Long, crossinline onClick: () -> Unit) {
    // The collection lives as long as uiScope, and cancelling the scope removes the view's click
    // listener.
    clicks().throttleFirst(windowDuration)
        .onEach { onClick() }.launchIn(uiScope)
}

fun getScreenWidth(context: Context): Int {
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    // On API 30 and above, the system bar insets are subtracted from the window bounds whether or
    // not the bars are shown. Older versions return the display's width in pixels.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val windowInsets = windowMetrics.windowInsets
        val insets = windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.systemBars()
        )

        val insetsWidth = insets.right + insets.left

        val bounds = windowMetrics.bounds
        bounds.width() - insetsWidth
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}
