/*
 * Loads the startup data a splash screen needs and reports each result to the navigator: app
 * version, current user, banner info, splash banners, close banners and the term list, and it also
 * posts an access record. Each method subscribes to a repository Single on the IO scheduler,
 * observes on the main thread, and adds the subscription to the inherited disposable container.
 * Successful bodies are read whole, parsed into a model and passed to the navigator, except close
 * banners, which go into closeBanner. A parse failure calls the observer's own onError with a
 * localized ImApiException, so it ends in setError just as transport failures do.
 */
package com.lorrilia.im.view

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.common.Constants
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.api.user.UserRepository
import com.lorrilia.im.data.model.AccessModel
import com.lorrilia.im.data.model.AgreeTermModel
import com.lorrilia.im.data.model.AppVersionModel
import com.lorrilia.im.data.model.BannerInfoModel
import com.lorrilia.im.data.model.BannerSplashModel
import com.lorrilia.im.data.model.UserModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.util.LogUtil
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class SplashViewModel @Inject constructor(application: Application, private val commonRepository: CommonRepository, private val userRepository: UserRepository) : BaseViewModel<SplashNavigator>(application) {

    val networkError: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Filled only by getBanners, on the main thread because of observeOn, so assigning value
     * directly is allowed.
     */
    val closeBanner: MutableLiveData<Array<BannerSplashModel>> = MutableLiveData()

    /**
     * Every observer's onError in this class ends here, except the one in postCommAccess. The
     * message goes to the navigator first and is then logged, and the navigator call does nothing
     * when no navigator is attached.
     */
    override fun setError(value: String?) {
        navigator?.onFailServer(value)
        LogUtil.e(value)
    }

    /**
     * Writes the call center number and the foreigner sign-in link text and URL into the global
     * Constants before telling the navigator. Code that reads those Constants after
     * onResponseVersion fires sees the new values.
     */
    fun getAppVersion() {
        LogUtil.i("")
        disposable.add(commonRepository.appVersion()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    if (value.isSuccessful) {
                        try {
                            // A null body makes the !! throw, and the catch below handles that the
                            // same way as a parse error. String(ByteArray) decodes the bytes as
                            // UTF-8.
                            val items = Common.convertInstanceOfObject(String(value.body()!!.bytes()), AppVersionModel::class.java)
                            Constants.CALL_CENTER_NUMBER = items.callCenterNumber
                            // A missing link URL or label is stored as an empty string rather than
                            // null.
                            Constants.SignInForeignerLinkUrl = items.signInForeignerLinkUrl ?: ""
                            Constants.SignInForeignerLinkLabel = items.signInForeignerLinkLabel ?: ""
                            navigator?.onResponseVersion(items)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            val string = getApplication<Application>().getString(R.string.error_msg_notice_network_later)
                            // Reports the error first and then still calls onResponseVersion with
                            // null, so the navigator gets a callback on every parse failure and
                            // must accept null.
                            onError(ImApiException(string))
                            navigator?.onResponseVersion(null)
                        }
                    } else {
                        // Logs the errorBody object's toString, not the body text; errorResponse
                        // below handles the content.
                        LogUtil.i(value.errorBody().toString())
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
     * Loads the current user and passes it to onSuccessLogin, or passes null after reporting an
     * error when parsing fails.
     */
    fun getUser() {
        disposable.add(userRepository.getUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                override fun onSuccess(value: Response<ResponseBody>) {
                    if (value.isSuccessful) {
                        try {
                            val items = Common.convertInstanceOfObject(String(value.body()!!.bytes()), UserModel::class.java)
                            navigator?.onSuccessLogin(items)

                        } catch (e: Exception) {
                            e.printStackTrace()
                            val string = getApplication<Application>().getString(R.string.error_msg_notice_network_later)
                            onError(ImApiException(string))
                            navigator?.onSuccessLogin(null)
                        }
                    } else {
                        // An HTTP 401 or 412 causes no error report and no navigator callback. For
                        // example, a 500 goes to errorResponse, while a 401 ends the call with
                        // nothing reported.
                        when(value.code()){
                            401, 412->{
                                // unauthorized and precondition-failed responses are not reported here
                            }
                            else->{
                                errorResponse(value.errorBody())
                            }
                        }

                    }
                }

                override fun onError(e: Throwable) {
                    setError(e.message)
                }
            })
        )
    }

    /**
     * Parses a single BannerInfoModel and hands it to onResponseBanner.
     */
    fun getBannerInfo(){
        disposable.add(commonRepository.getBanner()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: DisposableSingleObserver<Response<ResponseBody>>(){
                override fun onSuccess(value: Response<ResponseBody>) {
                    if(value.isSuccessful){
                        try {
                            // An empty body ends the call with no callback and no error.
                            if(value.body() != null){
                                val bannerInfo = Common.convertInstanceOfObject(String(value.body()!!.bytes()), BannerInfoModel::class.java)
                                // If the converter returns null, the !! throws and the catch
                                // reports the generic network message.
                                navigator?.onResponseBanner(bannerInfo!!)
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }

                    }else{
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
     * Same flow as getBannerInfo, but the body is a JSON array parsed into
     * Array<BannerSplashModel> for onResponseBannerSplash.
     */
    fun getSplashInfo(){
        disposable.add(commonRepository.getSplash()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: DisposableSingleObserver<Response<ResponseBody>>(){
                override fun onSuccess(value: Response<ResponseBody>) {
                    if(value.isSuccessful){
                        try {
                            if(value.body() != null){
                                val bannerSplash = Common.convertInstanceOfObject(String(value.body()!!.bytes()), Array<BannerSplashModel>::class.java)
                                navigator?.onResponseBannerSplash(bannerSplash!!)
                            }
                        }catch (e: Exception){
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }

                    }else{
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
     * Reads the same model type as getSplashInfo, but from the close-banner endpoint. It publishes
     * the result through closeBanner instead of the navigator.
     */
    fun getBanners(){
        disposable.add(commonRepository.getCloseBanner()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: DisposableSingleObserver<Response<ResponseBody>>(){
                override fun onSuccess(value: Response<ResponseBody>) {
                    if(value.isSuccessful){
                        try {
                            if(value.body() != null){
                                val bannerSplash = Common.convertInstanceOfObject(String(value.body()!!.bytes()), Array<BannerSplashModel>::class.java)
                                closeBanner.value = bannerSplash
                            }
                        }catch (e: IOException){
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }

                    }else{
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
     * Sends the access record without giving any result to the navigator. Every failure path only
     * logs, so neither setError nor errorResponse is reached.
     */
    fun postCommAccess(accessModel: AccessModel){
        disposable.add(commonRepository.postCommAccess(accessModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: DisposableSingleObserver<Response<ResponseBody>>(){
                override fun onSuccess(value: Response<ResponseBody>) {
                    if(value.isSuccessful){
                        try {
                            val items = value.body()
                        }catch (e: IOException){
                            e.printStackTrace()
                            LogUtil.e("$e")
                        }

                    }else{
                        // Logs the errorBody object's toString, not its content.
                        LogUtil.e(value.errorBody().toString())
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtil.e(e.message)
                }
            })
        )
    }

    /**
     * Fetches the term list and passes it to onResponseAgreeTerms.
     */
    fun getAgreeListTerm() {
        disposable.add(userRepository.getAgreeTerms()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object: DisposableSingleObserver<Response<ResponseBody>>(){
                override fun onSuccess(t: Response<ResponseBody>) {
                    if(t.isSuccessful){
                        try {
                            val gson = Common.getGson()
                            // The TypeToken keeps the generic List<AgreeTermModel> type, which
                            // Gson needs to build typed elements. Gson builds a List as an
                            // ArrayList, so the cast holds. A null body passes null to fromJson,
                            // which returns null. The cast to the non-null ArrayList then throws,
                            // and the catch reports the generic network message.
                            val agreeTerms = gson.fromJson(t.body()?.string(), object: TypeToken<List<AgreeTermModel>>(){}.type) as ArrayList<AgreeTermModel>

                            navigator?.onResponseAgreeTerms(agreeTerms)

                        }catch (e: Exception){
                            e.printStackTrace()
                            onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                        }

                    }else{
                        // Non-2xx responses go to errorResponse, with no status-code filtering as
                        // in getUser.
                        errorResponse(t.errorBody())
                    }
                }

                override fun onError(e: Throwable) {
                    setError(e.message)
                }

            })
        )
    }
}
