/*
 * Converts locations between the map feature's MapLocationModel and the app's LocationModel.
 */
package com.lorrilia.im.data.mapper

import com.lorrilia.im.data.model.main.LocationModel
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel

/**
 * isFromSearch is not passed here, so it is not carried over from the map model.
 */
fun MapLocationModel.toAppModel(): LocationModel {
    return LocationModel(
        this.location,
        this.address,
        this.addressDetail,
        this.region_1depth,
        this.region_2depth,
        this.region_3depth
    )

}
/**
 * Carries isFromSearch across, which the reverse mapping leaves out.
 */
fun LocationModel.toDataModel(): MapLocationModel {
    return MapLocationModel(
        this.location,
        this.address,
        this.addressDetail,
        this.region_1depth,
        this.region_2depth,
        this.region_3depth,
        this.isFromSearch
    )
}
