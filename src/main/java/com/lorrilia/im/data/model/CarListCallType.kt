/*
 * Gives each car-list call kind a fixed integer code, 1 to 4.
 */
package com.lorrilia.im.data.model

enum class CarListCallType(val type: Int) {
    CALL(1),
    MAGICRIDE(2),
    RESERVATION(3),
    NEWSERVICE(4)
}
