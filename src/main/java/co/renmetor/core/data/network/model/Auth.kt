/*
 * Holds an access token with its numeric expiry and user id, which are required, plus five
 * optional string fields.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Auth(
    val access_token: String,
    val access_type: String?,
    val description: String?,
    val device_id: String?,
    val expires_in: Long,
    val target: String?,
    val token_type: String?,
    val user_id: Long
)
