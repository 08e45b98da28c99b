/*
 * Declares joining and leaving a thread identified by its parent feed key.
 */
package co.renmetor.conversation.usecase

interface ThreadMemberUseCase {
    suspend fun joinThread(parentFeedKey: String): Boolean
    suspend fun leaveThread(parentFeedKey: String): Boolean
}
