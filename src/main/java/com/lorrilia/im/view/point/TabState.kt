/*
 * Three tab states, FIRST, PRIVATE and BUSINESS, in that order.
 */
package com.lorrilia.im.view.point

enum class TabState {
    FIRST,
    PRIVATE,
    BUSINESS
}
