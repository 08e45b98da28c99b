/*
 * Contract for detecting which languages appear across the texts of feed items.
 */
package co.renmetor.conversation.translation.usecase

import com.garbeno.core.data.store.model.FeedItem

interface IdentifyLanguageUseCase {
    suspend fun identifyLanguages(feedItems: List<FeedItem>): LanguageIdentificationResult
}
