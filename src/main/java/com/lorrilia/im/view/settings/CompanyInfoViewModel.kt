/*
 * Loads company details from the common repository and turns them into ready-made rows for the
 * company info screen. getInfoList runs the request on the IO scheduler and handles the result on
 * the main thread. It parses a successful body into a CompanyInfoModel, which putCompanyList
 * expands into five labelled rows. The failure paths post an empty list, so companyInfoList
 * observers get a value even when the call fails, while loading and error state go through the
 * base view model.
 */
package com.lorrilia.im.view.settings

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.lorrilia.im.R
import com.lorrilia.im.common.Common
import com.lorrilia.im.data.api.common.CommonRepository
import com.lorrilia.im.data.model.CompanyInfoListModel
import com.lorrilia.im.data.model.CompanyInfoModel
import com.lorrilia.im.support.exception.ImApiException
import com.lorrilia.im.view.base.viewmodel.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Response

class CompanyInfoViewModel @Inject constructor(application: Application, private val commonRepository: CommonRepository): BaseViewModel<Any>(application) {

    val companyInfoList = MutableLiveData<ArrayList<CompanyInfoListModel>>()

    fun getInfoList() {
        // Loading is cleared at the end of onSuccess and in onError, so every outcome turns it
        // off.
        setLoading(true)

        disposable.add(
                commonRepository.getCompanyInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<Response<ResponseBody>>() {
                            override fun onSuccess(response: Response<ResponseBody>) {
                                if(response.isSuccessful) {
                                    try {
                                        // A successful response with a null body skips parsing,
                                        // and no list is posted in that case; otherwise the raw
                                        // bytes are decoded as a string and converted to
                                        // CompanyInfoModel.
                                        response.body()?.let {
                                            val responseModel = Common.convertInstanceOfObject(String(it.bytes()), CompanyInfoModel::class.java)!!

                                            putCompanyList(responseModel)
                                        }

                                    } catch (e: IOException) {
                                        e.printStackTrace()
                                        // Reuses this observer's onError for a body that could not
                                        // be read, which sets the error message, clears loading
                                        // and posts an empty list.
                                        this.onError(ImApiException(getApplication<Application>().getString(R.string.error_msg_notice_network_later)))
                                        companyInfoList.value = ArrayList()
                                    }
                                } else {
                                    // An HTTP error status is passed to errorResponse with its
                                    // error body, and an empty list is posted so observers still
                                    // receive a value.
                                    errorResponse(response.errorBody())
                                    companyInfoList.value = ArrayList()
                                }

                                setLoading(false)
                            }

                            override fun onError(e: Throwable) {
                                setError(e.message)
                                setLoading(false)
                                companyInfoList.value = ArrayList()
                            }
                        })
        )
    }

    /**
     * Rows are built in a fixed order: company name, CEO, contact email, homepage and inquiry. The
     * first two pass no page value, while the others carry the adapter's page constants. The
     * inquiry row's content is a localized action label, not a field from the response.
     */
    private fun putCompanyList(data: CompanyInfoModel){
        val list = ArrayList<CompanyInfoListModel>().apply {
            add(CompanyInfoListModel(getApplication<Application>().getString(R.string.common_corp_name), data.name))
            add(CompanyInfoListModel(getApplication<Application>().getString(R.string.common_ceo), data.ceo))
            add(CompanyInfoListModel(getApplication<Application>().getString(R.string.common_contact), data.email, CompanyInfoAdapter.PAGE_EMAIL))
            add(CompanyInfoListModel(getApplication<Application>().getString(R.string.common_homepage), data.homepage, CompanyInfoAdapter.PAGE_BROWSER))
            add(CompanyInfoListModel(getApplication<Application>().getString(R.string.common_inquire), getApplication<Application>().getString(R.string.common_one_inquire_action), CompanyInfoAdapter.PAGE_SUPPORT))
        }

        companyInfoList.value = list
    }
}
