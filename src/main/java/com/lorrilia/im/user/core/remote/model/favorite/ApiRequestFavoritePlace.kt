/*
 * Mutable request holding a favorite place's type code, address parts, coordinates and name.
 */
package com.lorrilia.im.user.core.remote.model.favorite

import android.text.TextUtils

class ApiRequestFavoritePlace {
    var favoriteType: Int = 0
    var placeAddress: String? = null
    var placeAddressDepth1: String? = null
    var placeAddressDepth2: String? = null
    var placeAddressDepth3: String? = null
    var placeLat: Double = 0.0
    var placeLng: Double = 0.0
    var placeName: String? = null

    /**
     * True only when both coordinates are strictly above zero and placeAddress is neither null nor
     * empty; for example, lat 0.0 fails.
     */
    fun isValidate():Boolean{
        return placeLat > 0 && placeLng > 0 && !TextUtils.isEmpty(placeAddress)
    }
}
