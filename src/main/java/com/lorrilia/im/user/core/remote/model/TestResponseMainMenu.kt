/*
 * Gson wrapper for an appMenu list of MainMenuModel items, held privately.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

data class TestResponseMainMenu(
    @SerializedName("appMenu") private val appMenu: List<MainMenuModel>
)
