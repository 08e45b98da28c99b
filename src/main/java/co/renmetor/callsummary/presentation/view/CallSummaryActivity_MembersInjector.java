/*
 * Fills the injected fields of a CallSummaryActivity. injectMembers first gives the
 * DispatchingAndroidInjector to the DaggerAppCompatActivity superclass, then stores a
 * ViewModelProvider in the activity's provider field. Both providers are resolved on every call,
 * so injecting the same activity twice overwrites both values.
 */
package co.renmetor.callsummary.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CallSummaryActivity_MembersInjector implements MembersInjector<CallSummaryActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider> providerProvider;

    public CallSummaryActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                               Provider<ViewModelProvider> providerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.providerProvider = providerProvider;
    }

    public static MembersInjector<CallSummaryActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> providerProvider) {
        return new CallSummaryActivity_MembersInjector(androidInjectorProvider, providerProvider);
    }

    @Override
    public void injectMembers(CallSummaryActivity instance) {
        // Superclass members are injected before the subclass's own field.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectProvider(instance, providerProvider.get());
    }

    /**
     * Writes the field directly, so provider in CallSummaryActivity must be at least
     * package-visible. The static form can be called without building an injector.
     */
    public static void injectProvider(CallSummaryActivity instance, ViewModelProvider provider) {
        instance.provider = provider;
    }
}
