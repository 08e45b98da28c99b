/*
 * Dagger factory producing MessageNotificationChannelBuilderImpl from a Context provider.
 */
package co.renmetor.conversation.notifications;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageNotificationChannelBuilderImpl_Factory implements Factory<MessageNotificationChannelBuilderImpl> {
    private final Provider<Context> contextProvider;

    public MessageNotificationChannelBuilderImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MessageNotificationChannelBuilderImpl_Factory create(Provider<Context> contextProvider) {
        return new MessageNotificationChannelBuilderImpl_Factory(contextProvider);
    }

    /**
     * Static entry for callers already holding a Context, bypassing the provider.
     */
    public static MessageNotificationChannelBuilderImpl newInstance(Context context) {
        return new MessageNotificationChannelBuilderImpl(context);
    }

    @Override
    public MessageNotificationChannelBuilderImpl get() {
        // Every call reads the provider afresh and constructs a new builder; nothing is cached
        // here, so any sharing depends on what the provider itself returns.
        return newInstance(this.contextProvider.get());
    }
}
