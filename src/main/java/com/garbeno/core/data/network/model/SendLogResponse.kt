package com.garbeno.core.data.network.model

import com.squareup.moshi.JsonClass

/**
 * The answer to a log upload (AppLogApi.sendAppLog). The email path of LogRepositoryImpl makes one
 * with an empty id, as nothing was uploaded.
 */
@JsonClass(generateAdapter = true)
data class SendLogResponse(
    val id: String
)
