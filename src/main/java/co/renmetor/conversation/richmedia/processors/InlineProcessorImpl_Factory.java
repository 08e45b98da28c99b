/*
 * Supplies InlineProcessorImpl instances built from two providers, a rich media support center and
 * a message string, so the injection graph can construct the processor on demand.
 */
package co.renmetor.conversation.richmedia.processors;

import co.renmetor.conversation.richmedia.RichMediaSupportCenter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InlineProcessorImpl_Factory implements Factory<InlineProcessorImpl> {
    private final Provider<RichMediaSupportCenter> centerProvider;
    private final Provider<String> messageProvider;

    public InlineProcessorImpl_Factory(Provider<RichMediaSupportCenter> centerProvider, Provider<String> messageProvider) {
        this.centerProvider = centerProvider;
        this.messageProvider = messageProvider;
    }

    @Override
    public InlineProcessorImpl get() {
        // Each call pulls fresh values from both providers and builds a new processor. Nothing is
        // cached in this factory.
        return newInstance(centerProvider.get(), messageProvider.get());
    }

    public static InlineProcessorImpl_Factory create(Provider<RichMediaSupportCenter> centerProvider, Provider<String> messageProvider) {
        return new InlineProcessorImpl_Factory(centerProvider, messageProvider);
    }

    /**
     * Builds the processor directly from values that are already resolved. get uses this path, and
     * callers can also use it without providers.
     */
    public static InlineProcessorImpl newInstance(RichMediaSupportCenter richMediaSupportCenter, String message) {
        return new InlineProcessorImpl(richMediaSupportCenter, message);
    }
}
