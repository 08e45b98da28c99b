package co.renmetor.conversation.notifications

/**
 * Classifies the conversation a notification belongs to. It is a suspend operator, so callers
 * invoke it directly as useCase(...).
 */
internal interface GetNotificationTypeUseCase {
    /**
     * Retrieves the type of notification.
     *
     * @param contactKey The key of the contact associated with the notification.
     * @param parentFeedKey The parent feed key of the notification.
     * @param targetKey The target key of the notification.
     * @param isGroup Whether the notification is a group or not.
     * @return The type of notification.
     */
    suspend operator fun invoke(
        contactKey: String?,
        parentFeedKey: String?,
        targetKey: String?,
        isGroup: Boolean,
    ): NotificationConversationType
}
