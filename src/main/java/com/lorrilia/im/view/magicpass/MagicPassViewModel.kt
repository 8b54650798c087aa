/*
 * Keeps the magic pass screens' state in StateFlows that are filled by MagicPassRepository calls
 * launched in viewModelScope. getList turns one response into both the how-to list and the pass
 * info state. addMagicPass turns its response into a business flag string. Both ViewState flows
 * start as Loading, but only addMagicPass resets to Loading on each call, so a repeated getList
 * keeps showing the previous result until the new one lands. A repository error is stored in the
 * matching flow and leaves the other flows as they were.
 */
package com.lorrilia.im.view.magicpass

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorrilia.im.data.api.magicpass.MagicPassRepository
import com.lorrilia.im.data.model.magicpass.MagicPassResponseModel
import com.lorrilia.im.user.core.remote.network.onError
import com.lorrilia.im.user.core.remote.network.onSuccess
import com.lorrilia.im.user.core.remote.utils.ViewState
import com.lorrilia.im.view.base.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MagicPassViewModel @Inject constructor(
    application: Application,
    private val magicPassRepository: MagicPassRepository
) : BaseViewModel<Any>(application) {
    private val _magicPassInfo = MutableStateFlow<ViewState<MagicPassResponseModel>>(ViewState.Loading)
    val magicPassInfo: StateFlow<ViewState<MagicPassResponseModel>> = _magicPassInfo.asStateFlow()

    private val _addResult = MutableStateFlow<ViewState<String>>(ViewState.Loading)
    val addResult: StateFlow<ViewState<String>> = _addResult.asStateFlow()

    private val _howToList = MutableStateFlow<List<String>>(emptyList())
    val howToList: StateFlow<List<String>> = _howToList.asStateFlow()

    val loading = MutableLiveData<Boolean>()

    /**
     * The type is passed unchanged to getMagicPassList.
     */
    fun getList(type: String) {
        viewModelScope.launch {
            magicPassRepository.getMagicPassList(type)
                .onSuccess {
                    // The list is set before the info state, so a collector reacting to Success
                    // already finds the matching list. After an error the list keeps its last
                    // value.
                    _howToList.value = it.howTo
                    _magicPassInfo.value = ViewState.Success(it)
                }
                .onError { _, error ->
                    _magicPassInfo.value = ViewState.Error(error)
                }
        }
    }
    fun addMagicPass(code : String){
        viewModelScope.launch {
            // Resetting first means each outcome is set over Loading rather than over the previous
            // outcome, which StateFlow would skip if the two were equal.
            _addResult.value = ViewState.Loading
            magicPassRepository.addMagicPass(code)
                .onSuccess {
                    // A null isBusiness becomes "N", so a response without the flag yields
                    // Success("N").
                    _addResult.value = ViewState.Success(it.isBusiness ?: "N")
                }
                .onError { _, error ->
                    _addResult.value = ViewState.Error(error)
                }
        }
    }
}
