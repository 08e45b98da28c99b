/*
 * Groups two delimiter strings and a whole-token flag into one value.
 */
package com.garbeno.search.domain.model

data class TokenMatchConfig(
    val candidateDelimeter: String?,
    val queryDelimiter: String,
    val wholeTokenOnly: Boolean,
)
