/*
 * Holds one constant key string naming a banner info list.
 */
package com.lorrilia.im.user.core.remote.model

object BannerInfoName {
    const val EXTRA_NAME = "bannerInfoList"
}
