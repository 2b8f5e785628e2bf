/*
 * Adapts a lambda into a LiveData Observer that passes each changed value, null included, straight
 * to the lambda.
 */
package com.quasara.pilottime.ui.main.time

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T : Any>(private val function: (T?) -> Unit) :
    Observer<T?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    /**
     * Equality rests on the wrapped lambda rather than the adapter instance, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()

}
