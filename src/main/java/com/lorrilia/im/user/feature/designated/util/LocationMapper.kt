/*
 * Converts a remote location model into the map feature's location model, passing its six fields
 * positionally to the constructor.
 */
package com.lorrilia.im.user.feature.designated.util

import com.lorrilia.im.user.core.remote.model.RemoteLocationModel
import com.lorrilia.im.user.feature.invmap.model.MapLocationModel

fun RemoteLocationModel.toMapModel(): MapLocationModel =
    MapLocationModel(
        location,
        address,
        addressDetail,
        region_1depth,
        region_2depth,
        region_3depth
    )
