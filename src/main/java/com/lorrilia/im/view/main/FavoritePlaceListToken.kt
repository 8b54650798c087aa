/*
 * Gives Gson the generic type List<FavorPlaceModel> for deserializing lists.
 */
package com.lorrilia.im.view.main

import com.google.gson.reflect.TypeToken
import com.lorrilia.im.data.model.FavorPlaceModel

class FavoritePlaceListToken : TypeToken<List<FavorPlaceModel>>() {}
