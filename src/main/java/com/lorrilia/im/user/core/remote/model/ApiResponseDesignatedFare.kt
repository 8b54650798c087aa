/*
 * Types a fare response as a plain list of fare items.
 */
package com.lorrilia.im.user.core.remote.model

class ApiResponseDesignatedFare : ArrayList<ApiResponseDesignatedFareItem>()
