package co.renmetor.conversation.usecase

/**
 * Marks a contact as spam (its calls go to voicemail) or clears the mark, and answers whether the
 * change went through.
 */
interface MarkContactAsSpamUseCase {
    suspend operator fun invoke(
        isSpam: Boolean,
        contactKey: String,
        targetKey: String,
    ): Boolean
}
