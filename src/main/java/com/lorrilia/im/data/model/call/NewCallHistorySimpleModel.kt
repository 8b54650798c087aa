package com.lorrilia.im.data.model.call

import com.lorrilia.im.user.core.remote.model.history.CallHistoryModel

/** One taxi history row: the model the history list of the remote layer pages. */
typealias NewCallHistorySimpleModel = CallHistoryModel
