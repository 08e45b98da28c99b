/*
 * Supplies CustomCardProcessorImpl instances for Dagger from a support-center provider and an API
 * URL provider. get() reads both providers and constructs a new processor on every call, with no
 * caching here. newInstance skips the providers and builds one from plain values.
 */
package co.renmetor.conversation.richmedia.processors;

import co.renmetor.conversation.richmedia.RichMediaSupportCenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomCardProcessorImpl_Factory implements Factory<CustomCardProcessorImpl> {
    private final Provider<RichMediaSupportCenter> centerProvider;
    private final Provider<String> urlProvider;

    public CustomCardProcessorImpl_Factory(Provider<RichMediaSupportCenter> centerProvider, Provider<String> urlProvider) {
        this.centerProvider = centerProvider;
        this.urlProvider = urlProvider;
    }

    public static CustomCardProcessorImpl_Factory create(Provider<RichMediaSupportCenter> centerProvider, Provider<String> urlProvider) {
        return new CustomCardProcessorImpl_Factory(centerProvider, urlProvider);
    }

    public static CustomCardProcessorImpl newInstance(RichMediaSupportCenter richMediaSupportCenter, String apiUrl) {
        return new CustomCardProcessorImpl(richMediaSupportCenter, apiUrl);
    }

    @Override
    public CustomCardProcessorImpl get() {
        return newInstance(this.centerProvider.get(), this.urlProvider.get());
    }
}
