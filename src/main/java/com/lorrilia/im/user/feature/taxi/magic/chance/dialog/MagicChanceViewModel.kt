/*
 * Holds the magic chance info shown by MagicChanceInfoDialog as a read-only StateFlow that starts
 * from an empty ApiResponseMagicChance.
 */
package com.lorrilia.im.user.feature.taxi.magic.chance.dialog

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.user.core.remote.model.ApiResponseMagicChance
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MagicChanceViewModel @Inject constructor(val application: Application): ViewModel() {

    private val _magicChance: MutableStateFlow<ApiResponseMagicChance> = MutableStateFlow(ApiResponseMagicChance())
    val magicChance: StateFlow<ApiResponseMagicChance> = _magicChance.asStateFlow()


    fun setMagicChanceInfo(info: ApiResponseMagicChance) {
        // This is launched in viewModelScope, which runs immediately on the main dispatcher; a
        // value equal to the current one is not re-delivered to collectors.
        viewModelScope.launch {
            _magicChance.emit(
                info
            )
        }
    }
}
