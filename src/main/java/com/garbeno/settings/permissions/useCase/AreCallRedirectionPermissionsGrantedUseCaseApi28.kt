/*
 * Pre-API 29 checker that always reports the role as not held.
 */
package com.garbeno.settings.permissions.useCase

internal class AreCallRedirectionPermissionsGrantedUseCaseApi28 : AreCallRedirectionPermissionsGrantedUseCase {
    override fun invoke(): Boolean = false
}
