package co.renmetor.calling.notifications.models

/**
 * Marker interface for user notification observables.
 */
interface UserNotificationsObservable
