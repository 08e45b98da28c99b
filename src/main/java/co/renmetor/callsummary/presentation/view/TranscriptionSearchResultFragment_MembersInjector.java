/*
 * Injects a TranscriptionSearchResultFragment. injectMembers passes a DispatchingAndroidInjector
 * to the DaggerFragment superclass injector and then stores a ViewModelProvider in the fragment's
 * provider field. Unlike the summary and transcription injectors, it takes no analytics
 * dependency. Providers are held from construction and resolved on each injectMembers call, so a
 * second injection overwrites both values.
 */
package co.renmetor.callsummary.presentation.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TranscriptionSearchResultFragment_MembersInjector implements MembersInjector<TranscriptionSearchResultFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider> providerProvider;

    public TranscriptionSearchResultFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> providerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.providerProvider = providerProvider;
    }

    public static MembersInjector<TranscriptionSearchResultFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelProvider> providerProvider) {
        return new TranscriptionSearchResultFragment_MembersInjector(androidInjectorProvider, providerProvider);
    }

    @Override
    public void injectMembers(TranscriptionSearchResultFragment instance) {
        // The superclass field is set before the subclass field, so if the first provider throws,
        // provider is never assigned.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectProvider(instance, providerProvider.get());
    }

    /**
     * Assigns provider directly, so that field in TranscriptionSearchResultFragment must be at
     * least package-visible. The static method can be called without an injector instance.
     */
    public static void injectProvider(TranscriptionSearchResultFragment instance, ViewModelProvider provider) {
        instance.provider = provider;
    }
}
