/*
 * Declares a synchronous check for whether the emergency-location setting should be shown.
 */
package com.garbeno.settings.usecase

interface ShouldShowEmergencyLocationSettingUseCase {
    operator fun invoke(): Boolean
}
