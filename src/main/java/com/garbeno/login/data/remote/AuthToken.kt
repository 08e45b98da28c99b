/*
 * Carries one access_token string, mapped to and from JSON through Moshi.
 */
package com.garbeno.login.data.remote

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthToken(val access_token: String)
