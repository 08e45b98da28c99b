package co.renmetor.calling.notifications.service

/**
 * Interface that defines the api to bind the notification foreground service.
 */
interface CallingForegroundNotificationInitializer {
    /**
     * Binds the notification foreground service, so that [CallingForegroundNotificationProvider.getForegroundNotificationBinder]
     * returns its binder once the service is connected.
     */
    fun bindForegroundService()
}
