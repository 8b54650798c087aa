/*
 * Converts the app's config model into the remote designated-config response types, copying it
 * field by field.
 */
package com.lorrilia.im.data.mapper

import com.lorrilia.im.data.model.AppConfigGeneral
import com.lorrilia.im.data.model.AppConfigModel
import com.lorrilia.im.user.core.remote.model.ApiResponseDesignatedCommonConfig
import com.lorrilia.im.user.core.remote.model.DesignatedAppConfigGeneral

/**
 * Nests the converted general section alongside the replacement driver text.
 */
fun AppConfigModel.toDesignatedAppConfigModel(): ApiResponseDesignatedCommonConfig {
    return ApiResponseDesignatedCommonConfig(
        appConfigGeneral.toDesignatedAppConfigGeneral(),
        appConfigReplacementDriverText
    )
}

fun AppConfigGeneral.toDesignatedAppConfigGeneral(): DesignatedAppConfigGeneral {
    // Values are passed by position, so their order must match the DesignatedAppConfigGeneral
    // constructor; a reorder of fields with the same type would compile silently.
    return DesignatedAppConfigGeneral(
        checkNewAppVersion,
        this.inaviExtraRate,
        inaviExtraTime,
        inaviUseTaxiFare,
        mainMapZoomLevel,
        minAppVersion,
        minUsePoint,
        newAppVersion,
        replacementDriverRetrySec,
        usePointUnit
    )
}
