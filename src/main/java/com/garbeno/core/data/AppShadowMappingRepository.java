/*
 * Gives the domain layer the set of shadow-number DIDs by forwarding each call to the injected
 * ShadowMappingHelper. The helper is its only state.
 */
package com.garbeno.core.data;

import com.garbeno.core.domain.repository.ShadowMappingRepository;

import java.util.Set;

import sdk.pendo.io.fk.s;
import sdk.pendo.io.zk.g;

public final class AppShadowMappingRepository implements ShadowMappingRepository {
    private final ShadowMappingHelper shadowMappingHelper;

    public AppShadowMappingRepository(ShadowMappingHelper shadowMappingHelper) {
        s.h(shadowMappingHelper, "shadowMappingHelper");
        this.shadowMappingHelper = shadowMappingHelper;
    }

    @Override
    public g<Set<String>> getAllShadowNumberDids() {
        return shadowMappingHelper.getAllShadowNumberDids();
    }
}
