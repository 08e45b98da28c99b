/*
 * Declares a suspending check of whether a call, given its wrap-up info, should show wrap-up.
 */
package com.garbeno.wrapup.domain.usecase

import com.garbeno.core.data.store.model.ActiveCall
import com.garbeno.wrapup.domain.model.WrapUpInfo

interface ShouldShowWrapUpUseCase {
    suspend fun shouldShowWrapUp(call: ActiveCall, wrapUpInfo: WrapUpInfo): Boolean
}
