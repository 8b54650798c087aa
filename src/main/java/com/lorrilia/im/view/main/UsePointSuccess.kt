/*
 * Stops loading, then opens the check dialog when imomPoint is above zero; otherwise it goes to
 * boarding location.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.user.core.remote.model.ApiResponseUsePoint

fun CallMainViewModel.onUsePointSuccess(point: ApiResponseUsePoint){
    setLoading(false)
    if(point.imomPoint >0){
        navigator?.onCheckMomDialog()
    }else{
        navigator?.onBoardingLocation()
    }
}
