package com.garbeno.dpdmlogin.model

import androidx.annotation.Keep

@Keep
data class AuthToken(
    val userLogin: String? = null,
    val tokenType: String? = null,
    val userId: String? = null,
    val accessToken: String? = null,
    val expiresIn: Long = 0,
    val refreshToken: String? = null,
    val scope: String? = null,
)
