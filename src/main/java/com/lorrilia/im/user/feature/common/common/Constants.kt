/*
 * Declares a singleton object with no members.
 */
package com.lorrilia.im.user.feature.common.common

object Constants {
}
