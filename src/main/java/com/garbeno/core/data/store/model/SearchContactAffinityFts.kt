/*
 * Holds one search row linking a row id and contact key to a tag list that may be null.
 */
package com.garbeno.core.data.store.model

data class SearchContactAffinityFts(
    val rowId: Int,
    val contactKey: String,
    val tags: List<String>?
)
