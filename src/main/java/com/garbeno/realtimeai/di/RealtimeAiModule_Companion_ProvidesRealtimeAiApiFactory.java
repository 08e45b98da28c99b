package com.garbeno.realtimeai.di;

import retrofit2.Retrofit;

import com.garbeno.realtimeai.data.network.RealtimeAiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies RealtimeAiApi by handing the Retrofit instance to the companion's providesRealtimeAiApi.
 */
public final class RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory implements Factory<RealtimeAiApi> {
    private final Provider<Retrofit> retrofit;

    public RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    public static RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory create(Provider<Retrofit> retrofit) {
        return new RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory(retrofit);
    }

    public static RealtimeAiApi provideRealtimeAiApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(RealtimeAiModule.Companion.providesRealtimeAiApi(retrofit));
    }

    @Override
    public RealtimeAiApi get() {
        // Reads the Retrofit source again on every call. Nothing is cached here.
        return provideRealtimeAiApi(retrofit.get());
    }
}
