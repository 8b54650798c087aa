/*
 * Mutable holder for a new favorite's type, coordinates, name and address parts, all unset by
 * default.
 */
package com.lorrilia.im.data.model

import android.text.TextUtils

class FavorRegisterModel {
    var favoriteType = 0
    var placeLat = 0.0
    var placeLng = 0.0
    var placeName: String? = null
    var placeAddress: String? = null
    var placeAddressDepth1: String? = null
    var placeAddressDepth2: String? = null
    var placeAddressDepth3: String? = null
    /**
     * Both coordinates must be strictly positive and placeAddress non-empty, so a latitude such as
     * -33.8 fails.
     */
    fun isValidate(): Boolean {
        return placeLat > 0 && placeLng > 0 && !TextUtils.isEmpty(placeAddress)
    }
}
