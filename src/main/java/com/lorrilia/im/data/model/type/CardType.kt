/*
 * Card kinds keyed by integer codes 1 to 3, with getEnum returning DEFAULT for any other code,
 * such as 0.
 */
package com.lorrilia.im.data.model.type

enum class CardType(val value: Int) {
    DEFAULT(1), PRIVATE_BUSINESS_CARD(2), PUBLIC_BUSINESS_CARD(3);

    /**
     * Returns the constant name, e.g. "DEFAULT".
     */
    fun getCode(): String {
        return name
    }

    companion object {
        val default: CardType
            get() = DEFAULT

        fun getEnum(value: Int): CardType {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return default
        }
    }
}
