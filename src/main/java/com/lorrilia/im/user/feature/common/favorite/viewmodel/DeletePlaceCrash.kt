/*
 * Publishes a crashed delete-place call on _delete as an error whose model holds only the
 * localized crash notice.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.feature.common.R

internal fun NewFavoriteViewModel.deletePlaceCrash(e: Throwable){
    _delete.value = ViewState.Error(ApiResponseModel(application.getString(R.string.error_msg_notice_crash)))
}
