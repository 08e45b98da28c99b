package com.garbeno.search.domain.usecase

import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.search.domain.model.TokenMatchConfig

/**
 * Interface defining the contract for a use case that calculates text matches for a given query.
 */
interface CalculateTextMatchesUseCase {

    /**
     * Calculates text matches between the provided query and candidate strings based on the
     * specified configurations.
     *
     * @param query The search query string to match against the candidate.
     * @param candidate The target string in which the query is searched.
     * @param offset The value added to every match position. Defaults to 0.
     * @param tokenMatchConfig Optional configuration for token-based matching, including custom
     * delimiters and whether to match whole tokens only.
     *
     * @return A [QueryTextMatch] object containing the calculated matches between the query and
     * candidate.
     */
    fun calculate(
        query: String,
        candidate: String,
        offset: Int = 0,
        tokenMatchConfig: TokenMatchConfig? = null,
    ): QueryTextMatch
}
