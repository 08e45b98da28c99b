/*
 * Classifies a notification's conversation by checking in a fixed order: a non-empty parent feed
 * key, then equal contact and target keys, then an available group that is not the current user.
 * Otherwise it falls back to Base.
 */
package co.renmetor.conversation.notifications

import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.first

internal class GetNotificationTypeUseCaseImpl(
    private val userRepo: UserRepository,
) : GetNotificationTypeUseCase {
    override suspend fun invoke(
        contactKey: String?,
        parentFeedKey: String?,
        targetKey: String?,
        isGroup: Boolean,
    ): NotificationConversationType {
        val user = userRepo.observeUser().first()
        val userKey = user.key

        return if (parentFeedKey?.isNotEmpty() == true) {
            return NotificationConversationType.Thread
        } else if (contactKey == targetKey) {
            return NotificationConversationType.Channel
        } else if (userRepo.observeGroupAvailable(targetKey.orEmpty()).first() && userKey != targetKey) {
            return NotificationConversationType.Department
        } else {
            return NotificationConversationType.Base(isGroup)
        }
    }
}
