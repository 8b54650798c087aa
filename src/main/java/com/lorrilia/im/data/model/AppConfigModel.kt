/*
 * Serializable Gson-mapped bundle of general settings, text settings and a
 * DesignatedAppConfigText, which is read from the appConfigReplacementDriverText key.
 */
package com.lorrilia.im.data.model

import com.google.gson.annotations.SerializedName
import com.lorrilia.im.user.core.remote.model.DesignatedAppConfigText
import java.io.Serializable

data class AppConfigModel (
    @SerializedName("appConfigGeneral") var appConfigGeneral: AppConfigGeneral,
    @SerializedName("appConfigText") var appConfigText: AppConfigText,
    @SerializedName("appConfigReplacementDriverText") var appConfigReplacementDriverText: DesignatedAppConfigText
) : Serializable {
    /**
     * The no-argument constructor fills every field with a freshly built empty object, so a
     * default instance needs no arguments and starts with no null fields.
     */
    constructor() : this(
        AppConfigGeneral(),
        AppConfigText(),
        DesignatedAppConfigText()
    )
}
