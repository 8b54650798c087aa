/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it; equality and
 * hashing follow the wrapped function, so two wrappers of one function compare equal.
 */
package com.lorrilia.im.view.business

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

//LiveData로 전달을 위한 인터페이스

internal class ObserverFunctionAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
