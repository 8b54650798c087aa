/*
 * Payment modes, each paired with a fixed integer code in type.
 */
package com.lorrilia.im.user.core.remote.model

enum class PaymentType(val type: Int) {
    Direct(1), Card(2), Deferred(3)
}
