/*
 * Exposes the my-page endpoints of MyPageService as suspend functions. Each one wraps a single
 * service call in handleApi, so callers receive whatever result handleApi builds from that call.
 */
package com.lorrilia.im.data.api.mypage

import com.lorrilia.im.data.model.AccessMenu
import com.lorrilia.im.data.model.BannerRequestModel
import com.lorrilia.im.user.core.remote.network.handleApi
import javax.inject.Inject

class MyPageRepository @Inject constructor(
    private val myPageService: MyPageService
){

    suspend fun getCommonMainInfo(
        lat : String, lng : String
    ) = handleApi{
        // Only lat and lng come from the caller. App type, app version, OS type and carStatus are
        // fixed here, so changing them means editing this call.
        myPageService.getCommonMainInfo("driver", "2.1.30", "android",1,lat,lng)
    }

    suspend fun putClickBanner(bannerRequestModel: BannerRequestModel) = handleApi{
        myPageService.putClickBanner(bannerRequestModel)
    }

    suspend fun putAccessMenuHasNotification(accessMenu: AccessMenu) = handleApi{
        myPageService.putAccessMenuHasNotification(accessMenu)
    }

    suspend fun getUserInfo() = handleApi{
        myPageService.getUserInfo()
    }
}
