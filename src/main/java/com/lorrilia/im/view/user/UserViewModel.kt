/*
 * Runs the user screens' account and onboarding API calls and passes their results to observers.
 * Each public request method subscribes an RxJava Single from one of three repositories on the IO
 * scheduler and switches to the main thread. It then either decodes the raw response body into a
 * model and posts it to a LiveData or a navigator callback, or hands a non-2xx error body to
 * errorResponse. Loading and error state go through the base class's setLoading and setError, and
 * every subscription is added to disposable.
 */
package com.lorrilia.im.view.user

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.boarding.BoardingRepository
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.PasswordModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.data.model.UserRequestModel
import com.lorrilia.im.data.model.AgreeTermModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.util.SingleLiveEvent
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject
import kotlin.text.Charsets

/**
 * Built by injection; the Application goes to the base and is read back with getApplication only
 * to load the network-later error string on decode failures.
 */
class UserViewModel @Inject constructor(
    application: Application,
    private val commonRepository: CommonRepository,
    private val userRepository: UserRepository,
    private val boardingRepository: BoardingRepository
) :
    BaseViewModel<Any>(application) {

    private val isExistPhoneData: MutableLiveData<Boolean> = MutableLiveData()
    fun isExistPhone(): LiveData<Boolean> = isExistPhoneData

    /**
     * Public and mutable; sendOnetimePassword fills it with the reason field of a successful
     * response.
     */
    val sendSmsSuccessMessage: MutableLiveData<String> = MutableLiveData()
    private val sendSmsData: MutableLiveData<Boolean> = MutableLiveData()
    fun sendSms(): LiveData<Boolean> = sendSmsData
    /**
     * Lets callers set the SMS flag directly, alongside sendOnetimePassword setting it from the
     * server result.
     */
    fun sendSms(value: Boolean) {
        sendSmsData.value = value
    }

    /**
     * Shared by signInPassword and signInEmail, so an observer gets the token from either route
     * without knowing which one produced it.
     */
    private val accessTokenData: MutableLiveData<ApiResponseAccessToken> = MutableLiveData()
    fun accessToken(): LiveData<ApiResponseAccessToken> = accessTokenData

    private val userModelData: MutableLiveData<UserModel> = MutableLiveData()
    fun userModel(): LiveData<UserModel> = userModelData

    /**
     * Filled by checkPassword; typed nullable because the decoded ResponseModel there is declared
     * nullable.
     */
    private val changeUserNameData = SingleLiveEvent<ResponseModel?>()
    fun changeUserName(): LiveData<ResponseModel?> = changeUserNameData

    private val checkEmailSuccessData = SingleLiveEvent<ResponseModel>()
    fun checkEmailSuccess(): LiveData<ResponseModel> = checkEmailSuccessData

    private val checkEmailFailData = SingleLiveEvent<ResponseModel>()
    fun checkEmailFail(): LiveData<ResponseModel> = checkEmailFailData

    /**
     * Unlike the other requests, this one never shows or clears the loading state.
     */
    fun checkPassword(pw :String) {

        disposable.add(userRepository.checkPassword(pw)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>?>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    if (value.isSuccessful) {
                        try {
                            // A null body throws here and is caught by the broad Exception catch
                            // below, so it surfaces as the network-later message.
                            val result = value.body()!!.bytes()
                            val model: ResponseModel? = Common.convertInstanceOfObject(String(result), ResponseModel::class.java)
                            changeUserNameData.value = (model)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Calling this observer's own onError routes decode failures through
                            // setError, the same path as a transport failure.
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        // For a non-2xx reply such as 401, only the error body is handed on; no
                        // model is posted to changeUserName.
                        errorResponse(value.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    setError(e.message)
                }
            })
        )
    }

    /**
     * Loading is switched on before subscribing and switched off in both onSuccess and onError, so
     * every outcome clears it.
     */
    fun sendOnetimePassword(passwordModel: PasswordModel) {
        setLoading(true)
        disposable.add(commonRepository.sendOnetimePassword(passwordModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>?>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    setLoading(false)
                    if (value.isSuccessful) {
                        val s = value.body()
                        // A 2xx reply with an empty body posts nothing to either sendSms or
                        // sendSmsSuccessMessage.
                        if (s != null) {
                            // The flag is set to true before the body is decoded, so observers of
                            // sendSms fire before the success message arrives.
                            sendSmsData.value = true
                            // Decodes the bytes explicitly as UTF-8, whereas the other requests
                            // use the String(ByteArray) constructor.
                            val model = Common.convertInstanceOfObject(s.bytes().toString(Charsets.UTF_8), ResponseModel::class.java)
                            sendSmsSuccessMessage.value = model.reason
                        }
                    } else {
                        // For example, a 404 posts false so the screen learns the SMS was not
                        // sent, then the error body is handed on.
                        sendSmsData.value = false
                        errorResponse(value.errorBody())
                    }
                    LogUtil.i("value : " + value.body())
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    setError(e.message)
                }

            })
        )
    }

    /**
     * Uses the repository's signInPhone call; a decoded ApiResponseAccessToken is posted to
     * accessTokenData.
     */
    fun signInPassword(userRequestModel: UserRequestModel) {
        setLoading(true)
        disposable.add(userRepository.signInPhone(userRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    setLoading(false)

                    if (value.isSuccessful) {
                        try {
                            val result = value.body()!!.bytes()
                            val data = Common.convertInstanceOfObject(String(result), ApiResponseAccessToken::class.java)
                            accessTokenData.value = (data)

                        } catch (e: IOException) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        errorResponse(value.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    setError(e.message)
                }
            })
        )
    }

    /**
     * The request model may be null and is passed to the repository unchanged.
     */
    fun signInEmail(userRequestModel: UserRequestModel?) {
        setLoading(true)
        disposable.add(userRepository.signInEmail(userRequestModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    setLoading(false)
                    if (value.isSuccessful) {
                        try {
                            val result = value.body()!!.bytes()
                            val data = Common.convertInstanceOfObject(String(result), ApiResponseAccessToken::class.java)
                            accessTokenData.value = (data)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }

                    } else {
                        errorResponse(value.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    setError(e.message)
                }
            })
        )
    }

    /**
     * Loads the current user and posts the decoded UserModel to userModelData for observers of
     * userModel().
     */
    fun getUser() {
        setLoading(true)
        disposable.add(userRepository.getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>?>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    setLoading(false)
                    if (value.isSuccessful) {
                        try {
                            val result = value.body()!!.bytes()
                            val model = Common.convertInstanceOfObject(String(result), UserModel::class.java)
                            userModelData.value = (model)

                        } catch (e: IOException) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        errorResponse(value.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    setError(e.message)
                }
            })
        )
    }

    /**
     * Loading is not switched on here, and on success the result goes to the navigator rather than
     * to a LiveData.
     */
    fun sendBoardingDispatchIdx(dispatchIdx: Int) {
        disposable.add(boardingRepository.getBoardingFromIdx(dispatchIdx)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>?>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    if (value.isSuccessful) {
                        try {
                            val data = value.body()
                            if (data != null) {
                                // The decoded BoardingModel must be non-null for the non-null
                                // assertion, and the navigator must be a UserNavigator or the cast
                                // on the next line throws.
                                val model = Common.convertInstanceOfObject(data.bytes().toString(Charsets.UTF_8), com.lorrilia.im.data.model.boarding.BoardingModel::class.java)
                                (navigator as UserNavigator).onResponseDispatch(model!!)
                            }

                        } catch (e: IOException) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else if (value.code() == 400) {

                        // A 400 gets exactly the same errorResponse handling as any other non-2xx
                        // code in the else branch.
                        errorResponse(value.errorBody())
                    } else {
                        errorResponse(value.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    setError(e.message)
                }
            })
        )
    }
    /**
     * Fetches the agreement terms and delivers them to the navigator, which must be a
     * UserNavigator.
     */
    fun getAgreeListTerm() {
        disposable.add(userRepository.getAgreeTerms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>?>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    if (value.isSuccessful) {
                        try {
                            // The TypeToken keeps the element type AgreeTermModel so Gson builds
                            // typed items; Gson creates an ArrayList for a List target, which
                            // matches the declared type.
                            val items: ArrayList<AgreeTermModel> = Common.getGson().fromJson(value.body()?.string(), object : TypeToken<List<AgreeTermModel>>() {}.type)
                            (navigator as UserNavigator).onResponseAgreeTerms(items)
                        } catch (e: Exception) {
                            // The broad catch also covers JSON syntax errors and a failed cast,
                            // all reported as the network-later message.
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        errorResponse(value.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    // Only the error text is set, since this request never switched loading on.
                    setError(e.message)
                }
            })
        )
    }

}
