/*
 * Gson type token that carries the full generic type ArrayList<BoardingHistoryModel> for list
 * deserialization.
 */
package com.lorrilia.im.view.main

import com.google.gson.reflect.TypeToken
import com.lorrilia.im.data.model.BoardingHistoryModel

class BoardingHistoryTypeToken : TypeToken<ArrayList<BoardingHistoryModel>>()
