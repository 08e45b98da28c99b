/*
 * Contract for running a suspending Boolean setting action; failure toast defaults on.
 */
package com.garbeno.settings.ui.domain

interface SetSettingUseCase {

    suspend operator fun invoke(
        shouldDisplayFailureToast: Boolean = true,
        setting: suspend () -> Boolean,
    ): Boolean
}
