/*
 * Source of the shadow-number DID set that AppShadowMappingRepository delegates to.
 */
package com.garbeno.core.data;

import java.util.Set;

import sdk.pendo.io.zk.g;

public interface ShadowMappingHelper {
    g<Set<String>> getAllShadowNumberDids();
}
