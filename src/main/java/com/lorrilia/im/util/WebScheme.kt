/*
 * Sends a custom-scheme or web URL to its destination: an in-app screen, an in-app web view, or an
 * external browser or app. gotoWebScheme parses the link, stores it in the shared
 * BaseApplication.pushBundle, and branches on the authority. The move authority turns the page
 * query parameter into a PageType for onMoveIntentPage. The open-url authority goes through
 * openWebUrl to gotoWebView, and browser authorities or http(s) schemes go to onOpenBrowser.
 * pushBundle carries the link, a menu flag and extra parameters between these steps, and several
 * of them set it to null once navigation starts.
 */
package com.lorrilia.im.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.common.ACCOUNT_TYPE
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.user.core.util.FirebaseUtil
import java.net.URISyntaxException

/**
 * custom scheme 분배
 *
 * 푸시로 화면이동, 웹으로 링크, 외부 앱으로 링크
 */
fun gotoWebScheme(url: String, context: Context, activity: Activity) {
    val parseLink = url.parseLink()
    val uri = Uri.parse(parseLink)
    val authority = uri.authority
    val scheme = uri.scheme
    val path = uri.path

    LogUtil.d("url : $parseLink, scheme : $scheme, authority : $authority, path : $path")
    BaseApplication.pushBundle.putString(WebUrlUtil.SchemaPath.LINK, parseLink)
    // pushBundle is cleared only when a page parameter is present, after onMoveIntentPage has read
    // from it; an unknown page resolves to NONE and opens nothing.
    if (authority == WebUrlUtil.AUTHORITY_MOVE) {
        val pageStr = uri.getQueryParameter(WebUrlUtil.PATH_PAGE)
        if (pageStr != null) {
            val pageType = PageType.getEnum(pageStr)
            LogUtil.d("pageType : $pageType")
            if (pageType != PageType.NONE) {
                onMoveIntentPage(pageType, context, activity)
            }
            BaseApplication.pushBundle = null
        }
    } else if (authority == WebUrlUtil.AUTHORITY_OPEN_URL) {
        LogUtil.i("urlParsing${url.parseLink()}")
        url.parseUrlLink()?.let {
            openWebUrl(it, context, activity)
        }
    } else if (authority == WebUrlUtil.AUTHORITY_OPEN_BROWSER ||
        authority == WebUrlUtil.AUTHORITY_OPEN_BROWSER2
    ) {
        LogUtil.i("replaceUri : ${url.parseUrlLink()}")
        url.parseUrlLink()?.let {
            onOpenBrowser(it, activity)
        }
    } else if (scheme?.contains("https") == true) {
        onOpenBrowser(uri.toString().parseLink(), activity)
    } else if (scheme?.contains("http") == true) {
        onOpenBrowser(uri.toString().parseLink(), activity)
    }

}

private fun onMoveIntentPage(pageType: PageType, context: Context, activity: Activity) {
    LogUtil.i("page : ${pageType.value}")
    // Returns early when the bundle is gone. The link is read back under the literal key "link",
    // with the typed getSerializable on API 33+ and a safe cast before that; a non-String value
    // yields null.
    BaseApplication.pushBundle ?: return
    val bundle = BaseApplication.pushBundle
    val link = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        bundle!!.getSerializable("link", String::class.java)
    else
        bundle!!.getSerializable("link") as? String

    val uri = Uri.parse(link)
    // A missing code becomes an empty string, which the coupon, point and magic-pass screens
    // receive unchanged.
    val code = uri.getQueryParameter("code") ?: ""
    LogUtil.i("code : $code")
    when (pageType) {
        PageType.COUPON -> {
            IntentHandler.launchCouponActivity(activity, code)
        }

        PageType.POINT -> {
            IntentHandler.launchPointActivity(
                activity,
                ACCOUNT_TYPE.PRIVATE,
                code
            )
        }

        PageType.POINT_B2B -> {
            IntentHandler.launchPointActivity(
                activity,
                ACCOUNT_TYPE.BUSINESS,
                ""
            )
        }

        PageType.NOTICE -> {
            if (bundle.getBoolean(WebUrlUtil.SchemaPath.MENU)) {
                LogUtil.i("공지사항 메뉴")
            }
            // An absent or non-numeric idx becomes -1 and opens the notice list; any other value
            // is stored with WebUrlUtil.setIdx before the detail URL is requested. Example: idx=15
            // opens NOTICE_DETAIL, idx=abc opens NOTICE.
            val idx = try {
                uri.getQueryParameter("idx")?.toInt() ?: -1
            } catch (e: NumberFormatException) {
                -1
            }
            if (idx == -1) {
                val url = WebUrlUtil.getUrl(WebUrlUtil.PathType.NOTICE)
                IntentHandler.launchWebActivity(context, url)
            } else {
                WebUrlUtil.setIdx(idx)
                val url = WebUrlUtil.getUrl(WebUrlUtil.PathType.NOTICE_DETAIL)
                IntentHandler.launchWebActivity(context, url)
            }
        }

        PageType.EVENT -> {
            // Same idx rule as NOTICE, applied to the event list and event detail paths.
            val idx = try {
                uri.getQueryParameter("idx")?.toInt() ?: -1
            } catch (e: NumberFormatException) {
                -1
            }

            if (idx == -1) {
                val url = WebUrlUtil.getUrl(WebUrlUtil.PathType.EVENT)
                IntentHandler.launchWebActivity(context, url)
            } else {
                WebUrlUtil.setIdx(idx)
                val url = WebUrlUtil.getUrl(WebUrlUtil.PathType.EVENT_DETAIL)
                IntentHandler.launchWebActivity(context, url)
            }
        }

        PageType.HISTORY -> {
            IntentHandler.launchUsedHistoryActivity(activity)
        }

        PageType.MAGICPASS -> {
            IntentHandler.launchMagicPassActivity(activity, ACCOUNT_TYPE.PRIVATE, code)
        }

        PageType.MAGICPASS_B2B -> {
            IntentHandler.launchMagicPassActivity(activity, ACCOUNT_TYPE.BUSINESS, code)
        }

        PageType.PAYMENT -> {
            // A true menu flag also logs the paymentManage screen to Firebase before the card
            // screen opens.
            if (BaseApplication.pushBundle?.getBoolean(WebUrlUtil.SchemaPath.MENU) == true) {
                LogUtil.i("결제관리 메뉴")
                FirebaseUtil.logScreen(context, "paymentManage")
            }
            IntentHandler.launchCardManageActivity(activity)

        }

        PageType.IMOM -> {
            LogUtil.i("아이맘 페이지")
            val url = WebUrlUtil.getUrl(WebUrlUtil.PathType.IMOM)
            IntentHandler.launchWebActivity(activity, url)
        }

        PageType.MYINFO -> {
            LogUtil.i("내정보 페이지")
            activity?.also {
                // Opens the account screen with request code 1017, choosing BUSINESS when the
                // stored user model's isBusinessUser is exactly "Y" and PRIVATE otherwise.
                IntentHandler.launchAccountActivityForResult(
                    it,
                    1017,
                    if (ImPreference.userModel.isBusinessUser == "Y") ACCOUNT_TYPE.BUSINESS else ACCOUNT_TYPE.PRIVATE
                )
            }
        }
        // INVITE only logs; it and every PageType not listed here open nothing.
        PageType.INVITE -> {
            LogUtil.i("친구 초대 이벤트")
        }
        PageType.TAXI -> {
            LogUtil.i("택시 메인 이동")
            IntentHandler.launchCallMainActivity(activity)
        }

        else -> {
        }
    }
}

private fun openWebUrl(link: String, context: Context, activity: Activity) {
    LogUtil.i("openUrl : $link")
    LogUtil.i("bundle : ${BaseApplication.pushBundle}")
    // A PARAM entry in pushBundle is cast to String and appended through WebUrlUtil.appendQuery.
    // That path returns right after opening and leaves pushBundle set, while the plain path below
    // clears it.
    BaseApplication.pushBundle?.let {
        val param = it.get(WebUrlUtil.SchemaPath.PARAM)
        param?.also { param ->
            LogUtil.i("param : $param")
            gotoWebView(
                link + WebUrlUtil.appendQuery(param as String),
                context,
                activity
            )
            return
        }
    }

    gotoWebView(link, context, activity)
    BaseApplication.pushBundle = null
}


/**
 * 외부 브라우져 오픈
 */
private fun onOpenBrowser(url: String, activity: Activity) {
    LogUtil.i("onOpenBrowser : $url")
    try {
        // URI_INTENT_SCHEME turns intent: URIs as well as plain http links into an Intent. Adding
        // CATEGORY_BROWSABLE and clearing component and selector drop any explicit target named in
        // the URI. pushBundle is cleared only after startActivity returns; a malformed URI is
        // caught and leaves the bundle set.
        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        activity.startActivity(intent)
        BaseApplication.pushBundle = null
    } catch (e: URISyntaxException) {
        LogUtil.e(e.toString())
    }

}

private fun gotoWebView(url: String, context: Context, activity: Activity) {
    LogUtil.i("웹뷰로 이동 : $url")
    // The menu flag only drives analytics: URL path fragments choose the screen name to log, and
    // the invitation path logs whatever the flag is. getBoolean returns false for a missing key,
    // so flag is non-null whenever the bundle is.
    if (BaseApplication.pushBundle != null) {
        val flag = BaseApplication.pushBundle?.getBoolean(WebUrlUtil.SchemaPath.MENU)
        if (flag != null) {
            if (url.contains(WebUrlUtil.SITE_PATH_NOTICE)) {
                if (flag) {
                    LogUtil.i("공지사항 메뉴")
                    FirebaseUtil.logScreen(context, "notice")
                }
            } else if (url.contains(WebUrlUtil.SITE_PATH_AIRPORT)) {
                if (flag) {
                    LogUtil.i("공항예약 메뉴")
                }
            } else if (url.contains(WebUrlUtil.SITE_PATH_BUSINESS)) {
                if (flag) {
                    LogUtil.i("비즈니스 차량 예약 메뉴")
                }
            } else if (url.contains(WebUrlUtil.SITE_PATH_EVENT)) {
                if (flag) {
                    LogUtil.i("이벤트 메뉴")
                    FirebaseUtil.logScreen(context, "event")
                }
            } else if (url.contains(WebUrlUtil.SITE_PATH_INVITATION)) {
                LogUtil.i("친구 초대 이벤트 메뉴")
                FirebaseUtil.logScreen(context, "menuInvite")
            }
        }
    }
    // The web activity opens in every case, whatever the bundle holds.
    IntentHandler.launchWebActivity(activity, url)
}
