/*
 * Token plus expiry millis checked against TimeProvider; Moshi maps it to JSON.
 */
package com.garbeno.core.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Credentials(val token: String, val expires: Long)
