/*
 * Handles a failed point request: it stops loading and shows the response message, or an empty one
 * if there is no response.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

fun CallMainViewModel.onUsePointError(code:Int,response: ApiResponseModel?){
    val msg = response?.message ?: ""
    navigator?.onResponseCardInfo()
    setLoading(false)
    setError(msg)
}
