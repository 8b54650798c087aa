/*
 * Holds one fare item in a state flow and lets the user step its fare up or down by its fare unit,
 * recomputing the discount amount on each step. setFareItem seeds the state, and the two enabled
 * flows derive from it whether another step stays within bounds. The plus and minus handlers
 * change the fare only when the clicked view is activated; otherwise they set a toast flag to
 * false, which resetToastState sets back to true.
 */
package com.lorrilia.im.user.feature.designated.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedFareItem
import com.lorrilia.im.util.LogUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DesignatedFareViewModel @Inject constructor(val application: Application) :
    ViewModel() {

    private val _fareItem = MutableStateFlow(ApiResponseDesignatedFareItem())
    val fareItem = _fareItem.asStateFlow()

    /**
     * True means no limit toast is pending; it turns false when an inactive button is pressed.
     */
    private val _decreaseEnabledToast = MutableStateFlow(true)
    val decreaseEnabledToast: StateFlow<Boolean>
        get() = _decreaseEnabledToast.asStateFlow()

    private val _increaseEnabledToast = MutableStateFlow(true)
    val increaseEnabledToast: StateFlow<Boolean>
        get() = _increaseEnabledToast.asStateFlow()

    // Keeps the incoming fare as the original fare of the item
    fun setFareItem(fareItem: ApiResponseDesignatedFareItem) {
        viewModelScope.launch {
            _fareItem.emit(fareItem.copy(originFare = fareItem.fare))
        }
    }

    val decreaseEnabled: Flow<Boolean>
        get() = _fareItem.map {
            // With fare 10000, unit 1000, minFare 8000 and callFee 1000, 9000 >= 9000 keeps it
            // enabled; at fare 9000 it is disabled.
            it.fare - it.fareUnit >= (it.minFare + it.callFee)
        }

    val increaseEnabled: Flow<Boolean>
        get() = _fareItem.map {
            it.fare + it.fareUnit <= it.maxFare
        }

    // An inactive button only triggers the limit toast
    fun plusCurrentFare(v: View) {
        // The view's activated state, not the increaseEnabled flow, decides whether the fare
        // changes here.
        if (!v.isActivated) {
            viewModelScope.launch {
                _increaseEnabledToast.emit(false)
            }
            return
        }
        _fareItem.update {
            it.run {
                copy(fare = fare + fareUnit, discountFare = discountPrice(fare + fareUnit))
            }
        }
        // Runs after the update, so it logs the discount for the new fare.
        LogUtil.i("discountPrice : ${discountPrice(_fareItem.value.fare)}")
    }

    fun minusCurrentFare(v: View) {
        if (!v.isActivated) {
            viewModelScope.launch {
                _decreaseEnabledToast.emit(false)
            }
            return
        }
        _fareItem.update {
            it.run {
                copy(fare = fare - fareUnit, discountFare = discountPrice(fare - fareUnit))
            }
        }
        LogUtil.i("discountPrice : ${discountPrice(_fareItem.value.fare)}")
    }

    fun resetToastState() {
        viewModelScope.launch {
            _increaseEnabledToast.emit(true)
            _decreaseEnabledToast.emit(true)
        }
    }

    /**
     * Returns 0 once discountFare is 0 or point is null, so a zero discount stays zero through
     * later steps.
     */
    private fun discountPrice(useAmount: Int): Int {
        return if (_fareItem.value.discountFare > 0) (_fareItem.value.point?.calculateUsablePoint(
            useAmount
        )
            ?: 0) else 0
    }
}
