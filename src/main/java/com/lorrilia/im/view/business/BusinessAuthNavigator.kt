/*
 * Callbacks through which business email verification reports success or failure.
 */
package com.lorrilia.im.view.business

import com.lorrilia.im.data.model.UserModel

interface BusinessAuthNavigator {
    fun onResponseAuth(userInfo: UserModel, successMessage: String)
    fun onFailAuth(msg: String?)
}
