/*
 * Contract exposing a stream that says whether the carrier number dialog should show.
 */
package com.garbeno.core.domain.usecase

import kotlinx.coroutines.flow.Flow

interface ShouldShowCarrierNumberDialogUseCase {
    operator fun invoke() : Flow<Boolean>
}
