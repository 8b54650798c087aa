/*
 * Turns app scheme links into listener callbacks, builds the web addresses the app opens, and
 * checks whether two links point at the same page. parse unwraps an optional "deeplink" query
 * parameter, percent-decodes the result, then dispatches on the URI authority to both registered
 * SchemeResultListener instances. getUrl(PathType) picks a host and path for each enum constant
 * and fills query values from object-level fields written by the set… methods, so those setters
 * must run before the matching getUrl call, and their values persist until overwritten. isSameUrl
 * reuses the parse-style decoding to map app links onto web URLs before comparing them.
 */
package com.lorrilia.im.util

import android.net.Uri
import com.lorrilia.im.base.BaseApplication
import java.net.URLDecoder

object WebUrlUtil {

    const val APP_SCHEME = "im-rider"

    private const val SITE_SCHEME_TEST = "http"
    private const val SITE_SCHEME_LIVE = "https"
    private const val SITE_SCHEME_PAGE = APP_SCHEME

    private const val SITE_PATH_HELP = "help"
    private const val SITE_PATH_FORGOT_EMAIL = "forgot_email"
    private const val SITE_PATH_FORGOT_PW = "forgot_pw"

    private const val SITE_PATH_TERMS = "terms"

    private const val SITE_PATH_DETAIL = "detail"
    private const val SITE_PATH_INFO = "info"

    private const val SITE_PATH_CALLINFO = "reservation-call-info"
    private const val SITE_PATH_RESERVATION_FARE_INFO = "reservation-fare-info"
    private const val SITE_PATH_LUGGAGE = "reservation-luggage"
    private const val SITE_PATH_CANCELLATIONFEE = "reservation-cancellation-fee"

    val SITE_PATH_NOTICE = "notice"
    val SITE_PATH_INVITATION = "invitation"
    val SITE_PATH_EVENT = "event"
    private const val SITE_PATH_INVITE = "promotion/invitation"

    private const val SITE_PATH_SUPPORT = "support"
    private const val SITE_PATH_SUPPORT_CONTACT = "contact_us"

    private const val SITE_PATH_RESERVATION = "reservation"

    val SITE_PATH_BUSINESS = "business"
    val SITE_PATH_AIRPORT = "airport"
    private const val SITE_PATH_RENTAL = "rental"
    private const val SITE_PATH_GOLF = "golf"

    private const val SITE_PARAM_PLATFORM = "platform"
    private const val SITE_PARAM_TERMS_CODE = "terms_code"

    private const val SITE_PARAM_LAT = "lat"
    private const val SITE_PARAM_LON = "lng"
    private const val SITE_PARAM_RESERVATION = "reservation"
    private const val SITE_PARAM_IMOM = "imom"
    private const val SITE_PARAM_INDEX = "index"

    private const val SITE_BOOKING = "booking"

    private const val SITE_POLICY = "policy"

    private const val SITE_AUTH = "auth"
    private const val SITE_AUTH_READY = "ready"
    private const val SITE_PHONE = "phoneNumber"
    private const val SITE_BIRTH = "birth"

    private const val SITE_ACCESS = "token"

    /**
     * Authority names that parse, getPathType and the private getUrl compare against the parsed
     * URI authority; PATH_PAGE and PATH_URL are the query keys read alongside them.
     */
    val AUTHORITY_MOVE = "move"
    val PATH_PAGE = "page"
    val AUTHORITY_OPEN_URL = "openurl"
    val PATH_INVITE = "invite"

    val AUTHORITY_OPEN_BROWSER = "openbrowser"
    val AUTHORITY_OPEN_BROWSER2 = "openexternal"
    val PATH_METHOD = "method"
    val PATH_URL = "url"

    val AUTHORITY_CLOSE = "close"
    private const val AUTHORITY_EXIT = "exit"
    private const val AUTHORITY_RELOAD = "reload"

    private const val AUTTHORITY_IDX = "idx"
    private const val AUTTHORITY_EID = "eid"

    private const val WEB_URL_RESERVATION = "business?idx="

    /**
     * Both listeners receive every callback parse emits, mListener first; a null listener is
     * skipped by the safe call, so either one can be cleared on its own.
     */
    private var mListener: SchemeResultListener? = null
    private var mMainListener: SchemeResultListener? = null

    /**
     * Written by appendQuery each time it meets a "reservation" token.
     */
    private var reservationIdx = 0

    /**
     * Returns the object so a caller can chain straight into parse.
     */
    fun setSchemeListener(listener: SchemeResultListener?): WebUrlUtil {
        this.mListener = listener
        return this
    }

    fun setMainSchemeListener(listener: SchemeResultListener?): WebUrlUtil {
        this.mMainListener = listener
        return this
    }

    /**
     * Returns nothing: results go only through the listener callbacks, and an address that matches
     * no branch produces no callback at all.
     */
    fun parse(url: String) {

        LogUtil.d("url : $url")
        val urlStr = if (url.contains("deeplink")) {
            val uri = Uri.parse(url)
            uri.getQueryParameter("deeplink") ?: url
        } else {
            url
        }
        // A second decode runs on the unwrapped value, so doubly encoded links still resolve;
        // URLDecoder also turns "+" into a space. It throws on malformed escapes such as a lone
        // "%", and in that case only the six listed escapes are replaced by hand.
        val decodeUrl = try {
            URLDecoder.decode(urlStr, "utf-8")
        } catch (e: Exception) {
            urlStr.replace("%3A%2F%2F", "://")
                .replace("%26", "&")
                .replace("%2F", "/")
                .replace("%3A", ":")
                .replace("%3F", "?")
                .replace("%3D", "=")
        }
        val uri = Uri.parse(decodeUrl)
        val scheme = uri.scheme
        val authority = uri.authority
        val path = uri.path
        LogUtil.d("url : $uri, scheme : $scheme, authority : $authority, path : $path")

        if(authority == AUTHORITY_MOVE) {
            val page = uri.getQueryParameter(PATH_PAGE)
            val pageType = PageType.getEnum(page)
            LogUtil.d("pageType : ${pageType}")
            // Pages that PageType.getEnum maps to NONE are logged but never forwarded.
            if(pageType != PageType.NONE) {
                mListener?.onMovePage(pageType)
                mMainListener?.onMovePage(pageType)
            }
            LogUtil.d("page : ${page}")
        } else if(authority == AUTHORITY_OPEN_URL) {
            LogUtil.d("")
            // A missing url parameter yields null, and the let block then skips both callbacks.
            val url = uri.getQueryParameter(PATH_URL)
            url?.let {
                LogUtil.d("")
                mListener?.onOpenUrl(it)
                mMainListener?.onOpenUrl(it)
            }
        } else if(authority == AUTHORITY_OPEN_BROWSER) {
            LogUtil.d("")
            val url = uri.getQueryParameter(PATH_URL)
            url?.let {
                LogUtil.d("")
                mListener?.onOpenBrowser(it)
                mMainListener?.onOpenBrowser(it)
            }
        } else if(authority == AUTHORITY_CLOSE) {
            mListener?.onClose()
            mMainListener?.onClose()

        } else if(authority == AUTHORITY_RELOAD) {
            mListener?.onReload()
            mMainListener?.onReload()
        } else if (scheme?.contains("https") == true || scheme?.contains("http") == true){
            mListener?.onOpenBrowser(uri.toString())
            mMainListener?.onOpenBrowser(uri.toString())
        }
    }

    /**
     * Unlike parse, this does no deeplink unwrapping or decoding, so a wrapped or encoded link
     * falls through to PageType.default. For openurl and openbrowser, the authority string itself
     * is looked up in PageType.
     */
    fun getPathType(url: String): PageType {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val authority = uri.authority
        val path = uri.path
        LogUtil.d("url : $uri, scheme : $scheme, authority : $authority, path : $path")

        if(authority == AUTHORITY_MOVE) {
            val page = uri.getQueryParameter(PATH_PAGE)
            val pageType = PageType.getEnum(page)
            LogUtil.d("pageType : ${pageType}")
            return pageType
        } else if(authority == AUTHORITY_OPEN_URL) {
            return PageType.getEnum(authority)

        } else if(authority == AUTHORITY_OPEN_BROWSER) {
            return PageType.getEnum(authority)
        }

        return PageType.default
    }

    enum class PushType(val type: String) {
        B2B("b2b"),
        IMOM("imom"),
        BOARDING("boarding"),
        REPLACEMENT("replacementdriver"),
        AD("ad"),
        NOTICE("notice"),
        RESERVATION("reservation")
    }


    enum class PathType(val value: Int) {
        HELP(0),
        NOTICE(1),
        NOTICE_DETAIL(2),
        SUPPORT(3),
        TERMS(4),
        TERMS_ITEM(5),
        RESERVATION_AIRPORT(6),
        HELP_FORGOT_EMAIL(7),
        HELP_FORGOT_PW(8),
        B2B(9),
        IMOM(10),
        EVENT(11),
        EVENT_DETAIL(12),
        INVITE(13),
        RESERVATION_RENTAL(14),
        RESERVATION_GOLF(15),
        SUPPORT_CONTACT(16),
        RESERVATION_LUGGAGE(17),
        RESERVATION_CANCEL_FEE(18),
        RESERVATION_CALL_INFO(19),
        RESERVATION_FARE_INFO(20),
        AUTH(21),
        DORMANT_AUTH(22);
    }

    interface SchemeResultListener{
        fun onMovePage(page: PageType)
        fun onOpenUrl(url: String)
        fun onOpenBrowser(url: String)
        fun onClose()
        fun onReload()
    }

    @JvmStatic
    fun getReservationUrlInfo(reservationIdx: Int): String {
        val url = Uri.Builder()
        val site = SITE_SCHEME_LIVE
        url.scheme(site)
        url.authority("reservation.app.example")
        url.appendPath(SITE_PATH_BUSINESS)
        url.appendQueryParameter(AUTTHORITY_IDX, reservationIdx.toString())

        return url.build().toString()
    }
    @JvmStatic
    fun getReservationUrlCancel(reservationIdx: Int): String {
        val url = Uri.Builder()
        val site = SITE_SCHEME_LIVE
        url.scheme(site)
        url.authority("reservation.app.example")
        url.appendPath(SITE_PATH_BUSINESS)
        url.appendQueryParameter(AUTTHORITY_IDX, reservationIdx.toString())
        url.appendQueryParameter(AUTHORITY_MOVE, "cancel")

        return url.build().toString()
    }

    /**
     * Read only by getUrl(PathType.TERMS_ITEM) and sent as terms_code; stays 0 until set.
     */
    private var termsCode = 0
    @JvmStatic
    fun setTermsCode(termsCode: Int) : WebUrlUtil {
        this.termsCode = termsCode
        return this
    }

    /**
     * Stores idx, which getUrl sends as "idx" for NOTICE_DETAIL and as "eid" for EVENT_DETAIL; the
     * value is kept for later calls until replaced.
     */
    @JvmStatic
    fun setIdx(idx: Int) {
        this.idx = idx
    }

    private var phoneNumber = ""
    private var birth = ""
    /**
     * Both values are percent-encoded by appendQueryParameter when getUrl(PathType.AUTH) builds
     * the address.
     */
    @JvmStatic
    fun setBirthAuth(phoneNumber: String, birth: String) : WebUrlUtil {
        this.phoneNumber = phoneNumber
        this.birth = birth
        return this
    }

    /**
     * The token is later written with encodedQuery, which does no encoding, so it must already be
     * safe inside a query; characters such as "&" or "#" would change the parsed query.
     */
    @JvmStatic
    fun setDormantBirthAuth(accessToken: String) : WebUrlUtil {
        this.accessToken = accessToken
        return this
    }

    private var accessToken = ""

    private var lat = 0.0
    private var lon = 0.0

    private var idx = 0

    @JvmStatic
    fun getUrl(path: PathType): String {
        var webUrl : Uri.Builder

        webUrl = Uri.Builder()
        val site = SITE_SCHEME_LIVE
        webUrl.scheme(site)

        when(path) {
            PathType.RESERVATION_AIRPORT,
            PathType.RESERVATION_RENTAL,
            PathType.RESERVATION_GOLF -> {
                webUrl.authority("reservation.app.example")
            }

            else -> webUrl.authority("support.app.example")
        }

        when(path) {
            PathType.RESERVATION_AIRPORT -> {
                webUrl.appendPath(SITE_PATH_AIRPORT)
                webUrl.appendPath(SITE_PARAM_INDEX)
            }
            PathType.RESERVATION_RENTAL -> {
                webUrl.appendPath(SITE_PATH_RENTAL)
                webUrl.appendPath(SITE_PARAM_INDEX)
            }
            PathType.RESERVATION_GOLF -> {
                webUrl.appendPath(SITE_PATH_GOLF)
                webUrl.appendPath(SITE_PARAM_INDEX)
            }
            PathType.HELP -> {
                webUrl.appendPath(SITE_PATH_HELP)
            }
            PathType.HELP_FORGOT_EMAIL -> {
                webUrl.appendPath(SITE_PATH_HELP)
                webUrl.appendPath(SITE_PATH_FORGOT_EMAIL)
            }
            PathType.HELP_FORGOT_PW -> {
                webUrl.appendPath(SITE_PATH_HELP)
                webUrl.appendPath(SITE_PATH_FORGOT_PW)
            }
            PathType.NOTICE -> {
                webUrl.appendPath(SITE_PATH_NOTICE)
            }
            PathType.EVENT -> {
                webUrl.appendPath(SITE_PATH_EVENT)
            }
            PathType.NOTICE_DETAIL -> {
                webUrl.appendPath(SITE_PATH_NOTICE)
                webUrl.appendPath(SITE_PATH_DETAIL)
                webUrl.appendQueryParameter(AUTTHORITY_IDX, idx.toString())
            }
            PathType.EVENT_DETAIL -> {
                webUrl.appendPath(SITE_PATH_EVENT)
                webUrl.appendPath(SITE_PATH_DETAIL)
                webUrl.appendQueryParameter(AUTTHORITY_EID, idx.toString())
            }
            PathType.B2B -> {
                webUrl = Uri.Builder()
                val site = SITE_SCHEME_LIVE
                webUrl.scheme(site)
                webUrl.authority("reservation.app.example")
                webUrl.appendPath(SITE_PATH_BUSINESS)
            }
            PathType.IMOM -> {
                webUrl.appendPath(SITE_PARAM_IMOM)
                webUrl.appendPath(SITE_PARAM_INDEX)
            }

            PathType.SUPPORT -> {
                webUrl.appendPath(SITE_PATH_SUPPORT)
            }

            PathType.SUPPORT_CONTACT -> {
                webUrl.appendPath(SITE_PATH_SUPPORT)
                webUrl.appendPath(SITE_PATH_SUPPORT_CONTACT)
            }

            PathType.TERMS -> {
                webUrl.appendPath(SITE_PATH_TERMS)
            }

            PathType.TERMS_ITEM -> {
                webUrl.appendPath(SITE_PATH_TERMS)
                webUrl.appendPath(SITE_PATH_DETAIL)
                webUrl.appendQueryParameter(SITE_PARAM_PLATFORM, "rider")
                LogUtil.d("termsCode : $termsCode")
                webUrl.appendQueryParameter(SITE_PARAM_TERMS_CODE, termsCode.toString())
            }

            PathType.INVITE -> {
                webUrl.appendEncodedPath(SITE_PATH_INVITE)
            }
            PathType.RESERVATION_LUGGAGE -> {
                webUrl.appendPath(SITE_PATH_INFO)
                webUrl.appendPath(SITE_PATH_LUGGAGE)
            }
            PathType.RESERVATION_CANCEL_FEE -> {
                webUrl.appendPath(SITE_PATH_INFO)
                webUrl.appendPath(SITE_PATH_CANCELLATIONFEE)
            }

            PathType.RESERVATION_CALL_INFO -> {
                webUrl.appendPath(SITE_PATH_INFO)
                webUrl.appendPath(SITE_PATH_CALLINFO)
            }

            PathType.RESERVATION_FARE_INFO -> {
                webUrl.appendPath(SITE_PATH_INFO)
                webUrl.appendPath( SITE_PATH_RESERVATION_FARE_INFO)
            }
            PathType.AUTH -> {
                webUrl.appendPath(SITE_AUTH)
                webUrl.appendPath(SITE_AUTH_READY)
                webUrl.appendQueryParameter(SITE_PHONE, phoneNumber)
                webUrl.appendQueryParameter(SITE_BIRTH, birth)
            }

            PathType.DORMANT_AUTH -> {
                webUrl.appendPath(SITE_AUTH)
                webUrl.appendPath(SITE_AUTH_READY)
                webUrl.encodedQuery("$SITE_ACCESS=$accessToken")
            }
        }

        val url =  webUrl
            .build()
            .toString()

        // auth urls carry personal data and the access token in the query, which stays out of the log
        val logUrl = if (path == PathType.AUTH || path == PathType.DORMANT_AUTH) {
            // clearQuery drops every parameter but keeps scheme, host and path, so the log shows
            // only ".../auth/ready".
            Uri.parse(url).buildUpon().clearQuery().build().toString()
        } else {
            url
        }
        LogUtil.d("url : $logUrl")
        return url
    }

    @JvmStatic
    fun getReservationUrl(page: PageType) : String{
        var url = Uri.Builder()
        when(page) {
            PageType.RESERVATION_WEBVIEW -> {
                url.scheme(SITE_SCHEME_PAGE)
                url.authority(AUTHORITY_OPEN_URL)

                url.scheme(SITE_SCHEME_LIVE)
                url.authority("reservation.app.example")
            }
            else -> {
                url.scheme(SITE_SCHEME_PAGE)
                url.authority(AUTHORITY_MOVE)
            }
        }

        when(page) {
            PageType.RESERVATION_WEBVIEW -> url.appendQueryParameter(PATH_URL, "")
            else -> url.appendQueryParameter(PATH_PAGE, page.value)
        }
        LogUtil.i(url.toString())
        return url.toString()
    }

    /**
     * Splits on commas and recognizes only the "reservation" token, reading reservation_idx from
     * BaseApplication.pushBundle as a string and falling back to 0 when the bundle, key or number
     * is missing. The builder has no scheme or host, so params "reservation" with a stored "7"
     * returns "?reservation=7"; a repeated token appends the parameter again.
     */
    @JvmStatic
    fun appendQuery(params: String) : String {
        val url = Uri.Builder()

        params.split(",").forEach {
            LogUtil.i(it)
            if(it == SITE_PARAM_RESERVATION) {
                reservationIdx = BaseApplication.pushBundle?.getString(SchemaPath.RESERVATION_IDX)?.toIntOrNull() ?: 0
                url.appendQueryParameter(SITE_PARAM_RESERVATION, reservationIdx.toString())
            }
        }

        return url.build().toString()
    }

    object SchemaParam {
        val GENIE_CODE = "geniecode"
    }

    /**
     * RESERVATION_IDX is the bundle key that appendQuery reads.
     */
    object SchemaPath {
        val LINK = "link"
        val RESERVATION_IDX = "reservation_idx"
        val DISPATCH_IDX = "dispatch_idx"
        val REPLACEMENT_DRIVER_IDX = "replacement_driver_idx"
        val PUSH_IDX = "push_idx"
        val PARAM = "param"
        val TYPE = "type"

        val MENU = "hamburgerMenu"
    }

    @JvmStatic
    fun isSameUrl(url1: String, url2: String): Boolean {
        return getUrl(url1).ifEmpty { url1 } == getUrl(url2).ifEmpty { url2 }
    }

    /**
     * Repeats the unwrapping and decoding done in parse. Only five move pages map to a PathType
     * address, and an openurl link returns its url parameter; anything else, including a move page
     * outside those five, returns an empty string.
     */
    private fun getUrl(urlStr: String): String {

        val url = if (urlStr.contains("deeplink")) {
            val uri = Uri.parse(urlStr)
            uri.getQueryParameter("deeplink") ?: urlStr
        } else {
            urlStr
        }
        val decodeUrl = try {
            URLDecoder.decode(url, "utf-8")
        } catch (e: Exception) {
            url.replace("%3A%2F%2F", "://")
                .replace("%26", "&")
                .replace("%2F", "/")
                .replace("%3A", ":")
                .replace("%3F", "?")
                .replace("%3D", "=")
        }
        val uri = Uri.parse(decodeUrl)
        val authority = uri.authority

        if(authority == AUTHORITY_MOVE) {
            val page = uri.getQueryParameter(PATH_PAGE)
            when(PageType.getEnum(page)) {
                PageType.NONE -> { }
                PageType.NOTICE -> return getUrl(PathType.NOTICE)
                PageType.EVENT -> return getUrl(PathType.EVENT)
                PageType.RESERVATION_AIRPORT -> return getUrl(PathType.RESERVATION_AIRPORT)
                PageType.IMOM -> return getUrl(PathType.IMOM)
                PageType.INVITE -> return getUrl(PathType.INVITE)
                else -> { }
            }
        } else if(authority == AUTHORITY_OPEN_URL) {
            uri.getQueryParameter(PATH_URL)?.let {
                return it
            }
        }
        return ""
    }
}
