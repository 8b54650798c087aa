/*
 * Wraps a Kotlin function as a lifecycle Observer that passes each value to it, and makes two
 * wrappers of the same function equal with the same hash code.
 */
package com.lorrilia.im.view.main

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class CallMainActivityObserverAdapter(private val function: (Any?) -> Unit) :
    Observer<Any?>,

    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }



    override fun getFunctionDelegate(): Function<*> = function



    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            // Only the wrapped functions are compared, so an adapter of another class that wraps
            // the same function also counts as equal.
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
