/*
 * Contract for clearing the credential manager's saved state on sign-out.
 */
package com.garbeno.login.credentialmanager

interface LogoutCredentialManagerUseCase {
    suspend operator fun invoke()
}
