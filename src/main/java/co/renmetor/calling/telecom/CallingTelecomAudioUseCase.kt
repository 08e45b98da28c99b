/*
 * Wraps another TelecomAudioUseCase and prefers the Jetpack telecom repository for audio state.
 * Each observeAudioState call checks isServiceReady at that moment and returns the repository's
 * stream or the delegate's. Mute state always comes from the delegate.
 */
package co.renmetor.calling.telecom

import Oi.g_2
import co.renmetor.calling.telecom.jetpack.TelecomJetpackRepository
import com.garbeno.telecom.TelecomAudioState
import com.garbeno.telecom.TelecomAudioUseCase

class CallingTelecomAudioUseCase(
    private val delegate: TelecomAudioUseCase,
    private val telecomJetpackRepository: TelecomJetpackRepository
) : TelecomAudioUseCase {
    override fun observeAudioState(uuid: String): g_2<TelecomAudioState> {
        return if (telecomJetpackRepository.isServiceReady()) {
            telecomJetpackRepository.observeAudioState(uuid)
        } else {
            delegate.observeAudioState(uuid)
        }
    }

    override fun observeMuted(uuid: String): g_2<Boolean> {
        return delegate.observeMuted(uuid)
    }
}
