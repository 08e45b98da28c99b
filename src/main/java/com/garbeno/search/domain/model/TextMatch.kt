package com.garbeno.search.domain.model

/** One matched range of a query in a text. Both indices are inclusive. */
data class TextMatch(
    val start: Int,
    val end: Int,
)
