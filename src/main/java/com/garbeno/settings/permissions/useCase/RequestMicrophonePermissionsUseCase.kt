/*
 * Contract for asking for microphone permission and reporting the result through a settings
 * callback.
 */
package com.garbeno.settings.permissions.useCase

import com.garbeno.settings.permissions.SettingsPermissionsCallback

interface RequestMicrophonePermissionsUseCase {
    fun requestPermissions(callback: SettingsPermissionsCallback)
}
