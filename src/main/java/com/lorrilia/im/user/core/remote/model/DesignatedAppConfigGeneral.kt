/*
 * Immutable general app settings; version and navigation extras are strings, while zoom, point and
 * retry values are integers.
 */
package com.lorrilia.im.user.core.remote.model

data class DesignatedAppConfigGeneral( //앱설정 옵션 object
    val checkNewAppVersion: String,
    val inaviExtraRate: String,
    val inaviExtraTime: String,
    val inaviUseTaxiFare: Int,
    val mainMapZoomLevel: Int,
    val minAppVersion: String,
    val minUsePoint: Int,
    val newAppVersion: String,
    val replacementDriverRetrySec: Int,
    val usePointUnit: Int,
)
