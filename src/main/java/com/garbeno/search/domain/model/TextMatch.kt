package com.garbeno.search.domain.model

/**
 * One matched range of a query in a text, written from its callers (QueryTextMatch reads start and
 * end, CalculateTextMatchesUseCaseImpl builds them). Both indices are inclusive.
 */
data class TextMatch(
    val start: Int,
    val end: Int,
)
