package co.renmetor.conversation.notifications;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Each get() asks the provider for a channel builder and wraps it in a new migrator. No instance
 * is kept between calls.
 */
public final class MessageNotificationSoundMigratorImpl_Factory implements e<MessageNotificationSoundMigratorImpl> {
    private final a<MessageNotificationChannelBuilder> channelBuilderProvider;

    public MessageNotificationSoundMigratorImpl_Factory(a<MessageNotificationChannelBuilder> channelBuilderProvider) {
        this.channelBuilderProvider = channelBuilderProvider;
    }

    public static MessageNotificationSoundMigratorImpl_Factory create(a<MessageNotificationChannelBuilder> channelBuilderProvider) {
        return new MessageNotificationSoundMigratorImpl_Factory(channelBuilderProvider);
    }

    /**
     * Lets callers construct the migrator directly with an existing channel builder.
     */
    public static MessageNotificationSoundMigratorImpl newInstance(MessageNotificationChannelBuilder messageNotificationChannelBuilder) {
        return new MessageNotificationSoundMigratorImpl(messageNotificationChannelBuilder);
    }

    @Override
    public MessageNotificationSoundMigratorImpl get() {
        return newInstance(this.channelBuilderProvider.get());
    }
}
