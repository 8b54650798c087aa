/*
 * Keeps the last latitude and longitude in Hawk storage under two separate keys, read and written
 * as Double properties.
 */
package com.lorrilia.im.user.feature.invmap.pref

import com.orhanobut.hawk.Hawk

object ImPreference {

    const val PREF_LAST_LAT = "PREF_LAST_LAT"
    const val PREF_LAST_LONG = "PREF_LAST_LONG"

    var prefLastLat: Double
        get() {
            // Returns 0.0 until a value has been stored.
            return Hawk.get(PREF_LAST_LAT, 0.0)
        }
        set(location) {
            Hawk.put(PREF_LAST_LAT, location)
        }

    var prefLastLong: Double
        get() {
            return Hawk.get(PREF_LAST_LONG, 0.0)
        }
        set(location) {
            Hawk.put(PREF_LAST_LONG, location)
        }
}
