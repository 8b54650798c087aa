/*
 * Builds Intents for the store page, a web link and an SMS draft without starting any activity, so
 * the caller must pass the returned Intent on. The store method first asks the PackageManager
 * whether some activity can handle the market URI.
 */
package com.lorrilia.im.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.text.TextUtils

@Suppress("unused")
object IntentUtils {

    @JvmStatic
    fun openPlayStore(context: Context): Intent {
        return openPlayStore(context, true)
    }

    @JvmStatic
    fun openPlayStore(context: Context, openInBrowser: Boolean): Intent {
        val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.lorrilia.im")
        )
        // The same market intent is returned from both branches.
        if (isIntentAvailable(context, intent)) {
            return intent
        }
        if (openInBrowser) {
            openLink("market://details?id=com.lorrilia.im")
        }
        return intent
    }

    @JvmStatic
    private fun isIntentAvailable(context: Context, intent: Intent): Boolean {
        val packageManager: PackageManager = context.packageManager
        // MATCH_DEFAULT_ONLY keeps only activities accepting CATEGORY_DEFAULT, which an implicit
        // startActivity requires.
        val list: List<ResolveInfo> = packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
        )
        return list.isNotEmpty()
    }

    @JvmStatic
    fun openLink(url: String): Intent {
        val s = if (TextUtils.isEmpty(url) || url.contains("://")) url else "http://$url"
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(s)
        return intent
    }

    @JvmStatic
    fun sendSms(phoneNumber: String, message: String): Intent {
        val uri = Uri.parse(String.format("smsto:%s", phoneNumber))
        val smsIntent = Intent(Intent.ACTION_SENDTO, uri)
        // The text goes under both sms_body and EXTRA_TEXT, so apps reading either key prefill the
        // draft.
        smsIntent.putExtra("sms_body", message)
        smsIntent.putExtra(Intent.EXTRA_TEXT, message)
        return smsIntent
    }
}
