/*
 * Decodes one recap moment from the recap endpoint's JSON. SerialName maps the snake_case keys to
 * camelCase properties. Every field defaults to null, so a key that is absent still decodes.
 */
package com.garbeno.airecap.data.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.garbeno.airecap.data.domain.model.AiRecapMoment as DomainAiRecapMoment

/** One moment of a recap (a summary, action item, purpose or disposition) as the recap endpoint answers it. */
@Serializable
data class AiRecapMoment(
    val category: String? = null,
    val content: String? = null,
    @SerialName("created_by") val createdBy: String? = null,
    val edited: Boolean? = null,
    val format: String? = null,
    @SerialName("has_positive_feedback") val hasPositiveFeedback: Boolean? = null,
    @SerialName("is_manual") val isManual: Boolean? = null,
    val id: String? = null,
    @SerialName("rich_media") val richMedia: List<AiRecapRichMedia>? = null,
    @SerialName("target_short_key") val targetShortKey: String? = null,
) {
    /**
     * Hands the fields over by position, so their order must match the domain constructor's.
     * richMedia is passed as the network list, unconverted.
     */
    fun toDomainModel() = DomainAiRecapMoment(category, content, createdBy, edited, format, hasPositiveFeedback, isManual, id, richMedia, targetShortKey)
}
