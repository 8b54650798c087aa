/*
 * Stores a received common-main response in the view model's _commonMainInfo holder, replacing
 * whatever it held before.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedCommonMain

class CommonMainInfoHandler(
    private val viewModel: DesignatedViewModel,
) {
    suspend fun handle(main: ApiResponseDesignatedCommonMain) {
        viewModel._commonMainInfo.value = main
    }
}
