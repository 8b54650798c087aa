/*
 * Lists four airport terminals, each tied to a fixed integer code.
 */
package com.lorrilia.im.data.model.reservation

enum class AirportType(val type: Int) {
    INCHEON_FIRST_TERMINAL(1),
    INCHEON_SECOND_TERMINAL(2),
    KIMPO_INTERNATIONAL(3),
    KIMPO_LOCAL(4),

}
