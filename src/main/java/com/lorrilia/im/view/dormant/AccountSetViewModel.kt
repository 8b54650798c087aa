/*
 * Drives the screens for releasing a dormant account and agreeing to added terms. Each public call
 * starts one RxJava request through UserRepository on the io scheduler, handles the result on the
 * main thread, and adds the subscription to the inherited disposable. Results reach the screen
 * through AccountSetNavigator callbacks, except the terms list, which is published in
 * agreeTermList for the fragment to observe. Releasing dormancy and changing the lifetime both
 * chain into getUser, whose flag picks the callback that receives the fresh UserModel. Every
 * failure ends in setError, which forwards the message to the navigator.
 */
package com.lorrilia.im.view.dormant

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.AgreeTermModel
import com.lorrilia.im.data.model.RequestDormantModel
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.data.model.TermsModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class AccountSetViewModel @Inject constructor(application: Application, userRepository: UserRepository) : BaseViewModel<AccountSetNavigator>(application) {
    /**
     * Back-press permission, starting as true; other code reads and writes it only through
     * backPressedValue.
     */
    private val isEnableBackPressed = MutableLiveData<Boolean>(true)

    /**
     * Terms list rendered by the fragment: it starts empty and getAgreeListTerm replaces it whole,
     * while the fragment changes each item's isChecked in place.
     */
    val agreeTermList = MutableLiveData<MutableList<AgreeTermModel>>(arrayListOf())

    var phoneNumber = ""
    var birth = ""
    /**
     * The getter gets a new JVM name because a property named isDormantAuth would compile to an
     * isDormantAuth() accessor that clashes with the explicit function below; settingLiveData does
     * the same for isSetting.
     */
    @get:JvmName("dormantAuthLiveData")
    var isDormantAuth = MutableLiveData<Boolean>()
    @get:JvmName("settingLiveData")
    var isSetting = MutableLiveData<Boolean>()

    fun isDormantAuth(): MutableLiveData<Boolean> = isDormantAuth
    fun isSetting(): MutableLiveData<Boolean> = isSetting

    private val userRepository = userRepository

    /**
     * Non-null view of the back-press flag: a null LiveData value reads as true. Writes go through
     * setValue, so they must happen on the main thread. Both accessors get a new JVM name so they
     * don't clash with the explicit getBackPressedValue and setBackPressedValue below.
     */
    var backPressedValue: Boolean
        @JvmName("backPressedValue") get() {
            return isEnableBackPressed.value ?: true
        }
        @JvmName("backPressedValue") set(value) {
            isEnableBackPressed.value = value
        }

    fun getBackPressedValue(): Boolean = backPressedValue
    fun setBackPressedValue(value: Boolean) {
        backPressedValue = value
    }

    /**
     * Every failure path in this class ends here, so errors reach the screen through the
     * navigator's onFailServer and are dropped when no navigator is attached.
     */
    override fun setError(value: String?) {
        navigator?.onFailServer(value)
    }

    /**
     * Shows loading and asks the server to lift dormancy. A successful response with a body then
     * fetches the user with isReleaseDormant = true, so the result goes to onReleasedDormant; a
     * successful response with no body only clears loading.
     */
    fun releaseDormant() {
        setLoading(true)
        disposable.add(
            userRepository.putReleaseDormant().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(value: Response<ResponseBody>) {
                        setLoading(false)
                        if (value.isSuccessful) {
                            try {
                                value.body()?.let {
                                    val result = String(
                                        it.bytes()
                                    )
                                    getUser(true)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            // A non-2xx body is parsed as ResponseModel and its error.messageX is
                            // shown. If that parse throws, the generic network-later message goes
                            // through onError instead.
                            try {
                                var errorCont: ResponseModel =
                                    Common.convertInstanceOfObject(value.errorBody()?.string(), ResponseModel::class.java)
                                navigator?.onFailServer(errorCont.error.messageX)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        }
                    }

                    // Stream or network failures clear loading before the message goes to
                    // setError. The catch blocks above also route here by calling this method
                    // directly.
                    override fun onError(e: Throwable) {
                        setLoading(false)
                        setError(e.message)
                    }
                })
        )
    }

    /**
     * Sends the chosen value wrapped in RequestDormantModel, then refreshes the user so the result
     * arrives through onResponseUserInfo. Loading is cleared on every outcome.
     */
    fun changeLifetime(value: String) {
        disposable.add(
            userRepository.putLifeTime(
                RequestDormantModel(
                    value
                )
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                    override fun onSuccess(value: Response<ResponseBody>) {
                        setLoading(false)
                        if (value.isSuccessful) {
                            try {
                                value.body()?.let {
                                    val result = String(
                                        it.bytes()
                                    )
                                    getUser()
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
                        } else {
                            try {
                                var errorCont: ResponseModel =
                                    Common.convertInstanceOfObject(value.errorBody()?.string(), ResponseModel::class.java)
                                navigator?.onFailServer(errorCont.error.messageX)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                            }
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
     * Fetches the current user without touching the loading flag. isReleaseDormant only chooses
     * the callback: releaseDormant passes true and gets onReleasedDormant, while changeLifetime
     * uses the default false and gets onResponseUserInfo.
     */
    fun getUser(isReleaseDormant: Boolean = false) {
        disposable.add(
            userRepository.getUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    if (value.isSuccessful) {
                        try {
                            // Because of the !!, a success with no body throws inside the try and
                            // is reported as the generic network message, the same as a parse
                            // failure.
                            val userModel = Common.convertInstanceOfObject(value.body()!!.bytes().let {
                                String(
                                    it
                                )
                            }, UserModel::class.java)
                            if (isReleaseDormant) {
                                navigator?.onReleasedDormant(userModel)
                            } else {
                                navigator?.onResponseUserInfo(userModel)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        // Non-2xx responses go to the inherited errorResponse handler rather than
                        // the ResponseModel parse used by the two put calls.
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
     * Loads the terms to agree to and stores them in agreeTermList, which makes the fragment
     * rebuild its rows.
     */
    fun getAgreeListTerm() {
        disposable.add(
            userRepository.getAgreeTerms().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object :
                DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    if (value.isSuccessful) {
                        try {
                            // Gson builds an ArrayList for a List type token, and the cast relies
                            // on that. A null body makes fromJson return null, so the cast throws
                            // and the catch reports the network message.
                            val result = Common.getGson().fromJson<List<AgreeTermModel>>(
                                value.body()?.string(),
                                object : TypeToken<List<AgreeTermModel>>() {}.type
                            ) as ArrayList<AgreeTermModel>

                            agreeTermList.value = result
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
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
     * Posts the comma-joined term indexes built by the fragment, for example "3,7,9", inside
     * TermsModel. onResponseAgreeTerm fires only after the response body parses as a UserModel; a
     * missing or unparseable body takes the catch path instead.
     */
    fun putAgreeTerm(termsIdx: String) {
        disposable.add(
            userRepository.postAgreeTerms(
                TermsModel(
                    termsIdx
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    if (value.isSuccessful) {
                        try {
                            val userModel = Common.convertInstanceOfObject(value.body()!!.bytes().let {
                                String(
                                    it
                                )
                            }, UserModel::class.java)
                            navigator?.onResponseAgreeTerm()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }
                    } else {
                        errorResponse(value.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    setError(e.message)
                }
            })
        )
    }
}
