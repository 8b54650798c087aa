/*
 * Keeps the map screen's point-drag gesture flag in LiveData and exposes it as a plain Boolean.
 */
package com.lorrilia.im.view.base.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import javax.inject.Inject

class MainInvMapViewModel @Inject constructor(application: Application) :
    BaseViewModel<com.lorrilia.im.view.base.main.MainInvMapNavigator>(application) {

    private val isMovingPointGesture: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Reads false when no value is held. Setting uses value, so it needs the main thread.
     */
    var movingPointGesture
        get() = isMovingPointGesture.value ?: false
        set(value) { isMovingPointGesture.value = value }
}
