/*
 * Adapts a Kotlin lambda into a lifecycle Observer that hands each changed value straight to the
 * lambda, with equality and hashing based on that lambda.
 */
package com.lorrilia.im.view.history.taxi.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal only if both are Observer and FunctionAdapter and wrap the same
     * function delegate.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
