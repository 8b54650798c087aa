/*
 * Contract for polling one replacement index into a flow, with stop and error reporting.
 */
package com.lorrilia.im.user.feature.designated.polling

import kotlinx.coroutines.flow.Flow

interface Poller<T> {
    fun poll(delay: Long, replacementIdx: Int): Flow<T>
    fun close()
    fun exception(msg: String)
}
