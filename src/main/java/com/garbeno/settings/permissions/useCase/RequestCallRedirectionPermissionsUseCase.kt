/*
 * Contract for starting a call-redirection request. The outcome may arrive through the launcher's
 * own result callback.
 */
package com.garbeno.settings.permissions.useCase

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garbeno.settings.permissions.SettingsPermissionsCallback

interface RequestCallRedirectionPermissionsUseCase {
    fun launchRequest(
        resultLauncher: ActivityResultLauncher<Intent>,
        callback: SettingsPermissionsCallback
    )
}
