/*
 * Declares the integer notification id for the failed DM invitation notification.
 */
package co.renmetor.conversation.notifications

const val NOTIFICATION_DM_INVITATION_FAILED = 1025
