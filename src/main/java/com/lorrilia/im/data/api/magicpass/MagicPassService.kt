/*
 * Retrofit interface for the magic pass endpoints: a GET of history filtered by a type query
 * parameter, and a POST that sends a MagicPassAddModel as the body.
 */
package com.lorrilia.im.data.api.magicpass

import com.lorrilia.im.data.model.magicpass.MagicPassAddModel
import com.lorrilia.im.data.model.magicpass.MagicPassAddResponse
import com.lorrilia.im.data.model.magicpass.MagicPassResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MagicPassService {

    /**
     * The type value goes into the query string as type=value.
     */
    @GET("v1/magic/pass/history")
    suspend fun getMagicPassList(
        @Query("type") type : String
    ) : Response<MagicPassResponseModel>

    @POST("v1/magic/pass")
    suspend fun addMagicPass(
        @Body magicPassAddModel: MagicPassAddModel
    ) : Response<MagicPassAddResponse>
}
