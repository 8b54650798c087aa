/*
 * Contract for packets that fill their fields from received bytes and report success.
 */
package com.lorrilia.dispatcher.model.base

interface Response {
    fun parseData(response: ByteArray?): Boolean
}
