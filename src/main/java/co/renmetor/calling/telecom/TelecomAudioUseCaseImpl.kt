/*
 * Implements the audio use case by passing both calls unchanged to the Telecom connection
 * repository, with no logic of its own.
 */
package co.renmetor.calling.telecom

import co.renmetor.calling.data.TelecomAudioStates
import co.renmetor.calling.domain.repository.TelecomConnectionRepository
import co.renmetor.core.domain.model.Call
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class TelecomAudioUseCaseImpl @Inject constructor(
    private val telecomConnectionRepository: TelecomConnectionRepository
) : TelecomAudioUseCase {

    override fun changeAudioRoute(uuid: String, output: Call.AudioState) {
        telecomConnectionRepository.changeAudioRoute(uuid, output)
    }

    override fun getCallAudio(uuid: String): Flow<TelecomAudioStates> {
        // The flow comes straight from the repository; nothing here caches, filters or maps its
        // values.
        return telecomConnectionRepository.getTelecomCallAudio(uuid)
    }
}
