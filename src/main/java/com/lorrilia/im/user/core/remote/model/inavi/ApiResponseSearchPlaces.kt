/*
 * Gives place search results their own list type; every override only calls the ArrayList version,
 * so it behaves like a plain ArrayList.
 */
package com.lorrilia.im.user.core.remote.model.inavi

class ApiResponseSearchPlaces : ArrayList<ApiResponseSearchPlace>() {
    override fun contains(element: ApiResponseSearchPlace): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: ApiResponseSearchPlace): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: ApiResponseSearchPlace): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal element and returns false when none matches.
     */
    override fun remove(element: ApiResponseSearchPlace): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): ApiResponseSearchPlace {
        return super.removeAt(index)
    }
}
