/*
 * Receives a raw user-info HTTP response, parses the body into a UserModel and hands it to the
 * navigator callback that matches the request type given at construction. Responses outside the
 * 2xx range go to the view model's errorResponse. A parse failure becomes a generic network-later
 * message and is reported through onError, which passes it to setError.
 */
package com.lorrilia.im.view.main

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.USER_INFO_TYPE
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.support.exception.ImApiException
import io.reactivex.observers.DisposableSingleObserver
import okhttp3.ResponseBody
import retrofit2.Response

class UserInfoObserver(private val userInfo:String,private val viewModel: CallMainViewModel): DisposableSingleObserver<Response<ResponseBody>>(){
    override fun onSuccess(value: Response<ResponseBody>) {
        if (value.isSuccessful) {
            try {
                // A null body or a failed parse throws here and ends up in the catch below.
                val body = Common.convertInstanceOfObject(String(value.body()!!.bytes()), UserModel::class.java)
                // A userInfo value that matches none of the three types still parses the body but
                // notifies no callback.
                when (userInfo) {
                    USER_INFO_TYPE.USER_TYPE -> viewModel.navigator?.onResponseUserInfo(body!!)
                    USER_INFO_TYPE.USER_TYPE_ROUTE -> viewModel.navigator?.onResponseUserInfoInRoute(body!!)
                    USER_INFO_TYPE.BEFORE_CALL -> viewModel.navigator?.onResponseUserInfoBeforeCall(body!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val msg = viewModel.application.getString(R.string.error_msg_notice_network_later)
                onError(ImApiException(msg))
            }
        } else {
            viewModel.errorResponse(value.errorBody())
        }
    }

    override fun onError(e: Throwable) {
        viewModel.setError(e.message)
    }

}
