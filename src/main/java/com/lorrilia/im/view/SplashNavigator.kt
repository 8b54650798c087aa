/*
 * Declares callbacks for the splash flow's server results: splash banner array, banner info, app
 * version, agreed terms, logged-in user and server error text. The version, user and error arrive
 * nullable.
 */
package com.lorrilia.im.view

import com.lorrilia.im.data.model.AgreeTermModel
import com.lorrilia.im.data.model.AppVersionModel
import com.lorrilia.im.data.model.BannerInfoModel
import com.lorrilia.im.data.model.BannerSplashModel
import com.lorrilia.im.data.model.UserModel

interface SplashNavigator {
    fun onResponseBannerSplash(bannerInfo: Array<BannerSplashModel>)
    fun onResponseBanner(bannerInfo: BannerInfoModel)
    fun onResponseVersion(version: AppVersionModel?)
    fun onResponseAgreeTerms(list: ArrayList<AgreeTermModel>)
    fun onSuccessLogin(user: UserModel?)
    fun onFailServer(error: String?)
}
