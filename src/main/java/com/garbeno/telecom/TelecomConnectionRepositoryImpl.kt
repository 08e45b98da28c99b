/*
 * Keeps a state-flow list of telecom connections, one per call uuid, and hands out the connection
 * for a uuid, building one through the factory the first time it is asked for. Each new connection
 * is reported to the observer, appended to the list, and watched by a coroutine in the external
 * scope that reports its first disconnected state. Below Android 14 (UPSIDE_DOWN_CAKE) the audio
 * state verifier is called on add, on disconnect and on clear. clearConnections disconnects and
 * destroys connections that are still live, then empties the list.
 */
package com.garbeno.telecom

import android.os.Build
import android.telecom.Connection
import android.telecom.DisconnectCause
import com.garbeno.logging.AppLog
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update

/**
 * An implementation of [TelecomConnectionRepository] that provides access to a list of all active
 * telecom connections and allows retrieving original connection associated with particular call.
 */
class TelecomConnectionRepositoryImpl(
    private val appLog: AppLog,
    private val connectionFactory: TelecomVoipConnection.Factory,
    private val connectionObserver: TelecomConnectionObserver,
    private val externalScope: CoroutineScope,
    private val audioStateVerifier: Provider<TelecomAudioStateVerifier>,
) : TelecomConnectionRepository {

    /**
     * Watch jobs keyed by call uuid; launching a watcher for a uuid already present replaces the
     * stored job.
     */
    private val disconnectJobs = mutableMapOf<String, Job>()
    /**
     * Single source for hasConnection, getConnection and the flows; updates reach every collector
     * of updateDuration and observeConnection.
     */
    private val connections = MutableStateFlow<List<TelecomVoipConnection>>(emptyList())

    override suspend fun updateDuration(uuid: String, duration: Duration) {
        // Suspends until the list holds a connection with this uuid, or throws a timeout
        // cancellation after duration; since a state flow starts with its current value, an
        // already present connection returns at once.
        withTimeout(duration) {
            connections
                .filter { list -> list.any { it.uuid == uuid } }
                .filter { it.isNotEmpty() }
                .first()
        }
    }

    override suspend fun clearConnections() {
        appLog.logDebug(
            logTag,
            "TELECOM deleting all active connections: ${connections.value.size}"
        )
        // Each connection waits for its first stateEvents value; ones already disconnected are
        // neither disconnected again nor destroyed.
        connections.value.forEach { connection ->
            val state = connection.stateEvents.first()
            if (state != Connection.STATE_DISCONNECTED) {
                appLog.logInfo(logTag, "Connection state $state")
                connection.setDisconnected(DisconnectCause(DisconnectCause.UNKNOWN))
                connection.destroy()
            }
        }
        // Checked before the list is emptied below, so audio state is cleared only when there were
        // connections.
        if (connections.value.isNotEmpty()) {
            clearAudioState()
        }
        connections.update { emptyList() }
    }

    override fun observeConnection(uuid: String): Flow<TelecomVoipConnection?> {
        // Emits null while no connection has this uuid; distinctUntilChanged drops repeats when
        // only other calls change the list.
        return connections
            .map { list -> list.find { it.uuid == uuid } }
            .distinctUntilChanged()
    }

    override fun hasConnection(uuid: String): Boolean = connections.value.any { it.uuid == uuid }

    /**
     * Reuses an existing connection for the uuid, so repeated calls for one call do not create a
     * second connection.
     */
    override fun getConnection(uuid: String): TelecomVoipConnection = connections.value
        .find { it.uuid == uuid }?.also {
            appLog.logWarning(
                logTag,
                "Found already active telecom connection for call $uuid, returning it."
            )
        } ?: connectionFactory.create(uuid).also {
        // The observer hears of the connection before it appears in the list.
        connectionObserver.onConnectionAdded(uuid, it)
        connections.update { list -> list + it }
        observeForDisconnection(it)
        onConnectionAdded(it)
    }

    private fun onConnectionAdded(connection: TelecomVoipConnection) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            audioStateVerifier.get().verifyDisconnected(connection)
        }
    }

    private fun clearAudioState() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            audioStateVerifier.get().clear()
        }
    }

    private fun observeForDisconnection(connection: TelecomVoipConnection) {
        // take(1) ends collection after the first disconnected state, so each watcher finishes
        // after reporting once.
        disconnectJobs[connection.uuid] = externalScope.launch {
            connection.stateEvents
                .filter { it == Connection.STATE_DISCONNECTED }
                .take(1)
                .onEach {
                    appLog.logDebug(
                        logTag,
                        "TELECOM CONNECTION uuid: ${connection.uuid} was disconnected"
                    )
                    // Verifier step runs before the observer is told of the removal.
                    onConnectionRemoved(connection)
                    connectionObserver.onConnectionRemoved(connection.uuid, connection)
                }
                .collect()
        }
    }

    private fun onConnectionRemoved(connection: TelecomVoipConnection) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            audioStateVerifier.get().verifyConnected(connection)
        }
    }

    companion object {
        /**
         * Prefix shared by every log line from this class.
         */
        private val logTag = "ActiveCall: " + TelecomConnectionRepositoryImpl::class.java.simpleName
    }
}
