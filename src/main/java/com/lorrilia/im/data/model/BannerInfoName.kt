/*
 * Shares one key string so that code storing the value and code reading it use the same name.
 */
package com.lorrilia.im.data.model

object BannerInfoName {
   const val EXTRA_NAME : String = "bannerInfoList"
}
