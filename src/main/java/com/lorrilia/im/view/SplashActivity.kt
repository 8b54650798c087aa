/*
 * Runs the launch screen. It checks the network and asks the viewModel for the app version, logs
 * font-scale and language properties, and once permission is checked requests splash info and
 * banners. The splash-banner response is compared with a URL list cached in Hawk to download new
 * images, delete stale ones and show the active one from local files. A main-looper Handler with
 * two message codes ends the waits by setting isTimeOut and calling startLocationUpdates or
 * gotoMain. After checkedLocation, checkLogin either loads the user, first fetching the Google ad
 * ID if none is stored, or sends the user to phone input.
 */
package com.lorrilia.im.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.BannerSplashModel
import com.lorrilia.im.databinding.ActivitySplashBinding
import com.lorrilia.im.support.ad.GoogleUtils
import com.lorrilia.im.user.core.util.FirebaseUtil
import com.lorrilia.im.user.core.util.ImageViewUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.dialog.CommDialog
import com.lorrilia.im.view.dialog.CommDialogBuilder
import com.lorrilia.im.view.dialog.DialogListener
import com.orhanobut.hawk.Hawk
import java.io.File

class SplashActivity :
    SplashPermissionBaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {
    companion object {
        @JvmStatic
        val EXTRA_IS_DEFAULT_SPLASH = "EXTRA_IS_DEFAULT_SPLASH"
    }


    private val SPLASH_DELAY_TIME = 2000L
    /**
     * Milliseconds before SPLASH_LOAD_DELAY fires when there are no banners or when new images are
     * being downloaded.
     */
    private val SPLASH_LOAD_DELAY_TIME = 400L
    /**
     * Counts finished downloads, successes and failures alike, and is compared with
     * downloadTotalCnt to decide when to save the cache list.
     */
    var downloadCnt = 0
    var downloadTotalCnt = 0
    /**
     * URLs of received splash banners, minus any whose download failed; saved as
     * PREF_SPLASH_AD_URL_LIST once every download has reported. The local list of the same name in
     * observeBanner shadows it.
     */
    val newPrefAdUrlList = arrayListOf<String>()
    /**
     * Set on an offline start or any viewModel error, so that a later reconnect re-requests the
     * app version.
     */
    private var isNetworkError = false
    /**
     * Becomes true once SPLASH_LOAD_DELAY has fired; after that, an ad image that finishes loading
     * late is no longer shown.
     */
    private var isLoadSplashTimeOut = false
    private var networkDialog: CommDialog? = null
    /**
     * Keeps a runnable passed to setStartActivityRunnable while isTimeOut is still false.
     */
    private var startActivityRunnable: Runnable? = null

    override fun onNetworkStatusChanged(isEnable: Boolean) {
        LogUtil.i("isNetworkError : $isNetworkError / isEnable : $isEnable")
        if (!isEnable) {
            showNetworkDialog()
        }
        // A reconnect re-requests the version only after a failure, so a normal network change
        // does not request it twice.
        if (isEnable && isNetworkError) {
            viewModel.getAppVersion()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseUtil.logScreen(context = this, screen = "splash")
        ImPreference.setUpdateAccessTokenModel()
        initializeSplash()
        LogUtil.i("isNetworkAvailable: ${isNetworkAvailable}")
        // The inherited flag is overwritten with the current connectivity before it decides
        // between the version request and the retry dialog.
        isNetworkAvailable = AndroidUtil.isNetworkConnected(context)
        if (isNetworkAvailable) {
            viewModel.getAppVersion()
        } else {
            isNetworkError = true
            showNetworkDialog()
        }

        // Any viewModel error counts as a network failure, so the next
        // onNetworkStatusChanged(true) calls getAppVersion again.
        viewModel.getError().observe(this, {
            isNetworkError = true
        })

        val fontScale = resources.configuration.fontScale
        // A scale above 1.2 is logged as enlarged. For example, 1.3 logs "true" and exactly 1.2
        // logs "false".
        if (fontScale > 1.2) {
            FirebaseUtil.logProperty(
                context = this,
                key = "isDisplayEnlarged",
                value = "true"
            )
        } else {
            FirebaseUtil.logProperty(
                context = this,
                key = "isDisplayEnlarged",
                value = "false"
            )
        }
        // The !! throws if getLanguage returns null.
        val language = AndroidUtil.getLanguage(this@SplashActivity)!!
        FirebaseUtil.logProperty(context = this, key = "language", value = language)
        observeBanner()
    }


    /**
     * A server failure shows a dialog whose button both dismisses it and closes the splash.
     */
    override fun onFailServer(error: String?) {
        val message = getString(R.string.error_msg_notice_network_later)
        showCommDialog(message, object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                finish()
            }
        })
    }


    // Draws the splash behind a transparent status bar with dark status bar icons
    private fun initializeSplash() {
        val window = window
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // The assignment above replaced every earlier UI flag, so the light-status-bar flag is
        // OR-ed in afterwards to keep both.
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }


    override fun checkLogin() {
        if (ImPreference.isLogin()) {
            //Google Ad ID 조회
            if (ImPreference.isNullGoogleAdID()) {
                val googleUtils = GoogleUtils()
                googleUtils.determineAdvertisingInfo(this,
                    object : GoogleUtils.GAIDCallback {
                        override fun onSuccess(result: String) {
                            ImPreference.setGoogleAdID(result)
                            viewModel.getUser()
                        }

                        override fun onFail(e: String?) {
                            viewModel.getUser()
                        }
                    })
            } else {
                viewModel.getUser()
            }
        } else {
            IntentHandler.launchPhoneInputActivity(context)
            // The splash is finished so that going back from phone input does not return here.
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home acts as back, and the item is still passed on to super.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the location settings opened by showGpsDialog restarts location updates
        // whatever the resultCode.
        if (requestCode == REQUEST_GPS_DAILOG) {
            startLocationUpdates()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending timeout messages so the handler no longer touches binding or starts
        // screens after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    private fun setStartActivityRunnable(runnable: Runnable) {
        // When the timeout has already passed, the runnable runs at once; otherwise it is stored.
        if (isTimeOut) {
            runnable.run()
        } else {
            this.startActivityRunnable = runnable
        }
    }

    override fun checkedLocation() {
        LogUtil.i("")
        checkLogin()
    }

    /**
     * START_ACTIVITY_DELAYED ends a shown ad banner's exposure time. SPLASH_LOAD_DELAY ends the
     * wait when no ad banner is shown.
     */
    private val START_ACTIVITY_DELAYED = 103
    private val SPLASH_LOAD_DELAY = 104
    /**
     * Bound to the main looper, so handleMessage can change views directly.
     */
    private var handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                START_ACTIVITY_DELAYED -> {
                    LogUtil.d("START_ACTIVITY_DELAYED")
                    isTimeOut = true
                    // Navigates only when isEndProcess is already true; isTimeOut is set either
                    // way.
                    if (isEndProcess) gotoMain()
                }
                SPLASH_LOAD_DELAY -> {
                    LogUtil.d("SPLASH_LOAD_DELAY")
                    isTimeOut = true
                    isLoadSplashTimeOut = true
                    // Shows the default image only when the ad view is not already visible.
                    if (binding.adSplashView.visibility != View.VISIBLE) {
                        binding.imgSplash.visibility = View.VISIBLE
                    }
                    startLocationUpdates()
                }
            }
        }
    }

    /**
     * Keeps the close-banner images in step with the server list. The stored PREF_AD_CLOSE_LIST
     * and the new URLs go to ImageViewUtil.downloadAndDelete, and the list it returns replaces the
     * stored one.
     */
    private fun observeBanner() {
        viewModel.closeBanner.observe(this, {
            // An empty server list leaves the stored list and files untouched.
            if (it.isEmpty()) return@observe
            LogUtil.i("bannerList : $it")
            var prefAdUrlList = Hawk.get("PREF_AD_CLOSE_LIST", arrayListOf<String>())

            val newPrefAdUrlList = arrayListOf<String>()
            for (imgList in it) {
                newPrefAdUrlList.add(imgList.imageUrl)
            }

            ImageViewUtil.downloadAndDelete(context,
                prefAdUrlList,
                newPrefAdUrlList
            ) { closeList: ArrayList<String> ->
                LogUtil.e("closeList : $closeList")
                Hawk.put("PREF_AD_CLOSE_LIST", closeList)
            }
        })
    }


    override fun checkedPermission(isAllow: Boolean) {
        // Runs whatever isAllow is.
        viewModel.getSplashInfo()
        viewModel.getBanners()
    }

    override fun checkConfig() {
    }

    override fun onResponseBannerSplash(bannerInfo: Array<BannerSplashModel>) {
        LogUtil.i("스플래시 이미지")
        // With no banners, the default image appears after 400 ms through SPLASH_LOAD_DELAY.
        if (bannerInfo.isEmpty()) {
            LogUtil.i("")
            handler.sendEmptyMessageDelayed(SPLASH_LOAD_DELAY, SPLASH_LOAD_DELAY_TIME)
            return
        }
        // Compare cached splash images with the received banners to decide what to download, delete and show
        val prefAdUrlList = Hawk.get("PREF_SPLASH_AD_URL_LIST", arrayListOf<String>())
        // The last banner with isExposure "Y" becomes active. It is shown only if its image was
        // already cached before this response.
        var activeModel: BannerSplashModel? = null
        var showSplashBanner = false
        val deleteAdImgList = arrayListOf<String>()
        val newSaveAdImgList = arrayListOf<String>()
        deleteAdImgList.addAll(prefAdUrlList)
        for (imgList in bannerInfo) {
            if (imgList.isExposure == "Y") {
                activeModel = imgList
            }
            newSaveAdImgList.add(imgList.imageUrl)
            newPrefAdUrlList.add(imgList.imageUrl)
        }
        // Example: cached [a, b], received [b (exposure Y), c]. Download c, delete a, and show b,
        // because b is already on disk.
        for (imgList in prefAdUrlList) {
            newSaveAdImgList.remove(imgList)
            if (activeModel?.imageUrl == imgList) {
                showSplashBanner = true
            }
        }
        for (imgList in bannerInfo) {
            deleteAdImgList.remove(imgList.imageUrl)
        }
        LogUtil.i("newPrefAdUrlList : $newPrefAdUrlList")
        LogUtil.i("prefAdUrlList : $prefAdUrlList")
        LogUtil.i("newSaveAdImgList : $newSaveAdImgList")
        LogUtil.i("deleteAdImgList : $deleteAdImgList")
        // Set before any download starts so the listener can compare its count against it.
        downloadTotalCnt = newSaveAdImgList.size
        if (newSaveAdImgList.isNotEmpty()) {
            for (s in newSaveAdImgList) {
                downloadImage(s, downloadImgRequestListener)
                handler.sendEmptyMessageDelayed(SPLASH_LOAD_DELAY, SPLASH_LOAD_DELAY_TIME)
            }

        }

        for (s in deleteAdImgList) {
            // The file name is the text after the last slash, so "img/x.png" gives "x.png"; a URL
            // with no slash gives the whole string.
            val name = s.substring(s.lastIndexOf("/") + 1)
            deleteImage(name)
        }

        if (activeModel != null && showSplashBanner) {
            val mActive: BannerSplashModel = activeModel
            val name = mActive.imageUrl.substring(mActive.imageUrl.lastIndexOf("/") + 1)
            // The active image is loaded from files/splash under the name taken after the last
            // slash.
            Glide.with(context).load(File(context.filesDir.toString() + "/splash/" + name))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Clearing the cache list makes the next response treat every banner as
                        // new and download it again. The wait ends immediately.
                        Hawk.delete("PREF_SPLASH_AD_URL_LIST")
                        isTimeOut = true
                        startLocationUpdates()
                        // Returning false lets Glide still deliver the result to the target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        // Once SPLASH_LOAD_DELAY has fired, a late image is not shown and no
                        // exposure timer starts.
                        if (!isLoadSplashTimeOut) {
                            LogUtil.i("")
                            // exposureTime is in seconds, so 3 gives 3000 ms before
                            // START_ACTIVITY_DELAYED.
                            val delay = (mActive.exposureTime * 1000).toLong()
                            // Removes any earlier pending START_ACTIVITY_DELAYED so that only this
                            // exposure timer stays.
                            handler.removeMessages(START_ACTIVITY_DELAYED)
                            binding.adSplashView.visibility = View.VISIBLE
                            binding.imgSplash.visibility = View.GONE
                            handler.sendEmptyMessageDelayed(START_ACTIVITY_DELAYED, delay)
                            startLocationUpdates()
                            // backgroundColor must be a string Color.parseColor accepts, such as
                            // #RRGGBB.
                            mActive.backgroundColor?.let {
                                binding.layoutContainer.setBackgroundColor(
                                    Color.parseColor(
                                        it
                                    )
                                )
                            }
                        }
                        return false
                    }
                }).into(binding.adSplashView)
        } else {
            // With no active banner, or one not cached before this response, the default splash
            // timeout fires at once.
            handler.sendEmptyMessage(SPLASH_LOAD_DELAY)
        }
    }

    private val downloadImgRequestListener = object : DownloadImgRequestListener {
        override fun onLoadFailed(url: String) {
            ++downloadCnt
            // A failed URL is dropped so it is not recorded as cached and will be downloaded again
            // next time.
            newPrefAdUrlList.remove(url)
            LogUtil.e("")
            LogUtil.e("url : $url")
        }

        override fun onResourceReady(url: String) {
            LogUtil.i("url : $url")
            ++downloadCnt
            // The list is saved only when a success brings the count up to the total. For 2
            // downloads where the first fails and the second succeeds, 2 ≥ 2 and the list is saved
            // without the failed URL.
            if (downloadTotalCnt <= downloadCnt) {
                Hawk.put("PREF_SPLASH_AD_URL_LIST", newPrefAdUrlList)
            }
        }
    }

    /**
     * Cancel closes the whole task via finishAffinity. Confirm opens the location settings, and
     * onActivityResult restarts updates on return.
     */
    override fun showGpsDialog() {
        val builder = CommDialogBuilder(
            context = context
        )
        val message = getString(R.string.permission_msg_question_gps)
        val confirm = getString(R.string.common_confirm)
        val cancel = getString(R.string.common_cancel)
        builder.showCommDialog("", message, true, confirm, cancel,
            object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    when (result) {
                        DialogListener.DIALOG_BTN_NEGATIVE -> {
                            finishAffinity()
                        }
                        DialogListener.DIALOG_BTN_POSITIVE -> {
                            startActivityForResult(
                                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                                REQUEST_GPS_DAILOG
                            )
                        }
                    }
                    dialog.dismiss()
                }
            }).setCancelableTouchOutside(false).setCancelableTouchOutside(false).build().show()
    }

    override fun showNetworkDialog() {
        if (baseContext != null) {
            val builder = CommDialogBuilder(
                context = this
            )
            val message = getString(R.string.error_network)
            val description = getString(R.string.error_msg_notice_network_retry)
            val confirm = getString(R.string.common_retry)
            // The dialog cannot be cancelled, so Retry, which dismisses it and calls
            // startCheckNetwork, is the only way out.
            networkDialog = builder.showCommDialog(message, description, confirm,
                object : DialogListener {
                    override fun onClick(dialog: Dialog, result: Int) {
                        dialog.dismiss()
                        startCheckNetwork()
                    }
                })
                .setCancelable(false)
                .setCancelableTouchOutside(false)
                .build()
            networkDialog?.show()
        }
    }

    override fun hideNetworkDialog() {
        LogUtil.i("")
        // Dismisses only when the dialog exists and is showing.
        if (networkDialog != null && networkDialog?.isShowing!!) {
            networkDialog?.dismiss()
        }
    }

    /**
     * Tells the base activity that this screen uses a translucent status bar.
     */
    override fun isTranslucentStatusBar(): Boolean = true

    /**
     * Per-URL result callback passed to downloadImage. Here both callbacks advance downloadCnt.
     */
    interface DownloadImgRequestListener {
        fun onLoadFailed(url: String)
        fun onResourceReady(url: String)
    }

}
