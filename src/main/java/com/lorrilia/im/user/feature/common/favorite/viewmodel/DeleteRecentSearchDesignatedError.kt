/*
 * Publishes a server-reported designated recent-search delete failure on _deleteRecent as an
 * error, passing the possibly null model through.
 */
package com.lorrilia.im.user.feature.common.favorite.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel
import com.lorrilia.im.user.core.remote.utils.ViewState

internal fun NewFavoriteViewModel.deleteRecentSearchDesignatedError(model:ApiResponseModel?){
    _deleteRecent.value = ViewState.Error(model)
}
