package com.garbeno.realtimeai.di;

import Ij.x_2;

import com.garbeno.realtimeai.data.network.RealtimeAiApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies RealtimeAiApi by handing the x_2 instance to the companion's providesRealtimeAiApi.
 */
public final class RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory implements Factory<RealtimeAiApi> {
    private final Provider<x_2> retrofit;

    public RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory(Provider<x_2> retrofit) {
        this.retrofit = retrofit;
    }

    public static RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory create(Provider<x_2> retrofit) {
        return new RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory(retrofit);
    }

    public static RealtimeAiApi provideRealtimeAiApi(x_2 retrofit) {
        return Preconditions.checkNotNullFromProvides(RealtimeAiModule.companion.providesRealtimeAiApi(retrofit));
    }

    @Override
    public RealtimeAiApi get() {
        // Reads the x_2 source again on every call. Nothing is cached here.
        return provideRealtimeAiApi(retrofit.get());
    }
}
