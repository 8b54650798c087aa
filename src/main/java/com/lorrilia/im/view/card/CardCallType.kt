/*
 * Enumeration with two values, List and MANAGE, carrying no data or behavior.
 */
package com.lorrilia.im.view.card

enum class CardCallType {
    List, MANAGE
}
