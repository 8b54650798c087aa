/*
 * Success handler for adding a recent search; it discards the response without reading it.
 */
package com.lorrilia.im.view.dispatch

import okhttp3.ResponseBody
import retrofit2.Response

val AddRecentSearchSuccess = { _: Response<ResponseBody> -> }
