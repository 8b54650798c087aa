package com.lorrilia.im.data.model

import com.lorrilia.im.user.core.remote.model.ApiResponseAccessToken

/** The token model of the app layer is the one the remote layer parses. */
typealias AccessToken = ApiResponseAccessToken
