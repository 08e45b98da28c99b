package co.renmetor.events

/**
 * Event class for tracking requests for contact permissions
 */
object ContactsPermissionsRequestEvent
