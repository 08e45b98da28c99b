/*
 * Watches the active-call repository's local call states for the manager's whole life and asks the
 * creation use case to register each incoming, outgoing or connected call with Telecom. The
 * collection runs in a main-thread scope started from init, so it begins as soon as the singleton
 * is built. Each emitted list is scanned in full, so a call still in the list is offered again on
 * every new emission. The creation use case's existing-connection check keeps those repeats from
 * adding a second connection.
 */
package co.renmetor.calling.telecom

import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.model.LocalCallState
import co.renmetor.core.domain.model.SimpleLocalCallState
import co.renmetor.core.domain.repository.ActiveCallRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AppScope
internal class TelecomCallConnectionManager @Inject constructor(
    private val callRepo: ActiveCallRepository,
    private val telecomCreationUseCase: TelecomCreationUseCase,
) : CallConnectionManager, CoroutineScope by MainScope() {

    companion object {
        private val TAG = "ActiveCall: " + CallConnectionManager::class.java.name
    }

    init {
        // Mirror every local call state change into a Telecom connection
        launch {
            // distinctUntilChanged drops only a list equal to the one just before it. A change to
            // any single call re-sends every call in the list.
            callRepo.localCallStates.distinctUntilChanged().collect { list ->
                list.filter { it.localCallState == LocalCallState.INCOMING }
                    .forEach { addTelecomIncomingCall(it) }

                list.filter { it.localCallState == LocalCallState.OUTGOING }
                    .forEach { addTelecomOutgoingCall(it) }

                // Connected calls also go through the outgoing path. This helps when a connected
                // call has no Telecom connection yet, for example one first seen already
                // connected.
                list.filter { it.localCallState == LocalCallState.CONNECTED }
                    .forEach { addTelecomOutgoingCall(it) }
            }
        }
    }

    private suspend fun addTelecomIncomingCall(localCall: SimpleLocalCallState) {
        // A uuid the repository no longer knows is skipped silently.
        callRepo.getSimpleCall(localCall.uuid)?.let {
            telecomCreationUseCase.initiateAnIncomingTelecomConnection(it)
        }
    }

    private suspend fun addTelecomOutgoingCall(localCall: SimpleLocalCallState) {
        callRepo.getSimpleCall(localCall.uuid)?.let {
            telecomCreationUseCase.initiateAnOutgoingTelecomConnection(it)
        }
    }
}
