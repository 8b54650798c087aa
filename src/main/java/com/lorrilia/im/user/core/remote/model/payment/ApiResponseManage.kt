/*
 * Typed list of ApiResponseManageItem; naming the element type in the superclass lets Gson read a
 * JSON array into it without a TypeToken.
 */
package com.lorrilia.im.user.core.remote.model.payment

import java.util.ArrayList

class ApiResponseManage : ArrayList<ApiResponseManageItem>(){
    /**
     * Each override just delegates to ArrayList; matching uses data-class equals over all six
     * properties.
     */
    override fun contains(element: ApiResponseManageItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: ApiResponseManageItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ApiResponseManageItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: ApiResponseManageItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ApiResponseManageItem {
        return super.removeAt(index)
    }
}
