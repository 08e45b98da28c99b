/*
 * Keeps the open-conversation state in one mutable stream, hands it out typed as read-only, and
 * replaces its value on each setState call.
 */
package co.renmetor.conversation.notifications

import state.MutableStateStream
import state.StateStream
import state.mutableStateStreamOf

class CurrentOpenContactImpl : CurrentOpenContact {

    // Start with no Open conversation.
    private val mutableState: MutableStateStream<ContactState> = mutableStateStreamOf(ContactState.Closed)

    override val state: StateStream<ContactState>
        get() = mutableState

    override fun setState(state: ContactState) {
        mutableState.value = state
    }
}
