package com.garbeno.core.data.store.model

/**
 * One row of the FeedItemTranslation table: the translated text of a feed item, keyed by feedKey.
 */
data class FeedItemTranslation(
    val feedKey: String,
    val date: Long,
    val sourceLanguage: String,
    val targetLanguage: String,
    val text: String?,
)
