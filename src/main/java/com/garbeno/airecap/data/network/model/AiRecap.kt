/*
 * Holds one recap decoded from JSON and converts it into the domain AiRecap.
 */
package com.garbeno.airecap.data.network.model

import com.garbeno.airecap.data.domain.model.AiRecap as DomainAiRecap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only disposition and selected_summary_format have defaults, so only those two can be left out of
 * the JSON. call_id and source are nullable but still have no defaults.
 */
@Serializable
data class AiRecap(
    @SerialName("action_items")
    val actionItems: List<AiRecapMoment>,
    @SerialName("call_id")
    val callId: Long?,
    @SerialName("disposition")
    val disposition: AiRecapMoment? = null,
    @SerialName("purposes")
    val purposes: List<AiRecapMoment>,
    @SerialName("selected_summary_format")
    val selectedSummaryFormat: String? = null,
    @SerialName("source")
    val source: String?,
    @SerialName("summaries")
    val summaries: List<AiRecapMoment>
) {

    /**
     * The arguments are positional, so their order must match the domain constructor. Lists are
     * mapped element by element in order, an empty list stays empty, and a null disposition stays
     * null.
     */
    fun toDomainModel() = DomainAiRecap(
        actionItems.map(AiRecapMoment::toDomainModel),
        callId,
        disposition?.toDomainModel(),
        purposes.map(AiRecapMoment::toDomainModel),
        selectedSummaryFormat,
        source,
        summaries.map(AiRecapMoment::toDomainModel)
    )
}
