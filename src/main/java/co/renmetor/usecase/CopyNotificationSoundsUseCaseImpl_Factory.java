/*
 * Dagger factory that builds a new CopyNotificationSoundsUseCaseImpl on every get(). It draws the
 * logger, content resolver and context from three providers held since construction.
 */
package co.renmetor.usecase;

import android.content.ContentResolver;
import android.content.Context;

import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CopyNotificationSoundsUseCaseImpl_Factory implements Factory<CopyNotificationSoundsUseCaseImpl> {
    private final Provider<AppLog> logProvider;
    private final Provider<ContentResolver> resolverProvider;
    private final Provider<Context> contextProvider;

    public CopyNotificationSoundsUseCaseImpl_Factory(Provider<AppLog> log, Provider<ContentResolver> resolver, Provider<Context> context) {
        this.logProvider = log;
        this.resolverProvider = resolver;
        this.contextProvider = context;
    }

    public static CopyNotificationSoundsUseCaseImpl_Factory create(Provider<AppLog> log, Provider<ContentResolver> resolver, Provider<Context> context) {
        return new CopyNotificationSoundsUseCaseImpl_Factory(log, resolver, context);
    }

    /**
     * Static entry for callers that already hold the three dependencies; it passes them in
     * constructor order and does no null checks.
     */
    public static CopyNotificationSoundsUseCaseImpl newInstance(AppLog appLog, ContentResolver resolver, Context context) {
        return new CopyNotificationSoundsUseCaseImpl(appLog, resolver, context);
    }

    @Override
    public CopyNotificationSoundsUseCaseImpl get() {
        // All three providers are resolved again on each call, in the order log, resolver,
        // context, so no instance is reused between calls.
        return newInstance(this.logProvider.get(), this.resolverProvider.get(), this.contextProvider.get());
    }
}
