/*
 * Creates GetNotificationContactAvatarUseCaseImpl objects from a log and an Android Context, both
 * supplied by providers. create captures the providers, and each get resolves them, log first,
 * before delegating to newInstance for construction.
 */
package co.renmetor.conversation.notifications;

import android.content.Context;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetNotificationContactAvatarUseCaseImpl_Factory implements Factory<GetNotificationContactAvatarUseCaseImpl> {
    private final Provider<AppLog> logProvider;

    private final Provider<Context> contextProvider;

    public GetNotificationContactAvatarUseCaseImpl_Factory(Provider<AppLog> logProvider,
                                                           Provider<Context> contextProvider) {
        this.logProvider = logProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public GetNotificationContactAvatarUseCaseImpl get() {
        // Every call constructs a new use case object; the providers decide whether the log and
        // context instances are shared.
        return newInstance(logProvider.get(), contextProvider.get());
    }

    public static GetNotificationContactAvatarUseCaseImpl_Factory create(
            Provider<AppLog> logProvider, Provider<Context> contextProvider) {
        return new GetNotificationContactAvatarUseCaseImpl_Factory(logProvider, contextProvider);
    }

    /**
     * Usable without Dagger when both dependencies are already available.
     */
    public static GetNotificationContactAvatarUseCaseImpl newInstance(AppLog log, Context context) {
        return new GetNotificationContactAvatarUseCaseImpl(log, context);
    }
}
