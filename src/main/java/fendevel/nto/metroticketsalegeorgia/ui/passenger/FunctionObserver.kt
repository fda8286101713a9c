package fendevel.nto.metroticketsalegeorgia.ui.passenger

import androidx.lifecycle.Observer

/**
 * Observer that forwards each change to a function.
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit)
    : Observer<Any?> {
    override fun onChanged(value: Any?) {
        this.function(value)
    }

    /**
     * Equality follows the wrapped function, so two wrappers around one function match as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
