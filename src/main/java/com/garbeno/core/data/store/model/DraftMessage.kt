package com.garbeno.core.data.store.model

/**
 * One row of the DraftMessage table. An id of 0 lets the table assign one on insert.
 */
data class DraftMessage(
    val contactKey: String,
    val parentFeedKey: String?,
    val targetKey: String,
    val text: String,
    val id: Long = 0,
)
