/*
 * Fetches the device's advertising ID through AdvertisingIdClient in three ways: an RxJava chain,
 * a coroutine and an AsyncTask. It also logs the App Set ID. Each advertising-ID path reports
 * through GAIDCallback, with onSuccess for the ID or onFail with an optional message. The
 * coroutine and AsyncTask classes hold the Context through a WeakReference and keep the last
 * caught exception in a lateinit field, checked with isInitialized before it is read.
 */
package com.lorrilia.im.support.ad

import android.content.Context
import android.os.AsyncTask
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.appset.AppSet
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.lorrilia.im.util.LogUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import rx.Observable
import rx.schedulers.Schedulers

class GoogleUtils {

    /**
     * The App Set ID is read asynchronously and only a success listener is attached, so the ID is
     * logged and nothing is returned.
     */
    fun getSetID(context: Context) {
        val client = AppSet.getClient(context)
        val appSetIdInfo = client.appSetIdInfo
        appSetIdInfo.addOnSuccessListener { info ->
            val scope = info.scope
            val id = info.id
            LogUtil.i("id : $id")
        }
    }

    /**
     * subscribeOn moves the lookup to the io scheduler, and without observeOn both callbacks also
     * run on that background thread. Any exception from getAdvertisingIdInfo goes to the error
     * handler and then onFail.
     */
    fun determineAdvertisingInfo(context: Context, callback: GAIDCallback) {

        Observable.just(context)
            .map {
                AdvertisingIdClient.getAdvertisingIdInfo(it)
            }
            .map {
                it.id
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Success
                LogUtil.d("adid : $it")
                callback.onSuccess(it!!)
            }, {
                // Error
                LogUtil.e(it.message)
                callback.onFail(it.message)
            }, {

            })
    }

    /**
     * BackgroundTask launches on the main dispatcher and awaits the blocking lookup on
     * Dispatchers.Default, so the callback runs on the main thread.
     */
    class Coroutine(ctx: Context, callback: GAIDCallback) {

        var ctx: WeakReference<Context>? = null
        private var idCallback: GAIDCallback = callback
        /**
         * This field is assigned only inside the background block and read after await. It stays
         * uninitialized when the lookup succeeds or the Context has been collected.
         */
        private lateinit var mException: Exception

        init {
            this.ctx = WeakReference(ctx)
        }

        fun BackgroundTask() {
            CoroutineScope(Dispatchers.Main).launch {
                val result = async(Dispatchers.Default) {
                    try {
                        // If the WeakReference was cleared, info is null and the block yields null
                        // without setting mException.
                        val info = ctx?.get()?.let { AdvertisingIdClient.getAdvertisingIdInfo(it) }
                        var id: String? = null
                        if (info != null) {
                            // An exception from reading the id is stored and not rethrown, so id
                            // stays null and onFail gets that exception's message.
                            try {
                                id = info.id
                            } catch (e: Exception) {
                                mException = e
                            }
                        }
                        id
                        // AsyncTask의 doInBackground를 생각하면 됨
                    } catch (e: GooglePlayServicesNotAvailableException) {
                        mException = e
                        null
                    } catch (e: GooglePlayServicesRepairableException) {
                        mException = e
                        null
                    } catch (e: Exception) {
                        mException = e
                        null
                    }

                }.await()
                LogUtil.i("result : $result")
                // A null result covers both a collected Context and a caught exception. Both go to
                // onFail, with the stored exception's message when there is one.
                if (result != null) {
                    idCallback.onSuccess(result)
                } else {
                    idCallback.onFail(if (::mException.isInitialized) mException.message else null)
                }
            }
        }
    }

    /**
     * GAIDTask does the same lookup on AsyncTask. doInBackground runs on a worker thread, and
     * onPostExecute receives its return value on the main thread.
     */
    class GAIDTask(ctx: Context, callback: GAIDCallback) : AsyncTask<Void, Void, String>() {

        private var ctx: WeakReference<Context>? = null
        private var idCallback: GAIDCallback = callback
        private lateinit var mException: Exception

        init {
            this.ctx = WeakReference(ctx)
        }

        override fun onPreExecute() {
            super.onPreExecute()
            // 쓰레드가 시작되기 전 필요한 작업 있을때
        }

        override fun doInBackground(vararg params: Void?): String? {
            try {
                val info = ctx?.get()?.let { AdvertisingIdClient.getAdvertisingIdInfo(it) }
                var id: String? = null
                if (info != null) {
                    try {
                        id = info.id
                    } catch (e: Exception) {
                        mException = e
                    }
                }
                return id
            } catch (e: GooglePlayServicesNotAvailableException) {
                mException = e
            } catch (e: GooglePlayServicesRepairableException) {
                mException = e
            } catch (e: Exception) {
                mException = e
            }
            return null
        }

        override fun onPostExecute(result: String?) {
            if (result != null) {
                idCallback.onSuccess(result)
            } else {
                // mException is written in doInBackground and read here only after that method has
                // returned.
                idCallback.onFail(if (::mException.isInitialized) mException.message else null)
            }
        }
    }

    interface GAIDCallback {
        fun onSuccess(result: String)
        fun onFail(e: String?)
    }
}
