/*
 * Runs the splash-screen startup sequence for a subclass activity, with SplashViewModel doing the
 * network work and calling back through the SplashNavigator methods implemented here. A version
 * response leads to update dialogs or the permission check. Login state leads either to a user
 * fetch or to phone input. A stored user then leads to the banner request, one banner preload and
 * finally the terms check. onCreate must set the view model and its navigator before any callback
 * runs. Separately, downloadImage, saveImage and deleteImage keep splash images as files under a
 * "splash" folder in app storage, named by the last URL path segment.
 */
package com.lorrilia.im.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorrilia.im.R
import com.lorrilia.im.common.AndroidUtil
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.common.IntentHandler
import com.lorrilia.im.data.model.AccessModel
import com.lorrilia.im.data.model.AgreeTermModel
import com.lorrilia.im.data.model.AppConfigModel
import com.lorrilia.im.data.model.AppVersionModel
import com.lorrilia.im.data.model.BannerInfoModel
import com.lorrilia.im.data.model.BannerSplashModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.support.ad.GoogleUtils
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.LocationBaseActivity
import com.lorrilia.im.view.dialog.DialogListener
import com.lorrilia.im.view.main.CallMainActivity
import com.orhanobut.hawk.Hawk
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class SplashPermissionBaseActivity<VB : ViewBinding>(generateBinding: (LayoutInflater) -> VB) : LocationBaseActivity<VB>(generateBinding), SplashNavigator {

    /**
     * Late-initialised in onCreate; touching it earlier throws an uninitialized-property
     * exception.
     */
    lateinit var viewModel: SplashViewModel
    /**
     * Set true here only when the terms check returns an empty list, marking the startup chain as
     * finished.
     */
    var isEndProcess = false
    /**
     * Never set in this class; onResponseAgreeTerms goes to main only if it is already true when
     * the empty terms list arrives.
     */
    var isTimeOut = false
    private var isNetworkError = false
    /**
     * Stays 0 in this class, so checkBanner always preloads the first banner; the emptiness check
     * there keeps index 0 in range.
     */
    private var bannerIdx = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
        viewModel.setNavigator(this)
    }

    /**
     * Any server failure shows the network notice, and closing it finishes the activity, so
     * startup does not resume.
     */
    override fun onFailServer(error: String?) {
        showCommDialog(getString(R.string.error_msg_notice_network_later), object : DialogListener {
            override fun onClick(dialog: Dialog, result: Int) {
                dialog.dismiss()
                finish()
            }
        })
    }

    /**
     * True only before a fixed calendar day and when the launching intent did not ask for the
     * default splash.
     */
    fun isSpecialSplashEnabled(): Boolean {
        val enableDate: Calendar = Calendar.getInstance(Locale.KOREA)
        // Calendar.set here changes only year, month and day, which are zero-based months in
        // Calendar; the time of day stays the current one.
        enableDate.set(2021, 11, 3)
        val today = Calendar.getInstance(Locale.KOREA)

        return today.before(enableDate) && !intent.getBooleanExtra(SplashActivity.EXTRA_IS_DEFAULT_SPLASH, false)
    }

    open fun checkLogin() {
        if (ImPreference.isLogin()) {
            // The advertising ID is looked up only when none is stored; getUser runs on both
            // success and failure, so a missing ID never blocks login.
            if (ImPreference.isNullGoogleAdID()) {
                GoogleUtils().determineAdvertisingInfo(this, object : GoogleUtils.GAIDCallback {
                    override fun onSuccess(gaid: String) {
                        ImPreference.setGoogleAdID(gaid)
                        viewModel.getUser()
                    }

                    override fun onFail(msg: String?) {
                        viewModel.getUser()
                    }
                })
            } else {
                viewModel.getUser()
            }
        } else {
            // Without a login the flow leaves for phone input and this activity finishes, so no
            // view model call follows.
            LogUtil.i("")
            IntentHandler.launchPhoneInputActivity(context)
            finish()
        }
    }

    /**
     * Called from onResponseBanner; whatever happens to the image, the flow always continues to
     * getAgreeListTerm.
     */
    fun checkBanner(bannerInfo: BannerInfoModel) {
        // An empty banner list skips the preload and goes straight to the terms request.
        if (bannerInfo.bannerList.isEmpty()) {
            getAgreeListTerm()
            return
        }
        val url = bannerInfo.bannerList[bannerIdx].imageUrl
        LogUtil.i(url.toString())
        // Preload the banner image, then continue with the terms check either way
        Glide.with(context)
            .load(url)
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    error: GlideException?,
                    url: Any,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    LogUtil.i("")
                    getAgreeListTerm()
                    // Returning false leaves Glide's own failure handling in place; the terms
                    // check still runs, so a bad image URL does not stall startup.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    url: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    LogUtil.i("")
                    getAgreeListTerm()
                    return false
                }
            })
            .preload()
    }

    fun getAgreeListTerm() {
        LogUtil.e("")
        viewModel.getAgreeListTerm()
    }

    /**
     * A non-empty list means terms still need agreeing, so the dormant activity opens with the
     * agree-terms fragment name and this one finishes.
     */
    override fun onResponseAgreeTerms(list: ArrayList<AgreeTermModel>) {
        if (list.isEmpty()) {
            isEndProcess = true
            if (isTimeOut) {
                gotoMain()
            }
        } else {
            IntentHandler.launchDormantActivity(this, "AddAgreeTermFragment")
            finish()
        }
    }

    fun gotoMain() {
        LogUtil.e("")
        val isSignupCompleted = Hawk.get<Boolean>("PREF_IS_SIGNUP_COMPLETED")
        // Hawk.get gives null for a missing key, which counts as not completed.
        if (isSignupCompleted != null && isSignupCompleted) {
            IntentHandler.launchWelcomeDialogActivity(this)
            finish()
            return
        }
        // A null FCM token is sent as an empty string rather than failing.
        val model = AccessModel(
            ImPreference.getFcmToken() ?: "",
            ImPreference.getGoogleAdID(),
        )
        // The access report is posted before leaving; the activity finishes right after starting
        // the main screen.
        viewModel.postCommAccess(model)

        startActivity(Intent(this, CallMainActivity::class.java))
        finish()
    }

    /**
     * Runs the base version-check completion first, then the permission check.
     */
    override fun finishedCheckVersion() {
        super.finishedCheckVersion()
        checkPermission()
    }

    /**
     * A null response skips every config update and dialog and goes straight to the permission
     * check.
     */
    override fun onResponseVersion(data: AppVersionModel?) {
        if (data == null) {
            checkPermission()
            return
        }
        isNetworkError = false
        var model: AppConfigModel? = null
        // Reusing the stored config keeps its other fields; only the four version-related fields
        // below are overwritten before saving.
        if (ImPreference.getAppConfigModel() == null) {
            model = AppConfigModel()
        } else {
            model = ImPreference.getAppConfigModel()
        }

        model!!.appConfigGeneral.minAppVersion = data.minAppVersion
        model.appConfigGeneral.newAppVersion = data.newAppVersion
        model.appConfigGeneral.callCenterNumber = data.callCenterNumber
        model.appConfigGeneral.checkNewAppVersion = data.checkNewAppVersion
        ImPreference.setAppConfigModel(model)

        // 최신 App version 존재하는 경우 업데이트 유도
        if (AndroidUtil.checkForUpdate("2.1.30", model.appConfigGeneral.minAppVersion)) {
            showForceUpdateDialog()
        } else if ("Y" == model.appConfigGeneral.checkNewAppVersion && AndroidUtil.checkForUpdate("2.1.30", model.appConfigGeneral.newAppVersion)) {
            // Compares the last version stored as clicked (default "0.0.0" when nothing is stored)
            // with newAppVersion; if that check passes, the dialog shows regardless of date.
            if (AndroidUtil.checkForUpdate(Hawk.get("PREF_CLICKED_NEW_VERSION", "0.0.0"), model.appConfigGeneral.newAppVersion)) {
                showNormalUpdateDialog()
            } else {
                val currentDate = Calendar.getInstance(Locale.KOREA)
                // Truncates today to midnight. If the stored click date is today at 09:00,
                // midnight is not after it, so the check moves on to permissions. A stored date on
                // any earlier day, or none, shows the dialog again.
                currentDate.set(currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DAY_OF_MONTH))
                currentDate.set(Calendar.HOUR_OF_DAY, 0)
                currentDate.set(Calendar.MINUTE, 0)
                currentDate.set(Calendar.SECOND, 0)
                currentDate.set(Calendar.MILLISECOND, 0)
                val clickedDate = Hawk.get<Date>("PREF_CLICKED_DATE", null)
                if (clickedDate == null || currentDate.time.after(clickedDate)) {
                    showNormalUpdateDialog()
                } else {
                    checkPermission()
                }
            }
        } else {
            checkPermission()
        }
    }

    override fun checkedPermission(allow: Boolean) {
    }

    override fun checkedLocation() {
        LogUtil.i("")
    }

    override fun checkConfig() {
    }

    override fun onResponseBanner(bannerInfo: BannerInfoModel) {
        LogUtil.d("onResponseBanner")
        checkBanner(bannerInfo)
    }

    override fun onResponseBannerSplash(bannerInfo: Array<BannerSplashModel>) {
        LogUtil.i("")
    }

    /**
     * A null user shows the network notice and finishes; otherwise the user is stored and banners
     * are requested, which continues in onResponseBanner.
     */
    override fun onSuccessLogin(user: UserModel?) {
        LogUtil.i("로그인 성공")
        if (user == null) {
            showCommDialog(getString(R.string.error_msg_notice_network_later), object : DialogListener {
                override fun onClick(dialog: Dialog, result: Int) {
                    dialog.dismiss()
                    finish()
                }
            })
            return
        }
        ImPreference.setUserModel(user, this)
        viewModel.getBannerInfo()
    }

    /**
     * Fetches the bitmap on an IO coroutine; submit().get() blocks that worker thread until Glide
     * finishes. The listener reports the outcome to the caller, and the bitmap is then written by
     * saveImage. A failed load makes get() throw, so the catch skips the save.
     */
    fun downloadImage(imgUrl: String, downloadImgRequestListener: SplashActivity.DownloadImgRequestListener) {
        LogUtil.i("imgUrl $imgUrl")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val myBitmap = Glide.with(context)
                    .asBitmap()
                    .load(imgUrl)
                    .listener(object : RequestListener<Bitmap?> {
                        override fun onLoadFailed(
                            error: GlideException?,
                            url: Any,
                            target: Target<Bitmap?>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            downloadImgRequestListener.onLoadFailed(imgUrl)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?,
                            url: Any,
                            target: Target<Bitmap?>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean,
                        ): Boolean {
                            downloadImgRequestListener.onResourceReady(imgUrl)
                            return false
                        }
                    })
                    .submit()
                    .get()
                saveImage(myBitmap, imgUrl)
            } catch (e: Exception) {
            }
        }
    }

    fun deleteImage(imgUrl: String) {
        LogUtil.i(imgUrl)
        // The file name is the text after the last slash, so ".../banner/a.png" gives "a.png"; a
        // URL with no slash gives lastIndexOf -1 and keeps the whole string.
        val imgName = imgUrl.substring(imgUrl.lastIndexOf("/") + 1)
        val file = File(context.filesDir.toString() + "/splash/" + imgName)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Uses the same naming as deleteImage, so a download and a later delete of the same URL refer
     * to one file. A same-named file is overwritten.
     */
    private fun saveImage(image: Bitmap, imgUrl: String) {
        LogUtil.i(imgUrl)
        val imgName = imgUrl.substring(imgUrl.lastIndexOf("/") + 1)
        val storageDir = File(context.filesDir.toString() + "/splash")

        var success = true
        if (!storageDir.exists()) {
            // If the folder cannot be created, nothing is written and no error is reported.
            success = storageDir.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDir, imgName)
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // PNG is lossless, so the quality value 100 has no effect on the output.
                image.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the path under PREF_SPLASH_IMG only when it is not null; a null path leaves any
     * earlier value in place.
     */
    private fun galleryAddPic(imagePath: String?) {
        if (imagePath != null) {
            Hawk.put("PREF_SPLASH_IMG", imagePath)
        }
    }
}
