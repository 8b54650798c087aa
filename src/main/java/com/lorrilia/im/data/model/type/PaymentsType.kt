/*
 * Payment kinds keyed by integer codes 1 to 3; getEnum returns DIRECT for unmatched codes such as
 * 0 or 4.
 */
package com.lorrilia.im.data.model.type

enum class PaymentsType private constructor(val value: Int) {
    DIRECT(1), CARD(2), DEFERRED(3);

    /**
     * Returns the constant name, e.g. "CARD".
     */
    fun getCode(): String {
        return name
    }

    companion object {
        val default: PaymentsType
            get() = DIRECT

        fun getEnum(value: Int): PaymentsType {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return default
        }
    }
}
