/*
 * Session data read from the network and mapped by Moshi; auth, user and sip are required, and the
 * other fields may be null.
 */
package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Session(
    val auth: Auth,
    val company: Company?,
    val config: Config?,
    val office: ExtendedOffice?,
    val user: User,
    val user_device: UserDevice?,
    val sip: SipConfig
) {
    @JsonClass(generateAdapter = true)
    data class Config(
        val analytics_id: String?
    )
}
