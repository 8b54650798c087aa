/*
 * Gets the web view a usable access token and fetches the text used for sharing an invite,
 * publishing each result through LiveData. refreshToken first checks the stored token model. If
 * DateUtil.compareWithToday accepts its expiresIn, it signals success at once. Otherwise it
 * requests a new token with the stored refresh-token request, saves the parsed result in
 * ImPreference and then signals success. getInviteShare follows the same pattern: it runs the Rx
 * call on the io scheduler, delivers the result on the main thread, and sends failures to the
 * inherited errorResponse or setError.
 */
package com.lorrilia.im.view.web

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.user.core.remote.utils.ImPreference
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.invite.InviteRepository
import com.lorrilia.im.data.model.BoardingLocationModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken
import com.lorrilia.im.util.DateUtil
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import kotlin.text.Charsets

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Both repositories are injected, and every subscription is added to the inherited disposable
 * container.
 */
class WebViewModel @Inject constructor(application: Application
                                       , private val commonRepository: CommonRepository
                                       , private val inviteRepository: InviteRepository
) : BaseViewModel<Any>(application) {

    /**
     * Only ever set to true, once the token is usable; failures never post false and are reported
     * through setError instead.
     */
    val onSuccessWebview = MutableLiveData<Boolean>()
    /**
     * Holds the message field of the BoardingLocationModel parsed from the invite-share response.
     */
    val inviteShareMsg = MutableLiveData<String>()

    fun refreshToken(){
        LogUtil.i("refreshToken")
        // The null checks run before expiresIn is read, so a missing token model or expiry date
        // falls through to the network refresh instead of throwing.
        if( ImPreference.getAccessTokenModel() != null && ImPreference.getAccessTokenModel().expiresIn != null
                && DateUtil.compareWithToday(ImPreference.getAccessTokenModel().expiresIn)){
            LogUtil.i("refreshToken 기간 남음")
            onSuccessWebview.value = true
            return
        }
        // Results are observed on the main thread because LiveData.value may only be set from the
        // main thread.
        disposable.add(commonRepository.accessToken(ImPreference.getRefreshTokenRequestModel())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object: DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(response: Response<ResponseBody>) {
                        // A non-2xx status passes the error body to errorResponse and does not
                        // call onError.
                        if(response.isSuccessful){
                            // ResponseBody 를 String 으로 변환
                            try {
                                response.let{
                                    // The body is read once as UTF-8 text and parsed into
                                    // ApiResponseAccessToken before it is stored. An empty body
                                    // makes body()!! throw, and the catch below reroutes that to
                                    // onError.
                                    ImPreference.updateAccessTokenModel(Common.convertInstanceOfObject( response.body()!!.bytes().toString(charset = Charsets.UTF_8) ,
                                            ApiResponseAccessToken::class.java))
                                    // 리스너 호출
                                    onSuccessWebview.value = true
                                    LogUtil.i("accessToken refreshed")
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }

                        }else{
                            //실패코드처리
                            errorResponse(response.errorBody())
                        }
                    }
                    // Ignores e, so transport errors and the parse failures forwarded from
                    // onSuccess all show the same question-problem string.
                    override fun onError(e: Throwable) {
                        setError(getApplication<Application>().resources.getString(R.string.etc_msg_question_problem))
                    }
                }
                ))
    }

    fun getInviteShare(){
        disposable.add(inviteRepository.inviteShare
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(response: Response<ResponseBody>) {
                        if(response.isSuccessful){
                            // ResponseBody 를 String 으로 변환
                            var body: BoardingLocationModel? = null
                            try {
                                // An IOException while reading the body is handled as if the
                                // response had failed, using errorResponse with the error body.
                                body = Common.convertInstanceOfObject(response.body()!!.bytes().toString(charset = Charsets.UTF_8), BoardingLocationModel::class.java)
                                inviteShareMsg.value = body.message

                            } catch (e: IOException) {
                                e.printStackTrace()
                                //응답코드 처리.
                                errorResponse(response.errorBody())
                            }

                        }else{
                            //실패코드처리
                            errorResponse(response.errorBody())
                        }
                    }

                    // As in refreshToken, every error shows the same generic message.
                    override fun onError(e: Throwable) {
                        setError(getApplication<Application>().resources.getString(R.string.etc_msg_question_problem))
                    }
                })
        )
    }
}
