/*
 * Wraps an untyped lambda as a LiveData Observer, so SearchActivity can observe streams of
 * different types with one class and cast each value itself.
 */
package com.lorrilia.im.view.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SearchActivityObserver(
    private val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Counts as equal to any observer that is a FunctionAdapter over an equal function. hashCode
     * follows the same lambda, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*>){
            if (other !is FunctionAdapter) return false

            return this.function == other.functionDelegate
        }else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
