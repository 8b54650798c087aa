/*
 * Callbacks reporting business-account deletion results; the activity implements both.
 */
package com.lorrilia.im.view.business

interface BusinessDeleteAccountNavigator {
    fun onResponseDeleteAccount(msg:String?)
    fun onFailDeleteAccount(msg:String?)
}
