/*
 * Lists what the main screen can render: a loading marker, a failure wrapping a CallErrors value,
 * and one result state for each of the four intents in MviMainIntent, each holding that load's
 * model.
 */
package com.lorrilia.im.mvi.features.main

import com.lorrilia.im.data.model.AppConfigModel
import com.lorrilia.im.data.model.BoardingHistoryModel
import com.lorrilia.im.data.model.CommonMainModel
import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.mvi.common.ViewState
import com.lorrilia.im.mvi.data.common.CallErrors

import java.util.ArrayList

sealed class MviMainState : ViewState {
    object Loading : MviMainState()
    /**
     * Holds any of the three CallErrors kinds, so the view must tell server, exception and
     * empty-data failures apart.
     */
    data class Exception(val error: CallErrors) : MviMainState()

    data class ResultAppConfig(val data: AppConfigModel) : MviMainState()
    /**
     * Holds a java.util.ArrayList rather than a read-only List, so the list handed to the view is
     * mutable.
     */
    data class ResultBoardingList(val data: ArrayList<BoardingHistoryModel>) : MviMainState()
    data class ResultCommonMainInfo(val data: CommonMainModel) : MviMainState()
    data class ResultReverseGeo(val data: LocationModel) : MviMainState()
}
