/*
 * Builds CallingPushDataHandlerImpl objects for Dagger from seven providers held in final fields.
 * The constructor only stores the providers and resolves none of them. Each get() call asks six
 * providers for a value and wraps the repository provider in a Lazy. It then hands everything to
 * the static newInstance, which can also be called directly with values that are already resolved.
 */
package co.renmetor.calling.data;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.calling.notifications.view.CallingNotificationManager;

import com.garbeno.analytics.DefaultAppAnalytics;
import com.garbeno.callanalytics.models.FirebasePerformanceTracer;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.logging.AppLog;

import java.time.Clock;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallingPushDataHandlerImpl_Factory implements Factory<CallingPushDataHandlerImpl> {
    /**
     * Providers are kept unresolved, so a dependency is created or looked up only when get() runs,
     * not when the factory is built.
     */
    private final Provider<AppLog> appLog;

    private final Provider<ActiveCallRepository> activeCallRepository;

    private final Provider<DefaultAppAnalytics> analytics;

    private final Provider<CallingNotificationManager> notificationManager;

    private final Provider<Clock> clock;

    private final Provider<CoroutineScope> externalScope;

    private final Provider<FirebasePerformanceTracer> performanceTracer;

    public CallingPushDataHandlerImpl_Factory(Provider<AppLog> appLog,
            Provider<ActiveCallRepository> activeCallRepository,
            Provider<DefaultAppAnalytics> analytics,
            Provider<CallingNotificationManager> notificationManager,
            Provider<Clock> clock, Provider<CoroutineScope> externalScope,
            Provider<FirebasePerformanceTracer> performanceTracer) {
        this.appLog = appLog;
        this.activeCallRepository = activeCallRepository;
        this.analytics = analytics;
        this.notificationManager = notificationManager;
        this.clock = clock;
        this.externalScope = externalScope;
        this.performanceTracer = performanceTracer;
    }

    @Override
    public CallingPushDataHandlerImpl get() {
        // Six providers are resolved on every call. ActiveCallRepository goes through
        // DoubleCheck.lazy instead, so it is not fetched until the handler first calls get() on
        // the Lazy. After that the Lazy returns the same cached value for the life of this
        // handler. Two get() calls yield two handlers, each with its own Lazy.
        return newInstance(appLog.get(), DoubleCheck.lazy(activeCallRepository), analytics.get(), notificationManager.get(), clock.get(), externalScope.get(), performanceTracer.get());
    }

    /**
     * Only wraps the providers in a new factory and resolves nothing. Every later get() on the
     * result builds a fresh handler.
     */
    public static CallingPushDataHandlerImpl_Factory newInstanceProvider(
            Provider<AppLog> appLog,
            Provider<ActiveCallRepository> activeCallRepository,
            Provider<DefaultAppAnalytics> analytics,
            Provider<CallingNotificationManager> notificationManager,
            Provider<Clock> clock, Provider<CoroutineScope> externalScope,
            Provider<FirebasePerformanceTracer> performanceTracer) {
        return new CallingPushDataHandlerImpl_Factory(appLog, activeCallRepository, analytics, notificationManager, clock, externalScope, performanceTracer);
    }

    /**
     * Takes resolved values except the repository, which the caller must supply as a Lazy. The
     * handler is built with exactly these arguments in this order.
     */
    public static CallingPushDataHandlerImpl newInstance(AppLog appLog,
            Lazy<ActiveCallRepository> activeCallRepository, DefaultAppAnalytics analytics,
            CallingNotificationManager notificationManager, Clock clock, CoroutineScope externalScope,
            FirebasePerformanceTracer performanceTracer) {
        return new CallingPushDataHandlerImpl(appLog, activeCallRepository, analytics, notificationManager, clock, externalScope, performanceTracer);
    }
}
