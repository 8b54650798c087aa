/*
 * Callbacks a screen implements for server failures, error responses and bad requests.
 */
package com.lorrilia.im.view.base.navigator

import com.lorrilia.im.data.model.ResponseModel

interface BaseNavigator {
    fun onFailServer(msg: String?)

    @Throws(Exception::class)
    fun onErrorDialog(responseModel: ResponseModel)

    fun onBadRequest(msg: String?)
}
