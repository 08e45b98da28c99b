/*
 * Supplies a ViewModelProvider by asking CallSummaryNetworkModule to build one from a
 * CallSummaryActivity and a ViewModelProvider.Factory. The constructor and create() only store the
 * module and the two providers, and nothing is resolved until get() runs. The static
 * providesViewModelProvider lets code that already holds both values call the module without
 * Provider wrappers.
 */
package co.renmetor.callsummary.di;

import androidx.lifecycle.ViewModelProvider;

import co.renmetor.callsummary.presentation.view.CallSummaryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallSummaryNetworkModule_ProvidesViewModelProviderFactory implements Factory<ViewModelProvider> {
    private final Provider<CallSummaryActivity> activityProvider;

    private final Provider<ViewModelProvider.Factory> factoryProvider;

    private final CallSummaryNetworkModule module;

    public CallSummaryNetworkModule_ProvidesViewModelProviderFactory(CallSummaryNetworkModule module,
                                                                     Provider<CallSummaryActivity> activityProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public ViewModelProvider get() {
        // Each call resolves the activity and then the factory again and asks the module for a
        // result, so nothing is cached in this class.
        return providesViewModelProvider(module, activityProvider.get(), factoryProvider.get());
    }

    public static CallSummaryNetworkModule_ProvidesViewModelProviderFactory create(
            CallSummaryNetworkModule module, Provider<CallSummaryActivity> activityProvider,
            Provider<ViewModelProvider.Factory> factoryProvider) {
        return new CallSummaryNetworkModule_ProvidesViewModelProviderFactory(module, activityProvider,
                factoryProvider);
    }

    public static ViewModelProvider providesViewModelProvider(
            CallSummaryNetworkModule instance, CallSummaryActivity activity, ViewModelProvider.Factory factory) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException here rather than letting null reach an injected field.
        return Preconditions.checkNotNullFromProvides(instance.providesViewModelProvider(activity, factory));
    }
}
