/*
 * Reacts to each result of a participant-state change. It records a tracking event for any
 * returned state and raises the view model's busy flag while Loading. When a Success or Error
 * arrives, it clears the flag and cancels the given scope. A TAKEOVER success also publishes a
 * TakeOverCall; an Error logs the failure and posts a message resource.
 */
package co.renmetor.calling.callCenter.viewmodel

import co.renmetor.calling.R
import com.garbeno.core.domain.model.Call
import com.garbeno.core.domain.model.ParticipantState
import com.garbeno.core.util.api.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class MoveToNextStateCollector(
    private val model: CallCenterControlsViewModel,
    private val call: Call?,
    private val scope: CoroutineScope,
    private val fromState: ParticipantState,
    private val uuid: String,
) : FlowCollector<Resource<ParticipantState>> {
    override suspend fun emit(value: Resource<ParticipantState>) {
        // Track every state that comes back, whatever the outcome
        val data = value.data
        // Tracking is skipped when the resource carries no data or no call was supplied, so an
        // error without data records nothing.
        if (data != null && call != null) {
            model.trackCallControlFor(
                call.id,
                model.callControlTypeOf(data),
            )
        }

        when (value) {
            is Resource.Success -> {
                model.mutableFlag.value = false

                if (value.data == ParticipantState.TAKEOVER) {
                    val takeOverCall = model.mutableTakeOverCall
                    // This throws NullPointerException if call is null, so a TAKEOVER success
                    // needs a non-null call.
                    val callUuid = call?.uuid!!
                    // first() suspends until userFlow yields a value, so cancellation waits until
                    // the takeover is published.
                    takeOverCall.value =
                        CallCenterControlsViewModel.TakeOverCall(model.userFlow.first(), callUuid)

                    scope.cancel()
                } else {
                    scope.cancel()
                }
            }
            is Resource.Error -> {
                model.appLog.logError(
                    CallCenterControlsViewModel.logTag,
                    "Error updating participant state from " +
                        "\"$fromState\"" +
                        " for call uuid $uuid: ${value.message}",
                )

                scope.cancel()
                // Cancelling does not throw here, so the message and flag updates below still run
                // in this emit call.
                model.mutableMessage.value = R.string.stringLowerR
                model.mutableFlag.value = false
            }
            is Resource.Loading -> {
                model.appLog.logDebug(CallCenterControlsViewModel.logTag, "Changing state to $value")
                model.mutableFlag.value = true
            }
        }
    }
}
