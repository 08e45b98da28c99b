/*
 * Injects three things into a SummaryFragment, in fixed order: the DispatchingAndroidInjector into
 * the DaggerFragment superclass, then a ViewModelProvider into provider, then a
 * CallSummaryAnalyticsManager into analytics. All three providers are stored at construction and
 * resolved only inside injectMembers, once per call, so injecting again overwrites every field.
 * Each static inject method writes one field and can be used alone.
 */
package co.renmetor.callsummary.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.callsummary.util.CallSummaryAnalyticsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider> providerProvider;

    /**
     * Supplies the analytics field, which the other fragment injectors shown here do not have.
     */
    private final Provider<CallSummaryAnalyticsManager> analyticsProvider;

    public SummaryFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                           Provider<ViewModelProvider> providerProvider,
                                           Provider<CallSummaryAnalyticsManager> analyticsProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.providerProvider = providerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<SummaryFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> providerProvider,
            Provider<CallSummaryAnalyticsManager> analyticsProvider) {
        return new SummaryFragment_MembersInjector(androidInjectorProvider, providerProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(SummaryFragment instance) {
        // Superclass first, then the subclass fields. If a provider throws, the fields after it
        // stay unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectProvider(instance, providerProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    public static void injectProvider(SummaryFragment instance, ViewModelProvider provider) {
        instance.provider = provider;
    }

    /**
     * The field is written directly, so analytics in SummaryFragment must not be private. No null
     * check is made, so a null from the provider is stored as is.
     */
    public static void injectAnalytics(SummaryFragment instance, CallSummaryAnalyticsManager analytics) {
        instance.analytics = analytics;
    }
}
