/*
 * Produces a CallSummaryRepository from a CallSummaryDatabase and a CallAiClient by delegating to
 * the shared CallSummaryRepositoryModule.INSTANCE. No module object is passed in or stored. get()
 * resolves both providers and passes the values to the static bindsCallSummaryRepository, which
 * can also be called directly with concrete values.
 */
package co.renmetor.callsummary.di;

import co.renmetor.callsummary.data.network.CallAiClient;
import co.renmetor.callsummary.data.store.CallSummaryDatabase;
import co.renmetor.callsummary.domain.CallSummaryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallSummaryRepositoryModule_BindsCallSummaryRepositoryFactory implements Factory<CallSummaryRepository> {
    private final Provider<CallSummaryDatabase> storeProvider;

    private final Provider<CallAiClient> networkProvider;

    public CallSummaryRepositoryModule_BindsCallSummaryRepositoryFactory(Provider<CallSummaryDatabase> storeProvider,
                                                                         Provider<CallAiClient> networkProvider) {
        this.storeProvider = storeProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public CallSummaryRepository get() {
        // The database provider is called before the client provider. If either throws, the module
        // method is never reached.
        return bindsCallSummaryRepository(storeProvider.get(), networkProvider.get());
    }

    public static CallSummaryRepositoryModule_BindsCallSummaryRepositoryFactory create(
            Provider<CallSummaryDatabase> storeProvider, Provider<CallAiClient> networkProvider) {
        return new CallSummaryRepositoryModule_BindsCallSummaryRepositoryFactory(storeProvider, networkProvider);
    }

    public static CallSummaryRepository bindsCallSummaryRepository(CallSummaryDatabase store,
                                                                   CallAiClient network) {
        // A null return from the module method is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(CallSummaryRepositoryModule.INSTANCE.bindsCallSummaryRepository(store, network));
    }
}
