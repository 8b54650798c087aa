/*
 * Callbacks for user screens that receive term lists and boarding dispatch results.
 */
package com.lorrilia.im.view.user

import com.lorrilia.im.data.model.AgreeTermModel
import com.lorrilia.im.data.model.boarding.BoardingModel

import java.util.ArrayList

interface UserNavigator {
    fun onResponseAgreeTerms(newList: ArrayList<AgreeTermModel>)

    fun onResponseDispatch(boardingModel: BoardingModel)
}
