/*
 * Module whose helper binding always returns the one shared ShadowMappingHelperImpl.INSTANCE
 * instead of building a new helper.
 */
package co.renmetor.di;

import co.renmetor.db.entity.ShadowMappingHelperImpl;

import com.garbeno.core.data.ShadowMappingHelper;

public final class ShadowMappingModule {
    public final ShadowMappingHelper provideShadowMappingHelper() {
        return ShadowMappingHelperImpl.INSTANCE;
    }
}
