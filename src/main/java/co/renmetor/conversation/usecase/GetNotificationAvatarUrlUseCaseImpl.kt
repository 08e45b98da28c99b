/*
 * Chooses the avatar reference for a message notification from the responder flag and the
 * conversation type. For the responder case it reads the current user once from the repository.
 */
package co.renmetor.conversation.usecase

import co.renmetor.conversation.domain.model.MessageNotificationFeedItem
import co.renmetor.conversation.notifications.NotificationConversationType
import com.garbeno.core.domain.repository.UserRepository
import kotlinx.coroutines.flow.first

class GetNotificationAvatarUrlUseCaseImpl(
	private val userRepo: UserRepository
) :
	GetNotificationAvatarUrlUseCase {
	override suspend operator fun invoke(
		feedItem: MessageNotificationFeedItem,
		isResponder: Boolean
	): String? {
		val user = userRepo.observeUser().first()
		return when {
			// Branch order matters: a responder in a department conversation gets the fixed
			// group-contact ID instead of their own image URL, so this case must stay before the
			// plain isResponder branch.
			isResponder && feedItem.type == NotificationConversationType.Department -> AVATAR_GROUP_CONTACT
			isResponder -> user.imageUrl
			else -> feedItem.imageUrl
		}
	}

	companion object {
		/**
		 * A string acting as an ID that represents a default avatar
		 * for a group contact.
		 */
		private const val AVATAR_GROUP_CONTACT = "avatar_group_contact"
	}
}
