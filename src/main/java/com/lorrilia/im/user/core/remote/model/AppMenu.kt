/*
 * Menu entry model with no SerializedName, so any JSON mapping must use these property names as
 * keys.
 */
package com.lorrilia.im.user.core.remote.model

data class AppMenu(
    val deviceType: Int,
    val isNotification: String,
    val link: String,
    val menuIdx: Int,
    val menuName: String,
    val menuType: Int,
    val params: String
)
