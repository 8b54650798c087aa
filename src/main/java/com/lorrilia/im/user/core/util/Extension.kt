package com.lorrilia.im.user.core.util

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrilia.im.util.getScreenWidth
import com.lorrilia.im.util.navigationHeight
import com.lorrilia.im.util.setSpannableText
import com.lorrilia.im.util.slide
import com.lorrilia.im.util.statusBarHeight
import com.lorrilia.im.util.vibrate
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Shakes the view sideways for half a second, to point at an input that was refused.
 */
fun View.animateShake() {
    ObjectAnimator.ofFloat(this, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
        .setDuration(500)
        .start()
}

/**
 * A tap on view acts as the back key for this fragment's activity.
 */
fun Fragment.attachBackPressClick(view: View) {
    view.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
}

/**
 * A tap on view closes this activity.
 */
fun Activity.attachCloseClick(view: View) {
    view.setOnClickListener { finish() }
}

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * The view's height now and after each layout that changes it.
 */
fun View.getHeightFlow(): Flow<Int> = callbackFlow {
    val listener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> trySend(view.height) }
    trySend(height)
    addOnLayoutChangeListener(listener)
    awaitClose { removeOnLayoutChangeListener(listener) }
}.distinctUntilChanged()

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Whether the app may post notifications: enabled in the system settings and, from Android 13 on,
 * the runtime permission granted.
 */
fun Context.isMainPushNotificationPermission(): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    ) {
        return false
    }
    return NotificationManagerCompat.from(this).areNotificationsEnabled()
}

/**
 * True while a dialog fragment added under tag is showing.
 */
fun FragmentManager.isShowingFragmentDialog(tag: String): Boolean =
    (findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true

/**
 * Opens the system screen of this app's notification settings.
 */
fun Activity.launchSystemAlarm() {
    startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    })
}

fun navigationHeight(context: Context): Int = context.navigationHeight()

fun statusBarHeight(context: Context): Int = context.statusBarHeight()

fun screenWidth(context: Context): Int = getScreenWidth(context)

fun vibrate(context: Context) = context.vibrate()

/**
 * Slides view vertically from from to to in duration ms, then calls end.
 */
fun slideUp(view: View, duration: Long, from: Int, to: Int, end: () -> Unit) = view.slide(duration, from, to, end)

fun TextView.setSpannableMargin(text: String, margin: Int) = setSpannableText(text, margin)

/**
 * Registers a receiver for the app's own broadcasts (sendBroadCast) and the system's.
 */
fun registerReceiver(receiver: BroadcastReceiver, context: Context, filter: IntentFilter) {
    ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
}

/**
 * Registers a receiver that other apps, such as Play services, may send to.
 */
fun BroadcastReceiver.registerExportedReceiver(context: Context, filter: IntentFilter) {
    ContextCompat.registerReceiver(context, this, filter, ContextCompat.RECEIVER_EXPORTED)
}

/**
 * Sends intent to this app's receivers only.
 */
fun sendBroadCast(intent: Intent, context: Context) {
    context.sendBroadcast(intent.setPackage(context.packageName))
}

/**
 * Shows text with each [bracketed] part in bold and its brackets removed:
 * "Wait [5 min] more" shows "Wait 5 min more" with "5 min" bold.
 */
fun TextView.setBoldTextWithoutBrackets(text: String) {
    val builder = SpannableStringBuilder()
    Regex("\\[([^\\]]*)]|[^\\[]+|\\[").findAll(text).forEach { match ->
        val bold = match.groups[1]
        if (bold == null) {
            builder.append(match.value)
        } else {
            val start = builder.length
            builder.append(bold.value)
            builder.setSpan(StyleSpan(Typeface.BOLD), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    this.text = builder
}

/**
 * Shows text with the first boldText found from startIndex on in bold.
 */
fun TextView.setSpannableBold(text: String, boldText: String, startIndex: Int) {
    val spannable = SpannableString(text)
    val start = if (boldText.isEmpty()) -1 else text.indexOf(boldText, startIndex)
    if (start >= 0) {
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, start + boldText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
}

/**
 * Shows text with every occurrence of query, ignoring case, in color.
 */
fun TextView.setTextHighlight(text: String, query: String, color: Int) {
    val spannable = SpannableString(text)
    if (query.isNotEmpty()) {
        var start = text.indexOf(query, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(query, start + query.length, ignoreCase = true)
        }
    }
    this.text = spannable
}

/**
 * Fades the view in, keeps it for duration ms, then fades it out to GONE.
 */
fun View.showAni(duration: Long) {
    animate().cancel()
    animate().startDelay = 0
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(200).withEndAction {
        animate().alpha(0f).setStartDelay(duration).setDuration(200).withEndAction {
            visibility = View.GONE
            animate().startDelay = 0
        }.start()
    }.start()
}

/**
 * Lets the activity draw under the system bars and pads view by their insets.
 */
fun Activity.setEdgeToEdge(view: View) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        insets
    }
}

/**
 * Lays the activity out under a transparent status bar with dark icons.
 */
fun setStatusBarTransparent(activity: Activity) {
    with(activity.window) {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowCompat.setDecorFitsSystemWindows(this, false)
        statusBarColor = Color.TRANSPARENT
        WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = true
    }
}

/**
 * The label with a comma after it, as the detail rows show their titles.
 */
fun String.withComma(): String = "$this,"
