/*
 * Supplies BlockProcessorImpl instances for Dagger from two providers, one for the support center
 * and one for the API URL string. get() reads both providers on every call and builds a new
 * processor each time. newInstance builds one directly from plain values.
 */
package co.renmetor.conversation.richmedia.processors;

import co.renmetor.conversation.richmedia.RichMediaSupportCenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BlockProcessorImpl_Factory implements Factory<BlockProcessorImpl> {
    private final Provider<RichMediaSupportCenter> centerProvider;
    private final Provider<String> urlProvider;

    public BlockProcessorImpl_Factory(Provider<RichMediaSupportCenter> centerProvider, Provider<String> urlProvider) {
        this.centerProvider = centerProvider;
        this.urlProvider = urlProvider;
    }

    public static BlockProcessorImpl_Factory create(Provider<RichMediaSupportCenter> centerProvider, Provider<String> urlProvider) {
        return new BlockProcessorImpl_Factory(centerProvider, urlProvider);
    }

    public static BlockProcessorImpl newInstance(RichMediaSupportCenter richMediaSupportCenter, String apiUrl) {
        return new BlockProcessorImpl(richMediaSupportCenter, apiUrl);
    }

    @Override
    public BlockProcessorImpl get() {
        return newInstance(this.centerProvider.get(), this.urlProvider.get());
    }
}
