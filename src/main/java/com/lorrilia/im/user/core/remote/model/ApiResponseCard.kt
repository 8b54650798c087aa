/*
 * Lets Gson parse a top-level JSON array straight into ApiResponseCardInfo items.
 */
package com.lorrilia.im.user.core.remote.model

import java.io.Serializable

class ApiResponseCard: ArrayList<ApiResponseCardInfo>(), Serializable
