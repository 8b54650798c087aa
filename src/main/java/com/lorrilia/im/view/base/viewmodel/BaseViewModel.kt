/*
 * Base class for the app's view models. It holds a weakly referenced navigator of type N, a
 * CompositeDisposable that subclasses add Rx subscriptions to, and LiveData for the loading state,
 * error messages and a view type. Subclasses pass a failed response's error body to errorResponse,
 * which posts the server message as an error. The disposable is disposed when the ViewModel is
 * cleared.
 */
package com.lorrilia.im.view.base.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.model.ResponseModel
import com.lorrilia.im.util.LogUtil
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import okhttp3.ResponseBody

open class BaseViewModel<N>(val application: Application) : ViewModel() {


    /**
     * Held in a WeakReference so the view model does not keep the screen alive. The getter returns
     * null before a navigator is set and after it is collected.
     */
    var navigator: N?
        get() = navigatorRef?.get()
        /**
         * Given a different JVM name because setNavigator below already has the same signature.
         * The same applies to error and getError.
         */
        @JvmName("setNavigatorValue") set(navigator) {
            navigatorRef = WeakReference(navigator)
        }
    private var navigatorRef: WeakReference<N>? = null

    fun setNavigator(navigator: N?) {
        this.navigator = navigator
    }

    /**
     * The cast is unchecked, so asking for the wrong Application subtype throws ClassCastException
     * at the call site.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getTypedApplication")
    fun <T : Application> getApplication(): T = application as T


    val disposable = CompositeDisposable()


    val mIsLoading = MutableLiveData<Boolean>(false)

    private val errorLiveData = MutableLiveData<String?>()
    @get:JvmName("errorValue")
    val error: LiveData<String?> get() = errorLiveData

    fun getError(): LiveData<String?> = errorLiveData

    val viewType = MutableLiveData<Int>()

    override fun onCleared() {
        super.onCleared()
        // dispose cancels every subscription and also disposes anything added afterwards. clear
        // below cancels only the current ones and keeps the container usable.
        disposable.dispose()
    }

    fun clear() {
        disposable.clear()
    }

    fun setLoading(loading: Boolean) {
        // postValue works from any thread, but several quick posts may be merged into the last
        // value.
        mIsLoading.postValue(loading)
    }

    open fun setError(message: String?) {
        errorLiveData.postValue(message)
    }

    /**
     * A null or unreadable body posts the generic network message. A parsed body without an error
     * object posts null.
     */
    fun errorResponse(responseBody: ResponseBody?) {
        responseBody?.let {
            try {
                val model = Common.convertInstanceOfObject(
                    String(it.bytes(), Charsets.UTF_8),
                    ResponseModel::class.java
                )
                LogUtil.i("responseBody : ${model.error?.messageX}")
                val message = model.error?.messageX
                setError(message)
            } catch (e: Exception) {
                e.printStackTrace()
                setError(application.getString(R.string.error_msg_notice_network_later))

            }
        } ?: run {
            setError(application.getString(R.string.error_msg_notice_network_later))

        }
    }

    /**
     * Parses the error body only to check that it can be read. Failures are only logged, and a
     * null body does nothing.
     */
    fun recordFirebase(responseBody: ResponseBody?, dispatchIdx: Int = 0) {
        responseBody?.let {
            try {
                val model = Common.convertInstanceOfObject(
                    String(it.bytes(), Charsets.UTF_8),
                    ResponseModel::class.java
                )

            } catch (e: Exception) {
                LogUtil.e(e.message)
            }
        }
    }
}
