/*
 * Contract for enums exposing a string code and a string value.
 */
package com.lorrilia.dispatcher.model.base

interface EnumCodeType {
    fun getCode(): String?
    fun getValue(): String?
}
