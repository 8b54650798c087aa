/*
 * Cancel request body; Gson writes the property name as its key.
 */
package com.lorrilia.im.user.core.remote.model

data class ApiRequestReplacementCallCancel(
    val replacementDriverHistoryIdx: Int,
)
