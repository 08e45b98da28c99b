/*
 * Builds FailedFaxNotificationActionToNotificationMapper objects for Dagger from an Android
 * Context and a ConversationRouter. The factory keeps the two providers it receives in create,
 * reads both on every get and passes the values to newInstance, which calls the mapper constructor
 * with context first and router second.
 */
package co.renmetor.conversation.notifications;

import android.content.Context;

import com.garbeno.router.conversation.ConversationRouter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FailedFaxNotificationActionToNotificationMapper_Factory implements Factory<FailedFaxNotificationActionToNotificationMapper> {
    private final Provider<Context> contextProvider;

    private final Provider<ConversationRouter> routerProvider;

    public FailedFaxNotificationActionToNotificationMapper_Factory(Provider<Context> contextProvider,
                                                                   Provider<ConversationRouter> routerProvider) {
        this.contextProvider = contextProvider;
        this.routerProvider = routerProvider;
    }

    @Override
    public FailedFaxNotificationActionToNotificationMapper get() {
        // No caching happens here: two get calls give two distinct mappers, each built from fresh
        // provider reads.
        return newInstance(contextProvider.get(), routerProvider.get());
    }

    public static FailedFaxNotificationActionToNotificationMapper_Factory create(
            Provider<Context> contextProvider, Provider<ConversationRouter> routerProvider) {
        return new FailedFaxNotificationActionToNotificationMapper_Factory(contextProvider,
                routerProvider);
    }

    /**
     * Lets callers that already hold a Context and router construct the mapper without providers.
     */
    public static FailedFaxNotificationActionToNotificationMapper newInstance(Context context,
                                                                              ConversationRouter router) {
        return new FailedFaxNotificationActionToNotificationMapper(context, router);
    }
}
