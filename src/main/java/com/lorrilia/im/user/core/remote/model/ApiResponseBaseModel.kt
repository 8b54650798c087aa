package com.lorrilia.im.user.core.remote.model

import java.io.Serializable

/**
 * Common parent of the response models; it adds no fields of its own.
 */
open class ApiResponseBaseModel : Serializable
