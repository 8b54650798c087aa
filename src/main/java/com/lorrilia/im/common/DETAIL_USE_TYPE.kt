/*
 * Distinguishes direct from reservation calls by enum constant alone, with no code.
 */
package com.lorrilia.im.common

enum class DETAIL_USE_TYPE {
    DirectCall,
    ReservationCall;
}
