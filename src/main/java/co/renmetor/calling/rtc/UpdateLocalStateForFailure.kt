package co.renmetor.calling.rtc

import com.garbeno.core.domain.repository.ActiveCallRepository

/**
 * Bound reference to [ActiveCallRepository.updateLocalStateForFailure].
 */
internal fun updateLocalStateForFailure(repository: ActiveCallRepository) = repository::updateLocalStateForFailure
