/*
 * Holds three string fields, all of which are non-null and required in JSON.
 */
package co.renmetor.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Member(
    val display_name: String,
    val image_url: String,
    val key: String,
)
