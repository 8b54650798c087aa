/*
 * Glide listener that walks a banner list one image at a time. Each successful load either shows
 * the banner or advances the activity's index and calls checkBanner again, and failures are only
 * logged.
 */
package com.lorrilia.im.view.main

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lorrilia.im.user.core.remote.model.ApiResponseBannerInfo
import com.lorrilia.im.util.LogUtil

private class CallMainActivityCheckBannerListener(
    private val isShow: Boolean,
    private val activity: CallMainActivity,
    private val bannerInfo: ApiResponseBannerInfo
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        LogUtil.i("")
        // Returning false leaves Glide's own handling of the failure or the loaded image in place.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {

        if (isShow) {

            activity.showBanner(bannerInfo)

        } else {

            // Move on to the next banner; the last one is shown once loaded
            val bannerLen = bannerInfo.bannerList.size
            // With three banners and bannerIdx 0, the index becomes 1 and 3 > 2 asks for another
            // check without showing. The next ready image makes it 2, and 3 > 3 fails, so the
            // check runs with true.
            activity.bannerIdx++

            if (bannerLen > activity.bannerIdx + 1)
                activity.checkBanner(bannerInfo, false)
            else
                activity.checkBanner(bannerInfo, true)
        }

        LogUtil.i("")

        return false
    }
}
