package com.lorrilia.im.user.feature.taxi.wait.cancel.dialog

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrilia.im.user.core.remote.model.Message

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class WatingDeleteViewModel @Inject constructor(val application: Application) : ViewModel() {
    /**
     * Holds an empty Message() until setWaitCancel runs, so the first collected value may be
     * blank.
     */
    private val _waitCancel = MutableStateFlow(Message())
    val waitCancel = _waitCancel.asStateFlow()

    fun setWaitCancel(info: Message) {
        viewModelScope.launch {
            _waitCancel.emit(info)
        }
    }
}
