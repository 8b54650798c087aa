/*
 * Builds map bounding boxes that enclose a start point, a goal point and route coordinates, and
 * converts between Android Location and map LatLng. Both bounds methods seed the minimum and
 * maximum latitude and longitude from start and goal, widen them over every route coordinate, then
 * build the south-west and north-east corners. They differ only in whether the coordinates arrive
 * nested in Path objects or as a flat LatLng list.
 */
package com.lorrilia.im.user.feature.invmap.comm

import android.location.Location
import com.talrevia.mapsdk.geometry.LatLng
import com.talrevia.mapsdk.geometry.LatLngBounds
import com.lorrilia.im.user.feature.invmap.model.Path

/**
 * @ex 지도 컴포넌트 유틸 Class
 * @fun
 *     fun getBounds(startLng: LatLng, goalLng: LatLng, pathList: List<Path>): LatLngBounds
 *     경로 영역 표출. 영역 카메라 위치 전용
 *     fun tpLatLngBounds(startLng: LatLng, goalLng: LatLng, routes: List<LatLng>): LatLngBounds
 *     경로 좌표 목록 영역. 영역 카메라 위치 전용.
 *     fun latLng(location: Location): LatLng
 *     fun location(latLng: LatLng): Location
 */
object CommUtils {
    fun getBounds(startLng: LatLng, goalLng: LatLng, pathList: List<Path>): LatLngBounds {

        // Seeding from start and goal means an empty path list still yields the box spanning those
        // two points; e.g. start (37.5, 127.0) and goal (37.4, 127.1) give south-west (37.4,
        // 127.0) and north-east (37.5, 127.1).
        var minLatitude = Math.min(startLng.latitude, goalLng.latitude)
        var maxLatitude = Math.max(startLng.latitude, goalLng.latitude)
        var minLongitude = Math.min(startLng.longitude, goalLng.longitude)
        var maxLongitude = Math.max(startLng.longitude, goalLng.longitude)

        for (path in pathList) {
            for (coord in path.coords) {
                // Each coordinate can only widen the box; in the example, a coord at latitude 37.6
                // raises the north edge to 37.6 and leaves the other edges alone.
                minLatitude = Math.min(minLatitude, coord.lat.toDouble())
                maxLatitude = Math.max(maxLatitude, coord.lat.toDouble())
                minLongitude = Math.min(minLongitude, coord.lng.toDouble())
                maxLongitude = Math.max(maxLongitude, coord.lng.toDouble())
            }
        }

        val sw = LatLng(minLatitude, minLongitude)
        val ne = LatLng(maxLatitude, maxLongitude)

        return LatLngBounds(sw, ne)
    }

    fun tpLatLngBounds(startLng: LatLng, goalLng: LatLng, routes: List<LatLng>): LatLngBounds {

        var minLatitude = Math.min(startLng.latitude, goalLng.latitude)
        var maxLatitude = Math.max(startLng.latitude, goalLng.latitude)
        var minLongitude = Math.min(startLng.longitude, goalLng.longitude)
        var maxLongitude = Math.max(startLng.longitude, goalLng.longitude)

        for (coord in routes) {
            minLatitude = Math.min(minLatitude, coord.latitude)
            maxLatitude = Math.max(maxLatitude, coord.latitude)
            minLongitude = Math.min(minLongitude, coord.longitude)
            maxLongitude = Math.max(maxLongitude, coord.longitude)
        }

        val sw = LatLng(minLatitude, minLongitude)
        val ne = LatLng(maxLatitude, maxLongitude)

        return LatLngBounds(sw, ne)
    }

    fun latLng(location: Location): LatLng = LatLng(location)

    /**
     * Copies only latitude and longitude into a new Location tagged with a fixed provider name;
     * its other fields keep their defaults.
     */
    fun location(latLng: LatLng): Location = Location("im-taxy").also {
        it.latitude = latLng.latitude
        it.longitude = latLng.longitude
    }
}
