/*
 * Holds an aggregated reaction: its count, the ids and keys involved, when it was added, and a
 * hasReacted flag.
 */
package com.garbeno.core.domain.model

data class Reaction(
    val dateAdded: Long,
    val hasReacted: Boolean,
    val ids: List<Long>,
    val keys: List<String>,
    val num: Long
)
