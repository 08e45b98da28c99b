/*
 * Contract for sending logs tied to a logout, keyed by a token.
 */
package com.garbeno.core.domain.usecase

interface SendLogsLogoutUseCase {
    suspend fun sendLogout(token: String): SendLogsResponse
}
