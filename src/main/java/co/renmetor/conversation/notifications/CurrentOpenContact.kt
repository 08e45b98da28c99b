/*
 * Tracks which conversation is open, exposed as an observable state stream.
 */
package co.renmetor.conversation.notifications

import state.StateStream

interface CurrentOpenContact {
    fun setState(state: ContactState)
    val state: StateStream<ContactState>
}
