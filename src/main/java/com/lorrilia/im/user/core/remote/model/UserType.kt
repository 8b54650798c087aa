/*
 * User categories, each mapped to an integer code from 0 to 3 through type.
 */
package com.lorrilia.im.user.core.remote.model

import java.io.Serializable

enum class UserType(val type: Int) : Serializable {
    Private(0), NoneDirect(1), Deferred(2), IMom(3)
}
