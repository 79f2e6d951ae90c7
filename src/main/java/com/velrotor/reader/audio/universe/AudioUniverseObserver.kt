/*
 * Adapts a Kotlin function into a lifecycle Observer that passes each changed value to it, with
 * equality and hashing taken from the wrapped function.
 */
package com.velrotor.reader.audio.universe

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class AudioUniverseObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, so two
     * wrappers around one function match.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
