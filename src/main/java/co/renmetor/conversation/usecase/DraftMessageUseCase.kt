/*
 * Declares how a message draft is saved and observed, keyed by contact key, target key and an
 * optional parent feed key.
 */
package co.renmetor.conversation.usecase

import kotlinx.coroutines.flow.Flow

interface DraftMessageUseCase {
    suspend fun save(
        contactKey: String,
        parentFeedKey: String? = null,
        targetKey: String,
        text: String
    )

    suspend fun get(
        contactKey: String,
        parentFeedKey: String? = null,
        targetKey: String
    ): Flow<String>
}
