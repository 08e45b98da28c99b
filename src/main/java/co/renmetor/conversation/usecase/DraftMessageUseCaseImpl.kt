/*
 * Routes draft storage through the repository: blank text deletes the stored draft, other text
 * saves it, and reads pass the repository's stream on.
 */
package co.renmetor.conversation.usecase

import com.garbeno.core.domain.repository.DraftMessageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class DraftMessageUseCaseImpl(private val draftMessageRepo: DraftMessageRepository) : DraftMessageUseCase {
    override suspend fun get(
        contactKey: String,
        parentFeedKey: String?,
        targetKey: String
    ): Flow<String> {
        // Null emissions are dropped, so collectors get only the text of existing drafts.
        return draftMessageRepo.observeDraft(contactKey, parentFeedKey, targetKey)
            .filterNotNull()
    }

    override suspend fun save(
        contactKey: String,
        parentFeedKey: String?,
        targetKey: String,
        text: String
    ) {
        // Whitespace-only text counts as blank, so it clears the draft.
        if (text.isBlank()) {
            draftMessageRepo.deleteDraft(contactKey, parentFeedKey, targetKey)
        } else {
            draftMessageRepo.saveDraft(contactKey, parentFeedKey, targetKey, text)
        }
    }
}
