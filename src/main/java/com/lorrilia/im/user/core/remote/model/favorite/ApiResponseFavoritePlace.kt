/*
 * List of favorite place items, with constant codes for home, company and other types.
 */
package com.lorrilia.im.user.core.remote.model.favorite

class ApiResponseFavoritePlace : ArrayList<ApiResponseFavoritePlaceItem>(){
    companion object{
        const val TYPE_HOME    = 1
        const val TYPE_COMPANY = 2
        const val TYPE_OTHER   = 9
    }
}
