/*
 * Enumeration with two page type values, OUTSTANDING and CARDLIST, carrying no data.
 */
package com.lorrilia.im.view.card

enum class CallPageType {
    OUTSTANDING,
    CARDLIST
}
