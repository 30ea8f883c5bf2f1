/*
 * Wraps a lambda as a LiveData Observer that passes each changed value to it. Equality and hash
 * code follow the wrapped function, so two wrappers around one lambda count as one observer.
 */
package com.fenlenor.presto.android.consumerapp.virtualCard.activites.virtualcard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to an Observer that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is Observer<*> -> other is FunctionAdapter && function == other.getFunctionDelegate()
        else -> false
    }

    override fun hashCode(): Int = function.hashCode()
}
