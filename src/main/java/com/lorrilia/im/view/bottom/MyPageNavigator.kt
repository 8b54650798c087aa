/*
 * Callbacks a view model uses to ask its screen to react.
 */
package com.lorrilia.im.view.bottom

interface MyPageNavigator {
    fun bannerClick()
    fun onResponseUserInfo(isAgreeNewService: String?)
}
