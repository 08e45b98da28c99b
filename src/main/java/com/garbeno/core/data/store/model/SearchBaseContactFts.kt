/*
 * Holds one search row pairing an integer row id with a key and job title.
 */
package com.garbeno.core.data.store.model

data class SearchBaseContactFts(
    val rowId: Int,
    val key: String,
    val jobTitle: String
)
