package com.lorrilia.im.view.user

/**
 * Activities showing AgeConfirmDialogFragment must implement this, because the fragment casts its
 * activity to it.
 */
interface AgeConfirmNavigator {

    /**
     * 만 14세 이상
     */
    fun aboveFourteenUser()
}
