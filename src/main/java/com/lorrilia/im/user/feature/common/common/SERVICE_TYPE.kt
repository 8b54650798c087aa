/*
 * Maps the taxi and designated service kinds to lowercase string codes.
 */
package com.lorrilia.im.user.feature.common.common

enum class SERVICE_TYPE(val type: String) {
    TAXI("taxi"),
    DESIGNATED("designated")
}
