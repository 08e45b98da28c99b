package com.garbeno.search.domain.usecase

import com.garbeno.search.domain.model.QueryTextMatch
import com.garbeno.search.domain.model.TextMatch
import com.garbeno.search.domain.model.TokenMatchConfig

/**
 * Implementation of the [CalculateTextMatchesUseCase] interface that calculates text matches
 * for a given query within a candidate string. Supports both simple substring matching and
 * advanced token matching based on the provided configuration.
 */
class CalculateTextMatchesUseCaseImpl : CalculateTextMatchesUseCase {

    /**
     * Handles token-based matching for a given query and candidate.
     *
     * @param query The string to search for within the candidate.
     * @param candidate The string in which the query is searched.
     * @param tokenMatchConfig The configuration defining token delimiters and whether only
     *                         whole tokens should be matched.
     *
     * @return A QueryTextMatch object containing all matched offsets.
     */
    private fun matchTokens(
        query: String,
        candidate: String,
        tokenMatchConfig: TokenMatchConfig,
    ): QueryTextMatch {
        val allTokenMatches = mutableListOf<QueryTextMatch>()

        // Split the candidate and query based on the provided delimiters
        val candidateParts = tokenMatchConfig.candidateDelimeter?.let { candidate.split(it) }
            ?: listOf(candidate)
        // Unlike the candidate delimiter, the query delimiter is required, so the query is always
        // split.
        val queryParts = query.split(tokenMatchConfig.queryDelimiter)

        val par = mutableListOf<QueryTextMatch>()
        // Finding all matches for each token in the query
        var candidateTokens = candidateParts.toMutableList().iterator()
        val queryTokens = queryParts.toMutableList().iterator()

        while (queryTokens.hasNext()) {
            val queryToken = queryTokens.next()
            // Once per token insertion we need to reset the candidate tokens to match all
            // the combination of the tokens available
            var insertionIndex = 0
            while (candidateTokens.hasNext()) {
                val candidateToken = candidateTokens.next()
                // Passing a null config makes this call take the direct substring path. The offset
                // shifts each hit to its position in the full candidate.
                val matchedTokens = calculate(
                    query = queryToken,
                    candidate = candidateToken,
                    offset = insertionIndex,
                    tokenMatchConfig = null,
                )

                // The case-insensitive equality check decides what is kept, so a query token that
                // is only part of a candidate token is dropped in this mode.
                if (tokenMatchConfig.wholeTokenOnly) {
                    // Only add the exact whole tokens if the option `wholeTokenOnly` was enabled
                    // during the configuration
                    if (candidateToken.lowercase() == queryToken.lowercase()) {
                        par.add(matchedTokens)
                    }
                } else {
                    // Add all matches if a match is found
                    if (matchedTokens.matches.isNotEmpty()) {
                        par.add(matchedTokens)
                    }
                }
                candidateTokens.remove()
                // The next token starts after this one and one delimiter. For "John Smith" split
                // on spaces with query "smith", "John" sits at 0 and "Smith" at 4+1=5, giving the
                // match 5..9.
                insertionIndex += candidateToken.length +
                    (tokenMatchConfig.candidateDelimeter?.length ?: 0)
            }
            queryTokens.remove()
            // `candidateParts` itself is never changed because `toMutableList` copied it. A fresh
            // copy lets the next query token scan every candidate token again.
            candidateTokens = candidateParts.toMutableList().iterator()
        }

        allTokenMatches.addAll(par)

        // Aggregate the matches
        val combinedMatches = mutableListOf<TextMatch>()
        allTokenMatches.forEach { combinedMatches.addAll(it.matches) }

        // Different query tokens can hit the same range, for example "jo jo", so duplicates are
        // removed. The order of first occurrence is kept.
        return QueryTextMatch(
            source = candidate,
            matches = combinedMatches.distinct(),
        )
    }

    /**
     * Calculates text matches for a given query and candidate string, optionally considering an
     * offset and a token match configuration.
     *
     * @param query The string to search for within the candidate.
     * @param candidate The string in which the query is searched.
     * @param offset The value added to every match position. Default is 0.
     * @param tokenMatchConfig Optional configuration for token-based matching. If provided,
     *                         tokens within the candidate string are matched based on the
     *                         specified delimiters and rules.
     *
     * @return A QueryTextMatch object containing the indices of all matches found.
     */
    override fun calculate(
        query: String,
        candidate: String,
        offset: Int,
        tokenMatchConfig: TokenMatchConfig?,
    ): QueryTextMatch {
        // A blank query yields no matches. The returned `source` field holds the candidate, as on
        // every return path here.
        if (query.isBlank()) return QueryTextMatch(source = candidate, matches = emptyList())

        // Handle match through tokens if a token configuration is specified
        if (tokenMatchConfig != null) {
            return matchTokens(
                query = query,
                candidate = candidate,
                tokenMatchConfig = tokenMatchConfig,
            )
        }

        // Handle direct string match
        val matchedOffsets = mutableListOf<TextMatch>()
        var searchIndex = 0

        while (searchIndex < candidate.length) {
            val matchIndex = candidate.indexOf(
                string = query,
                startIndex = searchIndex,
                ignoreCase = true,
            )
            if (matchIndex == -1) break

            // Add the range of the match starting from offset for match highlight
            matchedOffsets.add(
                TextMatch(
                    start = matchIndex + offset,
                    end = (matchIndex + offset) + query.length - 1,
                ),
            )
            // The search resumes after the whole match, so matches never overlap. Query "aa" in
            // "aaaa" gives 0..1 and 2..3, not also 1..2.
            searchIndex = matchIndex + query.length
        }

        return QueryTextMatch(
            source = candidate,
            matches = matchedOffsets,
        )
    }
}
