/*
 * Pairs a call's uuid with its RemoteCallState, copied from either a Call or an ActiveCall through
 * the two from overloads.
 */
package co.renmetor.core.domain.model

import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.RemoteCallState

data class SimpleRemoteCallState(val uuid: String, val remoteCallState: RemoteCallState) {
    companion object {
        fun from(call: Call) = SimpleRemoteCallState(call.uuid, call.remoteCallState)
        fun from(call: ActiveCall) = SimpleRemoteCallState(call.uuid, call.remoteCallState)
    }
}
