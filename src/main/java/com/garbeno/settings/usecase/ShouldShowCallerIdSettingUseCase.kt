/*
 * Declares a use case that streams whether the caller-ID setting should be shown.
 */
package com.garbeno.settings.usecase

import kotlinx.coroutines.flow.Flow

interface ShouldShowCallerIdSettingUseCase {
    operator fun invoke(): Flow<Boolean>
}
