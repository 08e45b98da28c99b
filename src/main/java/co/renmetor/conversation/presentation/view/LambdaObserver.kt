/*
 * Adapts a plain function to an Observer by passing each changed value straight to it and exposing
 * it as the function delegate.
 */
package co.renmetor.conversation.presentation.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class LambdaObserver<T>(
    private val innerFragment: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override val functionDelegate = innerFragment

    override fun onChanged(value: T) = innerFragment(value)

    /**
     * Two wrappers are equal when the other is both an Observer and a FunctionAdapter with an
     * equal delegate, and hashCode matches equals.
     */
    override fun equals(other: Any?): Boolean = when {
        other !is Observer<*> -> false
        other !is FunctionAdapter -> false
        else -> innerFragment == other.functionDelegate
    }

    override fun hashCode() = innerFragment.hashCode()
}
