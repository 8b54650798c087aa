/*
 * Wraps a single non-null point code string in a data class.
 */
package com.lorrilia.im.data.model

data class PointCodeRequest (
    val pointCode: String
)
