/*
 * A web view screen for an age or identity authorization flow that reports its outcome to the
 * calling activity as a result intent. onCreate checks the loaded URL for "birth", which decides
 * which of two result actions is sent. URLs with the special hosts "auth" and "close" are caught
 * in shouldOverrideUrl, which records success or ends the screen. Back and the close menu item end
 * the screen through closeAuth when the start page is an auth page.
 */
package com.lorrilia.im.view.web

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.lorrilia.im.R
import com.lorrilia.im.databinding.ActivityWebBinding
import com.lorrilia.im.util.LogUtil

class AgeWebViewActivity : BaseWebViewActivity() {

    /**
     * Chooses ACTION_AUTH_PHONE_NUMBER over ACTION_AUTH_DORMANT in every result intent this screen
     * sets.
     */
    private var isNew = false
    /**
     * Set only by an "auth" URL whose query is exactly "status=success", and never reset, so it
     * decides closeAuth's result code.
     */
    private var status_success = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar()
        if (url?.contains("birth") == true) {
            isNew = true
        }
    }

    override fun onBackPressed() {
        // On auth start pages, back skips the web history and finishes with a result instead of
        // calling super.
        if (startPageUrl?.contains("auth") == true) {
            closeAuth()
            return
        }
        super.onBackPressed()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        setToolbar()

        menuInflater.inflate(R.menu.menu_history_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    fun setToolbar() {
        (binding as ActivityWebBinding).layoutToolbar.visibility = View.VISIBLE
        setSupportActionBar((binding as ActivityWebBinding).includeToolbar.toolbar)
        // The !! relies on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.menu_close) {
            // Close acts only on auth start pages; startPageUrl!! throws if it is null.
            if (startPageUrl!!.contains("auth")) {
                closeAuth()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun closeAuth() {
        // Example: isNew true and no success URL seen gives RESULT_CANCELED with
        // ACTION_AUTH_PHONE_NUMBER.
        if (status_success) {
            val intent = Intent()
            if (isNew) {
                intent.action = "ACTION_AUTH_PHONE_NUMBER"
                setResult(RESULT_OK, intent)
            } else {
                intent.action = "ACTION_AUTH_DORMANT"
                setResult(RESULT_OK, intent)
            }
            finish()
        } else {
            val intent = Intent()
            if (isNew) {
                intent.action = "ACTION_AUTH_PHONE_NUMBER"
                setResult(RESULT_CANCELED, intent)
            } else {
                intent.action = "ACTION_AUTH_DORMANT"
                setResult(RESULT_CANCELED, intent)
            }
            finish()
        }
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        super.onPageStarted(url, favicon)
    }

    override fun shouldOverrideUrl(host: String, query: String?): Boolean {
        LogUtil.i("host : $host / query : $query")

        // Returning true marks the URL as handled here, since the activity finishes instead.
        if ("auth" == host) {
            if (query != null) {
                if (query == "status=success") {
                    status_success = true
                }
            }
            closeAuth()
            return true
        } else if ("close" == host) {
            // Any other query, including null, finishes without setting a result here, so the
            // caller gets the last result set, or RESULT_CANCELED if none was set.
            if (query == "status=auth_success") {
                val intent = Intent()
                if (isNew) {
                    intent.action = "ACTION_AUTH_PHONE_NUMBER"
                    setResult(RESULT_OK, intent)
                } else {
                    intent.action = "ACTION_AUTH_DORMANT"
                    setResult(RESULT_OK, intent)
                }
            } else if (query == "status=auth_fail") {
                val intent = Intent()
                if (isNew) {
                    intent.action = "ACTION_AUTH_PHONE_NUMBER"
                    setResult(RESULT_CANCELED, intent)
                } else {
                    intent.action = "ACTION_AUTH_DORMANT"
                    setResult(RESULT_CANCELED, intent)
                }
            }
            finish()
            return true
        }

        // False leaves every other host to the base class's handling.
        return false
    }
}
