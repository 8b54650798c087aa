/*
 * Mirrors the map SDK's camera animation types and maps each constant one-to-one onto the SDK
 * type.
 */
package com.lorrilia.im.user.feature.invmap.utils

import com.talrevia.mapsdk.maps.CameraAnimationType

enum class ImCameraAnimationType {
    None,
    Linear,
    Easing,
    Fly;


    companion object {
        /**
         * The when is exhaustive, so adding a constant requires a branch here.
         */
        fun getCameraAnimationType(type: ImCameraAnimationType): CameraAnimationType {
            return when (type) {
                None -> CameraAnimationType.None
                Linear -> CameraAnimationType.Linear
                Easing -> CameraAnimationType.Easing
                Fly -> CameraAnimationType.Fly
            }
        }
    }
}
