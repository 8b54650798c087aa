/*
 * Callbacks that deliver a refreshed token, the app configuration and a dispatch boarding result.
 */
package com.lorrilia.im.view.base.navigator

import com.lorrilia.im.data.model.AppConfigModel
import com.lorrilia.im.data.model.boarding.BoardingModel

interface CommonNavigator {
    fun onResponseRefreshToken()
    fun onResponseConfig(configModel: AppConfigModel?)
    fun onResponseDispatch(boarding: BoardingModel)
}
