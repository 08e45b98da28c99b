/*
 * Injects a CallSummaryFragment in two steps: the DispatchingAndroidInjector goes into the
 * DaggerFragment superclass field, then a ViewModelProvider goes into the fragment's provider
 * field. Providers are stored at construction and resolved only inside injectMembers, once per
 * call, so repeated injection replaces the earlier values.
 */
package co.renmetor.callsummary.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CallSummaryFragment_MembersInjector implements MembersInjector<CallSummaryFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider> providerProvider;

    public CallSummaryFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> providerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.providerProvider = providerProvider;
    }

    public static MembersInjector<CallSummaryFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> providerProvider) {
        return new CallSummaryFragment_MembersInjector(androidInjectorProvider, providerProvider);
    }

    @Override
    public void injectMembers(CallSummaryFragment instance) {
        // The DaggerFragment part is filled first, before the subclass field.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectProvider(instance, providerProvider.get());
    }

    /**
     * Assigns the field directly, so provider must not be private in CallSummaryFragment. The
     * static form can also be used without an injector instance.
     */
    public static void injectProvider(CallSummaryFragment instance, ViewModelProvider provider) {
        instance.provider = provider;
    }
}
