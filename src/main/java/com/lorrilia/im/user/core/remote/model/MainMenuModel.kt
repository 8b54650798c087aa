/*
 * Describes one main menu entry decoded by Gson from JSON keys matching its property names.
 */
package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is private, so outside code cannot read them directly, though the generated
 * equals, hashCode and toString still use them; isNotification is a String, not a Boolean.
 */
data class MainMenuModel(@SerializedName("menuIdx") private var menuIdx: Int,
                       @SerializedName("menuName") private var menuName: String,
                       @SerializedName("menuType") private var menuType: String,
                       @SerializedName("link") private var link: String,
                       @SerializedName("params") private var params: String,
                       @SerializedName("deviceType") private var deviceType: String,
                       @SerializedName("isNotification") private var isNotification: String
)
