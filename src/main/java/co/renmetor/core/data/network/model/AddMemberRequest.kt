/*
 * JSON object model holding a channel key, a short key and a list of user keys, all required.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddMemberRequest(
    val channel_key: String,
    val short_key: String,
    val user_keys: List<String>
)
