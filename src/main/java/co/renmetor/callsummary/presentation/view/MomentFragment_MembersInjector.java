/*
 * Fills a MomentFragment's injected state. injectMembers passes a DispatchingAndroidInjector to
 * the DaggerFragment superclass injector and then assigns a ViewModelProvider to the fragment's
 * provider field. The providers are held from construction and called only when injectMembers
 * runs, once per dependency per call.
 */
package co.renmetor.callsummary.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MomentFragment_MembersInjector implements MembersInjector<MomentFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider> providerProvider;

    public MomentFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> providerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.providerProvider = providerProvider;
    }

    public static MembersInjector<MomentFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> providerProvider) {
        return new MomentFragment_MembersInjector(androidInjectorProvider, providerProvider);
    }

    @Override
    public void injectMembers(MomentFragment instance) {
        // Superclass injection comes before the subclass's own field.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectProvider(instance, providerProvider.get());
    }

    /**
     * Direct field write: provider in MomentFragment needs at least package visibility. The method
     * is static so it can be used on its own.
     */
    public static void injectProvider(MomentFragment instance, ViewModelProvider provider) {
        instance.provider = provider;
    }
}
