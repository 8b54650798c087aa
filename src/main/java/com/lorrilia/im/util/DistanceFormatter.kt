package com.lorrilia.im.util

import java.util.Locale
import kotlin.math.roundToLong

object DistanceFormatter {

    enum class DistanceUnits { KILOMETERS }

    /**
     * Metres as the list shows them: under 1 km in metres ("850m"), from 1 km in kilometres with
     * one decimal ("1.2km"). longUnits writes the unit out ("850 meters", "1.2 kilometers").
     */
    @JvmStatic
    fun format(distance: Int, longUnits: Boolean, units: DistanceUnits): String =
        if (distance < 1000) {
            if (longUnits) "$distance meters" else "${distance}m"
        } else {
            val km = String.format(Locale.US, "%.1f", distance / 1000.0)
            if (longUnits) "$km kilometers" else "${km}km"
        }

    /**
     * True when the two points are different places, compared at six decimals (about 10 cm), as
     * the address models compare their points.
     */
    @JvmStatic
    fun compareAddress(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Boolean =
        (lat1 * 1e6).roundToLong() != (lat2 * 1e6).roundToLong() ||
                (lng1 * 1e6).roundToLong() != (lng2 * 1e6).roundToLong()
}
