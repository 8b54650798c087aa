/*
 * Serializable text block carrying title, subtitle and body strings.
 */
package com.lorrilia.im.user.core.remote.model

import java.io.Serializable

data class DetailInfo(val body : String, val subTitle : String, val title : String) : Serializable
