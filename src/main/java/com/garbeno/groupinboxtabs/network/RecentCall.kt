/*
 * Decodes entries of a recent-calls JSON list into one sealed type. The custom serializer inspects
 * each object and picks the Meeting or Call shape before decoding. Both shapes share the operator
 * target and start time.
 */
package com.garbeno.groupinboxtabs.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable(with = RecentCall.Serializer::class)
sealed class RecentCall {
    object Serializer : JsonContentPolymorphicSerializer<RecentCall>(RecentCall::class) {
        override fun selectDeserializer(element: JsonElement) = when {
            // Only a literal true selects Meeting. A missing key, null, false or non-boolean value
            // falls back to Call, whose extra fields must then be present.
            element.jsonObject["is_uc_call"]?.jsonPrimitive?.booleanOrNull == true -> Meeting.serializer()
            else -> Call.serializer()
        }
    }

    /**
     * A missing save_transcript becomes null, but callerIdVerification has no default, so its key
     * must appear, even as null.
     */
    @Serializable
    data class Call(
        val id: Long,
        val key: String,
        val contact: Contact,
        @SerialName("operator_target") val operatorTarget: OperatorTarget,
        @SerialName("caller_id_verification") val callerIdVerification: String?,
        @SerialName("date_started") val dateStarted: Long,
        @SerialName("save_transcript") val saveTranscript: Boolean? = null,
    ) : RecentCall()

    @Serializable
    data class Meeting(
        val id: Long,
        @SerialName("operator_target") val operatorTarget: OperatorTarget,
        @SerialName("date_started") val dateStarted: Long,
        @SerialName("save_transcript") val saveTranscript: Boolean? = null,
    ) : RecentCall()

    @Serializable
    data class OperatorTarget(
        val key: String,
        @SerialName("display_name") val displayName: String,
        @SerialName("image_url") val imageUrl: String?,
    )

    @Serializable
    data class Contact(
        @SerialName("display_name") val displayName: String,
    )
}
