/*
 * Adapts ShadowMappingModule to Dagger's Factory contract. It keeps the module instance and
 * returns its provideShadowMappingHelper result, null-checked, on every get().
 */
package co.renmetor.di;

import com.garbeno.core.data.ShadowMappingHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShadowMappingModule_ProvidesShadowMappingHelperFactory implements Factory<ShadowMappingHelper> {
    private final ShadowMappingModule module;

    public ShadowMappingModule_ProvidesShadowMappingHelperFactory(ShadowMappingModule shadowMappingModule) {
        this.module = shadowMappingModule;
    }

    public static ShadowMappingModule_ProvidesShadowMappingHelperFactory create(ShadowMappingModule shadowMappingModule) {
        return new ShadowMappingModule_ProvidesShadowMappingHelperFactory(shadowMappingModule);
    }

    /**
     * Throws through checkNotNullFromProvides if the module hands back null; otherwise it returns
     * what the module returns, which is the shared helper instance.
     */
    public static ShadowMappingHelper provideShadowMappingHelper(ShadowMappingModule shadowMappingModule) {
        return Preconditions.checkNotNullFromProvides(shadowMappingModule.provideShadowMappingHelper());
    }

    @Override
    public ShadowMappingHelper get() {
        return provideShadowMappingHelper(this.module);
    }
}
