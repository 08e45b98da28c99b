package co.renmetor.calling.notifications.service

/**
 * Interface that defines the api to access the notification binder if the service has been bound.
 */
internal interface CallingForegroundNotificationProvider {
    /**
     * Null until the service connects, and again after it disconnects.
     */
    fun getForegroundNotificationBinder(): NotificationForegroundService.ForegroundNotificationBinder?
}
