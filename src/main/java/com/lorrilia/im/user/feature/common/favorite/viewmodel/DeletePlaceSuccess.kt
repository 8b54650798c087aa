/*
 * Publishes a successful delete-place call on _delete as a success carrying the full response
 * model.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState

internal fun NewFavoriteViewModel.deletePlaceSuccess(model: ApiResponseModel){
    _delete.value = ViewState.Success(model)
}
