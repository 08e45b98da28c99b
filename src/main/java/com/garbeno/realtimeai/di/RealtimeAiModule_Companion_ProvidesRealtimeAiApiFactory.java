package com.garbeno.realtimeai.di;

import Ij.x_2;

import com.garbeno.realtimeai.data.network.RealtimeAiApi;

import rf.e_2;
import rf.h_2;
import rf.i_2;

/**
 * Supplies RealtimeAiApi by handing the x_2 instance to the companion's providesRealtimeAiApi.
 */
public final class RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory implements e_2<RealtimeAiApi> {
    private final i_2<x_2> retrofit;

    public RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory(i_2<x_2> retrofit) {
        this.retrofit = retrofit;
    }

    public static RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory create(i_2<x_2> retrofit) {
        return new RealtimeAiModule_Companion_ProvidesRealtimeAiApiFactory(retrofit);
    }

    public static RealtimeAiApi provideRealtimeAiApi(x_2 retrofit) {
        return h_2.e(RealtimeAiModule.companion.providesRealtimeAiApi(retrofit));
    }

    @Override
    public RealtimeAiApi get() {
        // Reads the x_2 source again on every call. Nothing is cached here.
        return provideRealtimeAiApi(retrofit.get());
    }
}
