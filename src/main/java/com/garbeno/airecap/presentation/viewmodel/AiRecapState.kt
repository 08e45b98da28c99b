/*
 * Recap screen state: still loading, a loaded recap, or the error that ended loading.
 */
package com.garbeno.airecap.presentation.viewmodel

import com.garbeno.airecap.data.domain.model.Recap

sealed class AiRecapState {

    object Loading: AiRecapState()

    data class Success(val recap: Recap): AiRecapState()

    data class Error(val e: Throwable): AiRecapState()
}
