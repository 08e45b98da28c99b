package co.renmetor.conversation.notifications;

import android.content.Context;

import com.garbeno.logging.AppLog;

import rf.e_2;
import rf.i_2;

/**
 * Defers fetching the logger and the Context to get(), so building this factory touches neither
 * dependency.
 */
public final class GetNotificationContactAvatarUseCaseImpl_Factory implements e_2<GetNotificationContactAvatarUseCaseImpl> {
    private final i_2<AppLog> logProvider;

    private final i_2<Context> contextProvider;

    public GetNotificationContactAvatarUseCaseImpl_Factory(i_2<AppLog> logProvider,
                                                           i_2<Context> contextProvider) {
        this.logProvider = logProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Every call creates a separate GetNotificationContactAvatarUseCaseImpl. Provider results go
     * in unchecked.
     */
    @Override
    public GetNotificationContactAvatarUseCaseImpl get() {
        return newInstance(logProvider.get(), contextProvider.get());
    }

    public static GetNotificationContactAvatarUseCaseImpl_Factory create(
            i_2<AppLog> logProvider, i_2<Context> contextProvider) {
        return new GetNotificationContactAvatarUseCaseImpl_Factory(logProvider, contextProvider);
    }

    /**
     * Bypasses the providers for callers that already have both values.
     */
    public static GetNotificationContactAvatarUseCaseImpl newInstance(AppLog log, Context context) {
        return new GetNotificationContactAvatarUseCaseImpl(log, context);
    }
}
