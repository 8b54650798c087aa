/*
 * Navigator contract adding the callback for an accepted invite code.
 */
package com.lorrilia.im.view.invite

import com.lorrilia.im.view.base.navigator.BaseNavigator

interface InviteNavigator : BaseNavigator {

    fun onSuccessInviteCode()
}
