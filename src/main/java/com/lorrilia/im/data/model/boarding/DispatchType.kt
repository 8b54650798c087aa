/*
 * Three dispatch kinds, each holding an integer type code from 1 to 3.
 */
package com.lorrilia.im.data.model.boarding

enum class DispatchType(val type: Int) {
    NORMAL(1),
    MAGICRIDE(2),
    MAGICCHANCE(3)
}
