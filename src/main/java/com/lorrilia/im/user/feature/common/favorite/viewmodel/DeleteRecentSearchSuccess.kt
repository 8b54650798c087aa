/*
 * Publishes a recent-search delete on _deleteRecent as a success carrying the position list rather
 * than the response model.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState

internal fun NewFavoriteViewModel.deleteRecentSearchSuccess(pos: ArrayList<Int>, model:ApiResponseModel){
    _deleteRecent.value = ViewState.Success(pos)
}
