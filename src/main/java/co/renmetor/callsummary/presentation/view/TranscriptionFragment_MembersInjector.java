/*
 * Fills a TranscriptionFragment's dependencies. injectMembers sets the DaggerFragment superclass
 * injector from a DispatchingAndroidInjector, then the provider field with a ViewModelProvider,
 * then the analytics field with a CallSummaryAnalyticsManager. Each provider is called once per
 * injectMembers call, so re-injecting replaces all three values. The static injectProvider and
 * injectAnalytics each set one field.
 */
package co.renmetor.callsummary.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.callsummary.util.CallSummaryAnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TranscriptionFragment_MembersInjector implements MembersInjector<TranscriptionFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider> providerProvider;

    /**
     * The analytics dependency is held as a Provider and resolved only at injection time.
     */
    private final Provider<CallSummaryAnalyticsManager> analyticsProvider;

    public TranscriptionFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> providerProvider,
            Provider<CallSummaryAnalyticsManager> analyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.providerProvider = providerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<TranscriptionFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> providerProvider,
            Provider<CallSummaryAnalyticsManager> analyticsProvider) {
        return new TranscriptionFragment_MembersInjector(androidInjectorProvider, providerProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(TranscriptionFragment instance) {
        // The order is superclass injector, provider, then analytics. An exception in an earlier
        // step leaves the later fields unassigned.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectProvider(instance, providerProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectProvider(TranscriptionFragment instance, ViewModelProvider provider) {
        instance.provider = provider;
    }

    /**
     * Writes analytics directly, so the field needs at least package visibility in
     * TranscriptionFragment. The value is stored without a null check.
     */
    public static void injectAnalytics(TranscriptionFragment instance, CallSummaryAnalyticsManager analytics) {
        instance.analytics = analytics;
    }
}
