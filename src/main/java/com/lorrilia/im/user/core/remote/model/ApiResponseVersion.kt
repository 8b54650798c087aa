package com.lorrilia.im.user.core.remote.model

/**
 * Body of the app version request. No caller reads a field of it, so it declares none.
 */
class ApiResponseVersion : ApiResponseBaseModel()
