/*
 * Holds the dialog's magic-chance data in a StateFlow, which starts from an empty
 * ApiResponseMagicChance until setMagicChanceInfo replaces it.
 */
package com.lorrilia.im.user.feature.taxi.magic.view.dialog

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.user.core.remote.model.ApiResponseMagicChance
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MagicChanceViewModel @Inject constructor(val application: Application) : ViewModel() {


    private val _magicChance = MutableStateFlow<ApiResponseMagicChance>(ApiResponseMagicChance())
    val magicChance: StateFlow<ApiResponseMagicChance> = _magicChance.asStateFlow()

    fun setMagicChanceInfo(info : ApiResponseMagicChance){
        // emit is a suspend call, hence the launch. The StateFlow keeps only the latest value, so
        // repeated calls overwrite it.
        viewModelScope.launch {
            _magicChance.emit(info)
        }
    }
}
