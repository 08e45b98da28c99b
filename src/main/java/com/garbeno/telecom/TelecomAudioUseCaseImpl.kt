package com.garbeno.telecom

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * An implementation of [TelecomAudioUseCase].
 *
 * @param telecomConnectionRepository the connection repository to use.
 */
class TelecomAudioUseCaseImpl(
    private val telecomConnectionRepository: TelecomConnectionRepository,
) : TelecomAudioUseCase {
    /**
     * flatMapLatest drops the previous connection's audio stream on each emission; a null
     * connection yields one fallback state with no supported routes, unmuted, on the dummy
     * earpiece.
     */
    override fun observeAudioState(uuid: String): Flow<TelecomAudioState?> =
        telecomConnectionRepository.observeConnection(uuid).flatMapLatest { connection ->
            connection?.audioStates ?: flowOf(
                TelecomAudioState(
                    currentAudioEndpoint = DummyAudioEndpoint,
                    availableAudioEndpoints = emptyList(),
                    isMuted = false
                )
            )
        }

    /**
     * Reports false while no connection exists, since it follows the fallback state.
     */
    override fun observeMuted(uuid: String): Flow<Boolean> =
        observeAudioState(uuid).map { it?.isMuted == true }

    /**
     * A dummy audio endpoint that will be used when no telecom connection exists or the
     * connection has no *audioStates*. It has no name and does nothing when activated.
     */
    private object DummyAudioEndpoint : TelecomAudioEndpoint(
        routeType = RouteType.EARPIECE
    ) {
        override val description: String? = null

        override fun activate() {}
    }
}
