/*
 * Holds what signIn returns; the two tokens and the tenant ID may be null.
 */
package com.garbeno.loginmicrosoft.model

data class MicrosoftCredentials(
    val aadId: String,
    val accessToken: String?,
    val accountToken: String?,
    val authority: String,
    val tenantId: String?,
    val upn: String
)
