/*
 * Declares a suspending submission of a call's wrap-up, with nullable purpose, notes and rating.
 */
package com.garbeno.wrapup.domain.usecase

import com.garbeno.wrapup.domain.model.Disposition
import com.garbeno.wrapup.domain.model.Rating

interface SubmitWrapUpUseCase {
    suspend fun submitWrapUp(callId: Long, entryPointCallId: Long, dispositions: Set<Disposition>, callPurpose: String?, notes: String?, rating: Rating?)
}
