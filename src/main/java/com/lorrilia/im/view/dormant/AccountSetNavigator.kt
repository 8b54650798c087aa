/*
 * Callbacks AccountSetActivity implements for its view model: lifetime change, dormant release,
 * term agreement and a network check.
 */
package com.lorrilia.im.view.dormant

import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.view.base.navigator.BaseNavigator

interface AccountSetNavigator: BaseNavigator {

    fun onChangeLifetime(value: String)
    fun onResponseUserInfo(user : UserModel?)
    fun onClickReleaseDormant()
    fun onReleasedDormant(user : UserModel?)
    fun onFailDormant(msg: String?)
    fun onResponseAgreeTerm()
    fun checkNetwork(): Boolean
}
