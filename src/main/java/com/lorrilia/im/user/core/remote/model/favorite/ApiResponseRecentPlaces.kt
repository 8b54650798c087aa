/*
 * Named list type for an array of ApiResponseRecentPlace entries.
 */
package com.lorrilia.im.user.core.remote.model.favorite

class ApiResponseRecentPlaces : ArrayList<ApiResponseRecentPlace>()
