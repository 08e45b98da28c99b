/*
 * Declares a suspending operation that sets a contact's blocked and voicemail state, returning a
 * Boolean.
 */
package co.renmetor.conversation.usecase

interface BlockContactUseCase {
    suspend fun blockContact(
        isBlocked: Boolean,
        allowVoicemail: Boolean,
        contactKey: String,
        targetKey: String
    ): Boolean
}
