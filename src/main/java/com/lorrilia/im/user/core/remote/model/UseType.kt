/*
 * Usage categories, each with a fixed integer code from 1 to 4.
 */
package com.lorrilia.im.user.core.remote.model

enum class UseType(val type: Int) {
    All(1), ExceptIMom(2), IMom(3), Reservation(4)
}
