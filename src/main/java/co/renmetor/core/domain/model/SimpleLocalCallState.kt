/*
 * Pairs a call's uuid with its LocalCallState, copied from either a Call or an ActiveCall through
 * the two from overloads.
 */
package co.renmetor.core.domain.model

import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.LocalCallState

data class SimpleLocalCallState(val uuid: String, val localCallState: LocalCallState) {
    companion object {
        fun from(call: Call) = SimpleLocalCallState(call.uuid, call.localCallState)
        fun from(call: ActiveCall) = SimpleLocalCallState(call.uuid, call.localCallState)
    }
}
