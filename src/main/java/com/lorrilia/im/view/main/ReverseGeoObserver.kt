/*
 * Stores a reverse-geocoded location in the supplied LiveData. Both success and error end by
 * calling the navigator's entry-point callback with false and two nulls.
 */
package com.lorrilia.im.view.main

import androidx.lifecycle.MutableLiveData
import com.lorrilia.im.data.model.main.LocationModel
import io.reactivex.observers.DisposableSingleObserver

class ReverseGeoObserver(
    private val isFromSearch: Boolean,
    private val locationModel: MutableLiveData<LocationModel>,
    private val viewModel: CallMainViewModel
) : DisposableSingleObserver<LocationModel>() {

    override fun onSuccess(value: LocationModel) {
        // For lookups from search, an address already held in the LiveData replaces the geocoded
        // address. All other fields come from the lookup.
        if (isFromSearch) {
            if (locationModel.value?.address != null) {
                value.address = locationModel.value?.address!!
            }
        }
        locationModel.value = value
        viewModel.navigator?.onResponseEntryPoint(false, null, null)
    }

    override fun onError(e: Throwable) {
        viewModel.setError(e.message)
        viewModel.navigator?.onResponseEntryPoint(false, null, null)
    }
}
