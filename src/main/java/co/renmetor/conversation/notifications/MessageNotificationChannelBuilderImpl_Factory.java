package co.renmetor.conversation.notifications;

import android.content.Context;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Each get() reads the Context provider again and builds a new builder. Nothing is cached in this
 * factory.
 */
public final class MessageNotificationChannelBuilderImpl_Factory implements e<MessageNotificationChannelBuilderImpl> {
    private final a<Context> contextProvider;

    public MessageNotificationChannelBuilderImpl_Factory(a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MessageNotificationChannelBuilderImpl_Factory create(a<Context> contextProvider) {
        return new MessageNotificationChannelBuilderImpl_Factory(contextProvider);
    }

    /**
     * Lets callers construct the builder directly, without a provider.
     */
    public static MessageNotificationChannelBuilderImpl newInstance(Context context) {
        return new MessageNotificationChannelBuilderImpl(context);
    }

    @Override
    public MessageNotificationChannelBuilderImpl get() {
        return newInstance(this.contextProvider.get());
    }
}
