/*
 * Swallows exceptions from fetching cards, writing only an empty info log.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.util.LogUtil

class GetCardsExceptionHandler {
    suspend operator fun invoke(e: Throwable) {
        LogUtil.i("")
    }
}
