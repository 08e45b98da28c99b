/*
 * Pre-API 29 requester. launchRequest returns at once, without launching any intent and without
 * calling the callback.
 */
package com.garbeno.settings.permissions.useCase

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.garbeno.settings.permissions.SettingsPermissionsCallback

internal class RequestCallRedirectionPermissionsUseCaseApi28 : RequestCallRedirectionPermissionsUseCase {
    override fun launchRequest(
        resultLauncher: ActivityResultLauncher<Intent>,
        callback: SettingsPermissionsCallback
    ) {}
}
