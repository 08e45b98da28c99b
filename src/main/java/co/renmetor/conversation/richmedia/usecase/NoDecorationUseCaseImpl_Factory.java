/*
 * Builds NoDecorationUseCaseImpl from a PlainTextProcessor provider for the dependency injection
 * graph.
 */
package co.renmetor.conversation.richmedia.usecase;

import co.renmetor.conversation.richmedia.processors.PlainTextProcessor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NoDecorationUseCaseImpl_Factory implements Factory<NoDecorationUseCaseImpl> {
    private final Provider<PlainTextProcessor> processorProvider;

    public NoDecorationUseCaseImpl_Factory(Provider<PlainTextProcessor> processorProvider) {
        this.processorProvider = processorProvider;
    }

    @Override
    public NoDecorationUseCaseImpl get() {
        // Each call asks the provider for a processor and wraps it in a new use case.
        return newInstance(processorProvider.get());
    }

    public static NoDecorationUseCaseImpl_Factory create(Provider<PlainTextProcessor> processorProvider) {
        return new NoDecorationUseCaseImpl_Factory(processorProvider);
    }

    /**
     * Direct construction path; the constructor it calls rejects a null processor.
     */
    public static NoDecorationUseCaseImpl newInstance(PlainTextProcessor plainTextProcessor) {
        return new NoDecorationUseCaseImpl(plainTextProcessor);
    }
}
