/*
 * Success callback for adding a recent search that does nothing with the response.
 */
package com.lorrilia.im.view.main

import okhttp3.ResponseBody
import retrofit2.Response

internal object AddRecentSearchSuccess : (Response<ResponseBody>) -> Unit {

    override fun invoke(response: Response<ResponseBody>) {
    }
}
