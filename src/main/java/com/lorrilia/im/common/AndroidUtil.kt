package com.lorrilia.im.common

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.telephony.PhoneNumberUtils
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.lorrilia.im.support.service.UnCatchTaskService
import com.lorrilia.im.user.core.util.setTextHighlight
import java.io.File
import java.io.FileOutputStream

object AndroidUtil {

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * True when the server's version is newer than the current one, compared number by number:
     * "2.1.30" against "2.2.0" is true, against "2.1.30" or "" false. A missing or non-numeric part
     * counts as 0.
     */
    @JvmStatic
    fun checkForUpdate(currentVersion: String?, serverVersion: String?): Boolean {
        val current = currentVersion.orEmpty().split(".").map { it.trim().toIntOrNull() ?: 0 }
        val server = serverVersion.orEmpty().split(".").map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(current.size, server.size)) {
            val c = current.getOrElse(i) { 0 }
            val s = server.getOrElse(i) { 0 }
            if (s != c) return s > c
        }
        return false
    }

    @JvmStatic
    fun goMarket(context: Context?) {
        context ?: return
        val id = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$id")))
        }
    }

    @JvmStatic
    fun scrollToBottom(scrollView: ScrollView) {
        scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
    }

    @JvmStatic
    fun htmlIntoTextView(textView: TextView, html: String?) {
        textView.text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /** Korean number format with dashes, e.g. "01012345678" -> "010-1234-5678"; null if it cannot. */
    @JvmStatic
    fun formatPhoneNumber(phoneNumber: String?): String? =
        phoneNumber?.let { PhoneNumberUtils.formatNumber(it, "KR") }

    /** Colours every occurrence of query in text (case ignored). */
    @JvmStatic
    fun setTextHighlight(textView: TextView, text: String?, query: String, color: Int) =
        textView.setTextHighlight(text ?: "", query, color)

    /**
     * Colours the text between each startChar and the next endChar, e.g. "[" and "]", and drops the
     * two marks: "Get [10%] off" shows "Get 10% off" with "10%" coloured.
     */
    @JvmStatic
    fun setTextHighlightContainsChar(textView: TextView, text: String?, startChar: String, endChar: String, color: Int) {
        val builder = SpannableStringBuilder(text ?: "")
        var start = builder.indexOf(startChar)
        while (start >= 0) {
            val end = builder.indexOf(endChar, start + startChar.length)
            if (end < 0) break
            builder.delete(end, end + endChar.length)
            builder.delete(start, start + startChar.length)
            val highlightEnd = end - startChar.length
            builder.setSpan(ForegroundColorSpan(color), start, highlightEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = builder.indexOf(startChar, highlightEnd)
        }
        textView.text = builder
    }

    @JvmStatic
    fun getDrawableListFromResource(context: Context, arrayResId: Int): Array<Drawable?> {
        val typedArray = context.resources.obtainTypedArray(arrayResId)
        val drawables = Array(typedArray.length()) { i ->
            typedArray.getDrawable(i)
        }
        typedArray.recycle()
        return drawables
    }

    /** Restarts the app's service so that it takes the new locale into its base context. */
    @JvmStatic
    fun restartAppService(context: Context) {
        val intent = Intent(context, UnCatchTaskService::class.java)
        context.stopService(intent)
        context.startService(intent)
    }

    /** True when an activity of the given class heads or tops one of this app's tasks. */
    @JvmStatic
    fun isTopActivityInTask(context: Context, className: String): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.appTasks.any {
            val info = it.taskInfo
            info.baseActivity?.className == className || info.topActivity?.className == className
        }
    }

    @JvmStatic
    fun getScreenSize(activity: Activity): Point {
        val size = Point()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealSize(size)
        return size
    }

    /** The language of the app's current locale, e.g. "ko". */
    @JvmStatic
    fun getLanguage(context: Context): String? =
        context.resources.configuration.locales.get(0)?.language

    /** Makes the files in the folder known to the media store, so that other apps see them. */
    @JvmStatic
    fun saveMediaStore(context: Context, path: String) {
        val files = File(path).listFiles()?.filter { it.isFile }?.map { it.absolutePath } ?: return
        if (files.isNotEmpty()) MediaScannerConnection.scanFile(context, files.toTypedArray(), null, null)
    }

    /**
     * Draws the view into an image and saves it to the pictures: through MediaStore from Android
     * 10, else as a file under path that the media store is told of. Returns the image's content
     * Uri, or null when it could not be saved.
     */
    @JvmStatic
    fun savePhotoImageFromVersion(context: Context, view: View, path: String, extension: String): Uri? {
        if (view.width == 0 || view.height == 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val format = if (extension.equals("png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        val mimeType = if (format == Bitmap.CompressFormat.PNG) "image/png" else "image/jpeg"
        val name = "IMG_${System.currentTimeMillis()}.$extension"
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                    put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
                resolver.openOutputStream(uri)?.use { bitmap.compress(format, 100, it) } ?: return null
                uri
            } else {
                val file = File(path, name)
                file.parentFile?.mkdirs()
                FileOutputStream(file).use { bitmap.compress(format, 100, it) }
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, name, null)
                    ?.let { Uri.parse(it) }
            }
        } catch (e: Exception) {
            null
        } finally {
            bitmap.recycle()
        }
    }
}
