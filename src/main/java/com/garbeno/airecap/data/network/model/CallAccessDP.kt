package com.garbeno.airecap.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys absent from the JSON still decode.
 */
@Serializable
data class CallAccessDP(
    val emails: List<String>? = null,
    val full: List<CallParticipant>? = null,
    val link: LinkAccess? = null,
    val recap: List<CallParticipant>? = null,
    @SerialName("share_link") val shareLink: String? = null
) : CallAccess {
    /**
     * Missing lists become empty lists, while link and shareLink stay null when absent.
     */
    fun toDomainModel(): com.garbeno.airecap.data.domain.model.CallAccess {
        return com.garbeno.airecap.data.domain.model.CallAccess(
            emails = emails ?: emptyList(),
            full = full?.map {
                it.toDomainModel()
            } ?: emptyList(),
            link = link?.toDomainModel(),
            recap = recap?.map {
                it.toDomainModel()
            } ?: emptyList(),
            shareLink = shareLink
        )
    }
}
