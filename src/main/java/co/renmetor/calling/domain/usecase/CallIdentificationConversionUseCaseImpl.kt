/*
 * Converts call UUIDs and Long ids into each other by fetching the call from ActiveCallRepository
 * and reading its other field.
 */
package co.renmetor.calling.domain.usecase

import com.garbeno.core.domain.repository.ActiveCallRepository

class CallIdentificationConversionUseCaseImpl(
    private val activeCallRepository: ActiveCallRepository
): CallIdentificationConversionUseCase {

    override suspend fun getCallId(uuid: String): Long? {
        activeCallRepository.getCall(uuid)?.let { return it.id }
        // Null when no stored call has this UUID.
        return null
    }

    override suspend fun getCallUuid(id: Long): String? {
        activeCallRepository.getCallById(id)?.let { return it.uuid }
        // Null when no stored call has this id.
        return null
    }
}
