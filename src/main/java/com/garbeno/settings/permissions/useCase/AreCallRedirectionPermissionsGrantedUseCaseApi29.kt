/*
 * Checks call redirection on API 29 and later by asking the injected RoleManager whether this app
 * holds the call-redirection role.
 */
package com.garbeno.settings.permissions.useCase

import android.app.role.RoleManager
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.Q)
internal class AreCallRedirectionPermissionsGrantedUseCaseApi29(
    private val roleManager: RoleManager
) : AreCallRedirectionPermissionsGrantedUseCase {
    override fun invoke(): Boolean =
        roleManager.isRoleHeld("android.app.role.CALL_REDIRECTION")
}
