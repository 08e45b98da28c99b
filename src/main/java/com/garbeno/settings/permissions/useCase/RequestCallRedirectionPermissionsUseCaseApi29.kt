/*
 * Requests the call-redirection role on API 29 and later by launching the RoleManager's
 * role-request intent through the caller's launcher.
 */
package com.garbeno.settings.permissions.useCase

import android.app.role.RoleManager
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import com.garbeno.settings.permissions.SettingsPermissionsCallback

internal class RequestCallRedirectionPermissionsUseCaseApi29(
    private val roleManager: RoleManager
) : RequestCallRedirectionPermissionsUseCase {
    /**
     * The callback goes unused here, because the user's answer is delivered to the callback the
     * launcher was registered with.
     */
    override fun launchRequest(
        resultLauncher: ActivityResultLauncher<Intent>,
        callback: SettingsPermissionsCallback
    ) = resultLauncher.launch(createRoleRequestIntent())

    /**
     * createRequestRoleIntent exists only from API 29, and the module builds this class only on Q
     * and later.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun createRoleRequestIntent(): Intent =
        roleManager.createRequestRoleIntent("android.app.role.CALL_REDIRECTION")
}
