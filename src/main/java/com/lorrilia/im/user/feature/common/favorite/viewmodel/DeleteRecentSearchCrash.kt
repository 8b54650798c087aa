/*
 * Publishes a crashed recent-search delete on _deleteRecent as an error built from the localized
 * crash notice, whatever exception was thrown.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.user.feature.common.R

internal fun NewFavoriteViewModel.deleteRecentSearchCrash(e: Throwable){
    _deleteRecent.value = ViewState.Error(ApiResponseModel(application.getString(R.string.error_msg_notice_crash)))
}
