/*
 * Wraps MagicPassService calls in handleApi, so callers get a NetworkResult instead of a raw
 * Retrofit Response. Fetching passes the type string through unchanged, and adding wraps a code
 * into a MagicPassAddModel body.
 */
package com.lorrilia.im.data.api.magicpass

import com.lorrilia.im.data.model.magicpass.MagicPassAddModel
import com.lorrilia.im.data.model.magicpass.MagicPassAddResponse
import com.lorrilia.im.data.model.magicpass.MagicPassResponseModel
import com.lorrilia.im.user.core.remote.network.NetworkResult
import com.lorrilia.im.user.core.remote.network.handleApi
import javax.inject.Inject

class MagicPassRepository @Inject constructor(
    private val magicPassService: MagicPassService
) {

     suspend fun getMagicPassList(type: String): NetworkResult<MagicPassResponseModel> = handleApi {
        magicPassService.getMagicPassList(
            type = type
        )
    }

    /**
     * Only the code is sent, wrapped in the request body model.
     */
    suspend fun addMagicPass(magicPassCode: String): NetworkResult<MagicPassAddResponse> = handleApi {
        magicPassService.addMagicPass(
            magicPassAddModel = MagicPassAddModel(
                magicPassCode = magicPassCode
            )
        )
    }
}
