/*
 * Contract for packets that encode themselves, with a property alias for the encoder.
 */
package com.lorrilia.dispatcher.model.base

interface Request {
    fun getRequestData(): ByteArray
}

val Request.requestData: ByteArray get() = getRequestData()
