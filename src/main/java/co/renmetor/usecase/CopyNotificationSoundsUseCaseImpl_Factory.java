package co.renmetor.usecase;

import android.content.ContentResolver;
import android.content.Context;

import com.garbeno.logging.AppLog;

import sdk.pendo.io.Kh.e;
import sdk.pendo.io.Pj.a;

/**
 * Each get() constructs a new CopyNotificationSoundsUseCaseImpl, taking the log, resolver and
 * context from their providers at that moment.
 */
public final class CopyNotificationSoundsUseCaseImpl_Factory implements e<CopyNotificationSoundsUseCaseImpl> {
    private final a<AppLog> logProvider;
    private final a<ContentResolver> resolverProvider;
    private final a<Context> contextProvider;

    public CopyNotificationSoundsUseCaseImpl_Factory(a<AppLog> log, a<ContentResolver> resolver, a<Context> context) {
        this.logProvider = log;
        this.resolverProvider = resolver;
        this.contextProvider = context;
    }

    public static CopyNotificationSoundsUseCaseImpl_Factory create(a<AppLog> log, a<ContentResolver> resolver, a<Context> context) {
        return new CopyNotificationSoundsUseCaseImpl_Factory(log, resolver, context);
    }

    /**
     * Argument order must match the Impl constructor: log, then resolver, then context.
     */
    public static CopyNotificationSoundsUseCaseImpl newInstance(AppLog appLog, ContentResolver resolver, Context context) {
        return new CopyNotificationSoundsUseCaseImpl(appLog, resolver, context);
    }

    @Override
    public CopyNotificationSoundsUseCaseImpl get() {
        return newInstance(this.logProvider.get(), this.resolverProvider.get(), this.contextProvider.get());
    }
}
