/*
 * Binds the user notification observable, the notification actions and the intent handler to their
 * implementations. All three bindings are unscoped, so this module adds no caching, and components
 * pull it in through UserModule.
 */
package co.renmetor.calling.di

import co.renmetor.calling.notifications.models.UserNotificationsActions
import co.renmetor.calling.notifications.models.UserNotificationsActionsImpl
import co.renmetor.calling.notifications.models.UserNotificationsObservable
import co.renmetor.calling.notifications.models.UserNotificationsObservableImpl
import co.renmetor.calling.notifications.service.UserIntentHandler
import co.renmetor.calling.notifications.service.UserIntentHandlerImpl
import dagger.Binds
import dagger.Module

@Module
interface UserBindingModule {
    /**
     * Each parameter type must be injectable and implement its return type, or Dagger fails at
     * compile time.
     */
    @Binds
    fun binUserNotificationObservable(
        userNotificationsObservable: UserNotificationsObservableImpl
    ): UserNotificationsObservable

    @Binds
    fun bindUserNotificationsActions(
        dialpadNotificationBuilder: UserNotificationsActionsImpl
    ): UserNotificationsActions

    @Binds
    fun bindUserIntentHandler(
        userIntentHandler: UserIntentHandlerImpl
    ): UserIntentHandler
}
