/*
 * Dagger factory for AppShadowMappingRepository. Each get call builds a new repository through
 * newInstance, so this factory caches nothing. The static create and newInstance methods let
 * component code construct it directly.
 */
package com.garbeno.core.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppShadowMappingRepository_Factory implements Factory<AppShadowMappingRepository> {
    private final Provider<ShadowMappingHelper> helperProvider;

    public AppShadowMappingRepository_Factory(Provider<ShadowMappingHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    public static AppShadowMappingRepository_Factory create(Provider<ShadowMappingHelper> helperProvider) {
        return new AppShadowMappingRepository_Factory(helperProvider);
    }

    public static AppShadowMappingRepository newInstance(ShadowMappingHelper shadowMappingHelper) {
        return new AppShadowMappingRepository(shadowMappingHelper);
    }

    @Override
    public AppShadowMappingRepository get() {
        // The provider is asked again on every call, so the provider's scope decides whether the
        // helper is shared.
        return newInstance(this.helperProvider.get());
    }
}
