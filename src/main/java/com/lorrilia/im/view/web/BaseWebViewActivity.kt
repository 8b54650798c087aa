/*
 * Hosts a web page in an AdvancedWebView and connects it to the rest of the app. onCreate reads
 * the target URL from the intent or from saved state and appends the last known location as
 * lat/lng query parameters. init then configures the view and either loads the URL directly or,
 * when logged in, asks WebViewModel to refresh the token and loads it with an access-token header
 * once onSuccessWebview fires. Every navigation passes through setOverrideUrlLoading. It hands
 * custom schemes, store links, intent links and phone calls to other apps, acts on im-rider links,
 * and loads anything else in the same view. The url field survives recreation through saved
 * instance state.
 */
package com.lorrilia.im.view.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lorrilia.im.base.BaseApplication
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.databinding.ActivityWebBinding
import com.lorrilia.im.user.core.util.Permission
import com.lorrilia.im.user.core.util.sendBroadCast
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.WebUrlUtil
import com.lorrilia.im.view.base.BaseCallActivity
import com.lorrilia.im.view.base.main.MainInvMapFragment

import im.delight.android.webview.AdvancedWebView

/**
 * Subclasses can adjust behaviour by overriding the page callbacks, onBackPressed or
 * shouldOverrideUrl.
 */
open class BaseWebViewActivity : BaseCallActivity<ActivityWebBinding>(ActivityWebBinding::inflate),
    AdvancedWebView.Listener {
    /**
     * Page to load, and also the base whose host isStartPageHost compares against to decide
     * whether the access-token header is attached.
     */
    var url: String? = null
    /**
     * First URL reported by onPageFinished, set only while null; onNewIntent clears it so the next
     * finished page takes its place.
     */
    var startPageUrl: String? = null
    /**
     * Last known location; when either coordinate is exactly 0.0, no lat/lng parameters are
     * appended in onCreate.
     */
    private var lat: Double = 0.0
    private var lng: Double = 0.0
    /**
     * JavascriptInterface methods run off the UI thread, so the bridge uses this main-looper
     * handler before touching the WebView.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * tel: URL parked while the call permission request is pending; onRequestPermissionsResult
     * consumes it.
     */
    private var pendingCallUrl: String? = null
    private lateinit var viewModel: WebViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(WebViewModel::class.java)
        binding.llLoading.visibility = View.VISIBLE
        // After recreation the saved value wins over the intent extra.
        url = if (savedInstanceState == null) intent.getStringExtra("WEB_URL")
        else savedInstanceState.getString("WEB_URL")
        MainInvMapFragment.commCurrentLocation?.let {
            lat = it.latitude
            lng = it.longitude
        }
        if (url == null) {
            this.finish()
        }
        if (lat != 0.0 && lng != 0.0) {
            try {
                val uri = Uri.parse(url)
                val uriBuilder = uri.buildUpon()
                    .appendQueryParameter("lat", "$lat")
                    .appendQueryParameter("lng", "$lng")
                    .build()
                url = uriBuilder.toString()
            } catch (e: Exception) {
                finish()
            }
        }
        init()
    }

    /**
     * Reuses the running activity for a new URL, taking the same token-refresh or direct-load path
     * as init.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.let {
            url = it.getStringExtra("WEB_URL")
        }
        startPageUrl = null
        if (ImPreference.isLogin()) {
            viewModel.refreshToken()
        } else {
            url?.let { binding.webview.loadUrl(it) }
        }
    }

    private fun init() {
        binding.run {
            webview.setListener(this@BaseWebViewActivity, this@BaseWebViewActivity)
            // Initial scale of 100 percent combined with a wide viewport and overview mode lays
            // the page out to the screen width.
            webview.setInitialScale(100)
            // Every load goes to the network and skips the cache.
            webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webview.settings.useWideViewPort = true
            webview.settings.loadWithOverviewMode = true
            webview.webChromeClient = webChromeClient
            webview.webViewClient = webViewClient
            // Page scripts reach AndroidBridge as window.Android.
            webview.addJavascriptInterface(AndroidBridge(), "Android")
            val defaultUserAgent = webview.settings.userAgentString
            // Removing the "; wv" token hides the WebView marker from the agent; a pipe-separated
            // app marker and fields are then appended after it.
            val chromeRemovedUserAgent = defaultUserAgent.replace("; wv", "")
            val appUserAgent = java.lang.String.format(
                "%s|RideApp|%s|1",
                chromeRemovedUserAgent,
                "2.1.30"
            )
            webview.settings.userAgentString = appUserAgent
        }
        // When logged in, the load waits until the refreshed token arrives through
        // onSuccessWebview, so the first request already carries the header.
        if (ImPreference.isLogin()) {
            viewModel.refreshToken()
        } else {
            url?.let { binding.webview.loadUrl(it) }
        }
        observableViewModel()
    }

    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
    }

    override fun isTranslucentStatusBar(): Boolean = true

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        LogUtil.i("onPageStarted URL : $url")
        url?.let { webUrl ->
            if (webUrl.startsWith("im-rider")) {
                val webUri = Uri.parse(webUrl)
                val scheme = webUri.scheme
                val authority = webUri.host
                val query = webUri.query
                if ("im-rider" != scheme) {
                    return
                }
                if ("close" == authority) {
                    LogUtil.i("onPageStarted query : $query")
                    // Only an exact status=cancel query returns ACTION_RESERVATION_CANCEL here;
                    // other close queries are ignored at page start, unlike in
                    // setOverrideUrlLoading.
                    if (query != null && "status=cancel" == query) {
                        val intent = Intent()
                        intent.action = "ACTION_RESERVATION_CANCEL"
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun onPageFinished(url: String?) {
        if (startPageUrl == null) {
            startPageUrl = url
        }
        LogUtil.i("onPageFinished URL : $url")
        // Hides the loading overlay shown in onCreate as soon as any page finishes.
        binding.llLoading.visibility = View.GONE
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onExternalPageRequest(url: String?) {
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webview.onDestroy()
    }

    override fun onBackPressed() {
        // The page first gets a chance to react through its aosBackKey function.
        // AdvancedWebView.onBackPressed returns false when it stepped back in its own history, and
        // in that case the activity stays open.
        binding.webview.loadUrl("javascript:aosBackKey()")
        if (!binding.webview.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Forwards results so the view can finish requests it started itself.
        binding.webview.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("WEB_URL", url)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val callUrl = pendingCallUrl
        // Only handles the call-permission request made in setOverrideUrlLoading. The pending URL
        // is cleared before the check, so a denial drops the call.
        if (requestCode == 9017 && callUrl != null) {
            pendingCallUrl = null
            if (Permission.isCheckPermission(this, Permission.getCallPermission())) {
                startActivity(Intent(Intent.ACTION_CALL).apply { data = Uri.parse(callUrl) })
            }
        }
    }

    /**
     * Uses the same key as the single-argument overload, so the URL survives either save path.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putString("WEB_URL", url)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        url = savedInstanceState.getString("WEB_URL")
    }

    private fun observableViewModel() {
        // Each successful token refresh reloads url with the token header.
        viewModel.onSuccessWebview.observe(this, Observer {
            addHeader()
        })

        viewModel.inviteShareMsg.observe(this, Observer {
            // Null messages are ignored. A message first triggers AndroidUtil.saveMediaStore with
            // the app file path, then opens a plain-text share chooser.
            it?.let { msg ->
                AndroidUtil.saveMediaStore(
                    this@BaseWebViewActivity,
                    Common.getAppFilePath(this@BaseWebViewActivity)
                )
                ShareCompat.IntentBuilder.from(this)
                    .setType("text/plain")
                    .setChooserTitle("친구 초대 공유")
                    .setText(msg)
                    .startChooser()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow behaves like the back key; the super result is still returned.
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun addHeader() {
        url?.let {
            val extraHeaders = HashMap<String, String>()
            val accessToken = ImPreference.getAccessToken()
            // A missing token still sends the header, with an empty value.
            extraHeaders["X-Access-Token"] = accessToken ?: ""
            binding.webview.loadUrl(it, extraHeaders)
        }
    }

    /**
     * Page scripts call these methods as Android.close() and Android.moveBack().
     */
    inner class AndroidBridge {
        @JavascriptInterface
        fun close() {
            finish()
        }

        @JavascriptInterface
        fun moveBack() {
            handler.post {
                // The activity closes only when the view has no history left to step back into.
                if (binding.webview.onBackPressed()) {
                    finish()
                }
            }
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
    }

    /**
     * Both the request-based overload and the string overload delegate to setOverrideUrlLoading.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val urlString = request?.url.toString()
            return setOverrideUrlLoading(urlString, view)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            LogUtil.i("url : $url")
            return setOverrideUrlLoading(url, view)
        }
    }

    /**
     * Returns false for a null URL, and for im-rider links that no branch handles and that
     * shouldOverrideUrl rejects, so the WebView loads them itself. In every other case it returns
     * true after acting. The checks run in order, and any URL that matches no prefix is loaded
     * into view here.
     */
    private fun setOverrideUrlLoading(requestUrl: String?, view: WebView?): Boolean {
        requestUrl?.let {
            // If the package that handles this scheme is not installed, its store page opens
            // instead. Otherwise the link itself is launched, and launch failures are only logged.
            if (it.startsWith("nidlogin://")) {
                val intent: Intent?
                if (packageManager.getLaunchIntentForPackage("com.nhn.android.search") == null) {
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.nhn.android.search")
                    )
                    startActivity(intent)
                    return true
                }

                try {
                    intent = Intent(Intent.ACTION_VIEW).apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        data = Uri.parse(it)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    LogUtil.e(e.toString())
                }

                return true
            } else if (it.startsWith("supertoss://")) {
                val intent: Intent?
                if (packageManager.getLaunchIntentForPackage("viva.republica.toss") == null) {
                    intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=viva.republica.toss")
                    )
                    startActivity(intent)
                    return true
                }

                try {
                    intent = Intent(Intent.ACTION_VIEW).apply {
                        addCategory(Intent.CATEGORY_DEFAULT)
                        addCategory(Intent.CATEGORY_BROWSABLE)
                        data = Uri.parse(it)
                    }
                    startActivity(intent)
                } catch (e: Exception) {
                    LogUtil.e(e.toString())
                }

                return true
            } else if (it.startsWith("intent://")) {
                // Clearing the component and selector leaves resolution to the parsed action, data
                // and package instead of an explicit target.
                val intent = Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
                intent.component = null
                intent.selector = null
                val packageName = intent.`package`
                // An installed package gets the intent itself, and a missing one gets its store
                // page. With no package at all, nothing starts, but the URL is still consumed.
                if (packageName != null && packageManager.getLaunchIntentForPackage(packageName) != null) {
                    startActivity(intent)
                } else if (packageName != null) {
                    try {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=${intent.`package`}")
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        LogUtil.e(e.toString())
                    }
                }

                return true
            } else if (it.startsWith("market://")) {
                val intent = Intent.parseUri(it, Intent.URI_INTENT_SCHEME)
                intent.component = null
                intent.selector = null
                if (intent != null) {
                    startActivity(intent)
                }

                return true
            } else if (it.startsWith("tel:")) {
                // Without call permission, the permission is requested and the URL is parked for
                // onRequestPermissionsResult. With permission, the call starts immediately.
                if (!Permission.isCheckPermission(this@BaseWebViewActivity, Permission.getCallPermission())) {
                    ActivityCompat.requestPermissions(
                        this@BaseWebViewActivity,
                        Permission.getCallPermission(),
                        9017
                    )
                    pendingCallUrl = it
                    return true
                }

                startActivity(
                    Intent(Intent.ACTION_CALL).apply {
                        data = Uri.parse(it)
                    }
                )
                return true
            } else if (it.startsWith("im-rider")) {
                val webUri = Uri.parse(it)
                val scheme = webUri.scheme
                val authority = webUri.host

                if ("im-rider" == scheme) {
                    // Move and open-browser links are handed to the app through pushBundle plus a
                    // broadcast, the same action a tapped push uses; only move also closes this
                    // screen.
                    if (WebUrlUtil.AUTHORITY_MOVE == authority || WebUrlUtil.AUTHORITY_OPEN_BROWSER == authority || WebUrlUtil.AUTHORITY_OPEN_BROWSER2 == authority) {
                        val bundle = Bundle()
                        bundle.putString(WebUrlUtil.SchemaPath.LINK, it)
                        BaseApplication.pushBundle = bundle
                        val intent = Intent("ACTION_FROM_PUSH_CLICK_PUSH")
                        sendBroadCast(intent, this@BaseWebViewActivity)

                        if (WebUrlUtil.AUTHORITY_MOVE == authority) {
                            finish()
                        }

                        return true
                    } else if (WebUrlUtil.AUTHORITY_OPEN_URL == authority) {
                        val url = webUri.getQueryParameter("url")

                        url?.let { webUrl ->
                            var uriBuilder: Uri? = null
                            val currentLocation = MainInvMapFragment.commCurrentLocation

                            currentLocation?.let { location ->
                                val latitude = location.latitude
                                val longitude = location.longitude

                                val uri = Uri.parse(webUrl)
                                uriBuilder = uri.buildUpon()
                                    .appendQueryParameter("lat", "$latitude")
                                    .appendQueryParameter("lng", "$longitude")
                                    .build()
                            }

                            val targetUrl = uriBuilder?.toString() ?: webUrl
                            if (isStartPageHost(Uri.parse(targetUrl))) {
                                val extraHeaders = HashMap<String, String>()
                                val accessToken = ImPreference.getAccessToken()
                                extraHeaders["X-Access-Token"] = accessToken ?: ""
                                view?.loadUrl(targetUrl, extraHeaders)
                            } else {
                                view?.loadUrl(targetUrl)
                            }
                            return true
                        }
                    } else if (WebUrlUtil.PATH_INVITE == authority) {
                        viewModel.getInviteShare()
                        return true
                    } else if ("close" == authority) {
                        val query = webUri.query
                        LogUtil.i("url$it")
                        if (query != null && "status=cancel" == query) {
                            val intent = Intent()
                            intent.action = "ACTION_RESERVATION_CANCEL"
                            setResult(RESULT_OK, intent)
                            finish()
                            return true
                        }
                        finish()
                        return true
                    }
                    // Remaining authorities go to the subclass hook.
                    return authority != null && shouldOverrideUrl(authority, webUri.query)
                }
            }
            view?.loadUrl(it)
            return true
        }
        return false
    }

    private fun isStartPageHost(target: Uri): Boolean {
        val base = url?.let { Uri.parse(it) } ?: return false
        val targetHost = target.host ?: return false
        val schemeMatches = target.scheme == "https" || target.scheme == base.scheme
        return schemeMatches && targetHost.equals(base.host, ignoreCase = true)
    }

    private fun isAppInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which maps to false.
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onNetworkStatusChanged(isEnable: Boolean) {
    }

    /**
     * Returning true consumes an im-rider link whose authority no branch above handled; the
     * default false lets the WebView load it.
     */
    open fun shouldOverrideUrl(host: String, query: String?) = false
}
