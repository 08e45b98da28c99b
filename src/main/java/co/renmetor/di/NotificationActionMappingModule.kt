/*
 * Fills an app-scoped multibound map from notification action classes, keyed through
 * NotificationActionKey, to the NotificationActionMapper that handles each action. Code that
 * injects the map can find a mapper by the class of an action. An action class with no entry here
 * gets no mapper from the map. Two bindings with the same key would be a duplicate map key, which
 * Dagger rejects.
 */
package co.renmetor.di

import co.renmetor.conversation.notifications.ChannelEventActionToNotificationMapper
import co.renmetor.conversation.notifications.ShowChannelEventNotificationAction
import co.renmetor.conversation.notifications.ShowDmFailedInvitationNotificationAction
import co.renmetor.core.di.AppScope
import co.renmetor.notifications.models.NotificationActionMapper
import co.renmetor.notifications.system.DmFailedInvitationActionToNotificationMapper
import co.renmetor.notifications.system.ShowUserLogoutNotificationAction
import co.renmetor.notifications.system.UserLogoutActionToNotificationMapper
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface NotificationActionMappingModule {
    @AppScope
    @Binds
    @IntoMap
    @NotificationActionKey(ShowDmFailedInvitationNotificationAction::class)
    fun providesDmFailedInvitationMapper(mapper: DmFailedInvitationActionToNotificationMapper):
        NotificationActionMapper

    @AppScope
    @Binds
    @IntoMap
    @NotificationActionKey(ShowUserLogoutNotificationAction::class)
    fun providesUserLogoutMapper(mapper: UserLogoutActionToNotificationMapper):
        NotificationActionMapper

    /**
     * Adding a new action type needs a new method like this one, with its own key and mapper.
     */
    @AppScope
    @Binds
    @IntoMap
    @NotificationActionKey(ShowChannelEventNotificationAction::class)
    fun providesChannelEventMapper(mapper: ChannelEventActionToNotificationMapper):
        NotificationActionMapper
}
