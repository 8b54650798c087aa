/*
 * Publishes a server-reported delete-place failure on _delete as an error, passing the possibly
 * null model through.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState

internal fun NewFavoriteViewModel.deletePlaceError(model: ApiResponseModel?){
    _delete.value = ViewState.Error(model)
}
