/*
 * Takes a response model as a suspend operator call and changes no state.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import com.lorrilia.im.user.core.remote.model.ApiResponseModel

class AddSearchItemResultHandler {
    suspend operator fun invoke(model: ApiResponseModel){

    }
}
