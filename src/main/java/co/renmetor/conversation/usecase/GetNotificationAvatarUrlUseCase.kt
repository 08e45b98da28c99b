package co.renmetor.conversation.usecase

import co.renmetor.conversation.domain.model.MessageNotificationFeedItem

/**
 * The result is either an image URL or a fixed group-avatar ID string, so callers must handle both
 * forms.
 */
interface GetNotificationAvatarUrlUseCase {
	/**
	 * Retrieves the avatar URL for a message notification.
	 *
	 * Returns a "group contact" avatar ID if the user is the responder and the
	 * conversation type is a department (group), user's own avatar if the user is the
	 * responder, otherwise feed item's avatar.
	 */
	suspend operator fun invoke(feedItem: MessageNotificationFeedItem, isResponder: Boolean): String?
}
