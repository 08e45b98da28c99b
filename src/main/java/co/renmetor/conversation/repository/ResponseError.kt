package co.renmetor.conversation.repository

import com.squareup.moshi.JsonClass

/** The error body of a refused text message (POST /api/textmessage): its error code, as ResponseErrorJsonAdapter reads it. */
@JsonClass(generateAdapter = true)
internal data class ResponseError(
    val error_type: String,
)
