/*
 * Dagger factory building MessageNotificationSoundMigratorImpl around a
 * MessageNotificationChannelBuilder supplied through a provider.
 */
package co.renmetor.conversation.notifications;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageNotificationSoundMigratorImpl_Factory implements Factory<MessageNotificationSoundMigratorImpl> {
    private final Provider<MessageNotificationChannelBuilder> channelBuilderProvider;

    public MessageNotificationSoundMigratorImpl_Factory(Provider<MessageNotificationChannelBuilder> channelBuilderProvider) {
        this.channelBuilderProvider = channelBuilderProvider;
    }

    public static MessageNotificationSoundMigratorImpl_Factory create(Provider<MessageNotificationChannelBuilder> channelBuilderProvider) {
        return new MessageNotificationSoundMigratorImpl_Factory(channelBuilderProvider);
    }

    /**
     * Direct construction path, also used by get; it takes an already resolved builder.
     */
    public static MessageNotificationSoundMigratorImpl newInstance(MessageNotificationChannelBuilder messageNotificationChannelBuilder) {
        return new MessageNotificationSoundMigratorImpl(messageNotificationChannelBuilder);
    }

    @Override
    public MessageNotificationSoundMigratorImpl get() {
        // The provider is queried on each get, so a new migrator is made every time with whatever
        // builder the provider yields then.
        return newInstance(this.channelBuilderProvider.get());
    }
}
