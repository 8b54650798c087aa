/*
 * Gson type token that carries the generic list type for parsing boarding history models.
 */
package com.lorrilia.im.view.dispatch

import com.google.gson.reflect.TypeToken
import com.lorrilia.im.data.model.BoardingHistoryModel
import java.util.ArrayList

class BoardingHistoryListType : TypeToken<ArrayList<BoardingHistoryModel>>()
