/*
 * Gson type token that carries the full generic type ArrayList<CarModelModel> for list
 * deserialization.
 */
package com.lorrilia.im.view.main

import com.google.gson.reflect.TypeToken
import com.lorrilia.im.data.model.CarModelModel

class CarModelTypeToken : TypeToken<ArrayList<CarModelModel>>()
