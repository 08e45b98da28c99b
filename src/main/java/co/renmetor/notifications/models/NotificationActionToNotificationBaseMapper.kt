package co.renmetor.notifications.models

/**
 * T is contravariant, so a mapper for any action can be used where a subtype mapper is expected.
 */
interface NotificationActionToNotificationBaseMapper<in T : NotificationAction> :
    NotificationActionMapper {

    /**
     * Builds the given [NotificationAction] into a [DialpadNotificationBase] that can be consumed by
     * a [DialpadNotificationBuilder].
     */
    fun toNotificationBase(action: T): DialpadNotificationBase
}
