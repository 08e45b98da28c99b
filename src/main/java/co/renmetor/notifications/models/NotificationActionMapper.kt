package co.renmetor.notifications.models

/**
 * Common type of the mappers that handle a [NotificationAction].
 */
interface NotificationActionMapper
