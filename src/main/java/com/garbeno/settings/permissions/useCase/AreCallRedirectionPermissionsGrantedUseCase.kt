/*
 * Contract for checking whether the call-redirection role is held; callers invoke it as a
 * function.
 */
package com.garbeno.settings.permissions.useCase

interface AreCallRedirectionPermissionsGrantedUseCase {
    operator fun invoke(): Boolean
}
