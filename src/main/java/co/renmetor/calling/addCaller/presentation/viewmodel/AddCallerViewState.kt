/*
 * Closed set of view states for adding a caller. Added keeps the default data-class toString, and
 * the other states print through a SimpleToString built from their class.
 */
package co.renmetor.calling.addCaller.presentation.viewmodel

import com.garbeno.core.util.SimpleToString

sealed class AddCallerViewState {

    object Idle : AddCallerViewState() {
        private val simpleToString = SimpleToString(Idle::class)
        override fun toString() = simpleToString.toString()
    }

    /**
     * The toString override keeps the data-class equals and copy, and SimpleToString receives only
     * the class, never allowCancel.
     */
    data class Adding(val allowCancel: Boolean) : AddCallerViewState() {
        private val simpleToString = SimpleToString(Adding::class)
        override fun toString() = simpleToString.toString()
    }

    data class Added(val mergedCallContactName: String) : AddCallerViewState()

    object Cancelling : AddCallerViewState() {
        private val simpleToString = SimpleToString(Cancelling::class)
        override fun toString() = simpleToString.toString()
    }

    object Cancelled : AddCallerViewState() {
        private val simpleToString = SimpleToString(Cancelled::class)
        override fun toString() = simpleToString.toString()
    }
}
