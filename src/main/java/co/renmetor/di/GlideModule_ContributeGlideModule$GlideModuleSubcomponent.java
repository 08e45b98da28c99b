package co.renmetor.di;

import co.renmetor.network.glide.GlideModule;

import dagger.android.AndroidInjector;

/**
 * GlideModule here is the app's class in co.renmetor.network.glide, given its own injector.
 */
public interface GlideModule_ContributeGlideModule$GlideModuleSubcomponent extends AndroidInjector<GlideModule> {
    public interface Factory extends AndroidInjector.Factory<GlideModule> {}
}
