/*
 * Holds one vehicle's speed, heading, status, type and position, mapped from JSON by each
 * @SerializedName.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName

/**
 * With no defaults, every value must be supplied at construction; lat and lng are kept as strings.
 */
data class VehicleModel(

    @SerializedName("speed")
    var speed: Int,

    @SerializedName("direction")
    var direction: Int,

    @SerializedName("carStatus")
    var carStatus: Int,

    @SerializedName("lat")
    var lat: String,

    @SerializedName("lng")
    var lng: String,

    @SerializedName("carType")
    var carType: Int
)
