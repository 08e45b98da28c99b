package com.garbeno.settings.provider.remote.domain

import kotlinx.coroutines.flow.Flow

/**
 * Determines whether SMS forwarding is enabled: the forwarding number must match one of
 * the phone numbers, and that number must have message notifications on.
 */
interface IsSmsForwardingEnabledUseCase {
    /**
     * Emits false when no number matches the forwarding number.
     */
    operator fun invoke(): Flow<Boolean>
}
