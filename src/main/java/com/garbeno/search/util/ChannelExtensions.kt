/*
 * Pairs each channel with how its display name matches a search query, using the text matcher with
 * the default token config. A channel without a display name gets a null match. The list version
 * maps channels one by one, keeping their order.
 */
package com.garbeno.search.util

import com.garbeno.core.domain.model.Channel
import com.garbeno.search.domain.model.QueriedSearchChannel
import com.garbeno.search.domain.model.DEFAULT_CONFIG
import com.garbeno.search.domain.usecase.CalculateTextMatchesUseCase

private const val CHANNEL_DISPLAY_NAME_KEY = "displayName"

/**
 * The map has a single entry, so the lookup below always yields DEFAULT_CONFIG.
 */
private val DISPLAY_NAME_MATCH_CONFIG = mapOf(
    CHANNEL_DISPLAY_NAME_KEY to DEFAULT_CONFIG
)

internal fun Channel.toQueriedSearchChannel(
    calculateTextMatches: CalculateTextMatchesUseCase,
    query: String
): QueriedSearchChannel {

    val displayNameMatch = displayName?.let {
        calculateTextMatches.calculate(
            query = query,
            candidate = it,
            tokenMatchConfig = DISPLAY_NAME_MATCH_CONFIG[CHANNEL_DISPLAY_NAME_KEY]
        )
    }

    return QueriedSearchChannel(this, displayNameMatch)
}

internal fun List<Channel>.toQueriedSearchChannels(
    calculateTextMatches: CalculateTextMatchesUseCase,
    query: String
): List<QueriedSearchChannel> {
    return map { it.toQueriedSearchChannel(calculateTextMatches, query) }
}
