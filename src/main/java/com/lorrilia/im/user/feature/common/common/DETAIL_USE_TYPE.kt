/*
 * Lists two detail kinds, direct call and reservation call, with no values attached.
 */
package com.lorrilia.im.user.feature.common.common

//운행상세 구분
enum class DETAIL_USE_TYPE {
    DirectCall,
    ReservationCall
}
