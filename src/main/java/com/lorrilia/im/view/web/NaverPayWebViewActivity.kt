/*
 * Web screen that loads a fixed reserve path after any page containing nidlogin.logout finishes,
 * and whose back key simply closes it.
 */
package com.lorrilia.im.view.web

import com.lorrilia.im.util.LogUtil

class NaverPayWebViewActivity : BaseWebViewActivity() {
    override fun onPageFinished(url: String?) {
        super.onPageFinished(url)
        url?.let { webUrl ->
            LogUtil.i(webUrl)
            if (webUrl.contains("nidlogin.logout")) {
                binding.webview.loadUrl("support.rideapp.example/naverpay/reserve")
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }
}
