/*
 * Builds CustomLayoutUseCaseImpl from a provider of CustomCardProcessor for the dependency
 * injection graph.
 */
package co.renmetor.conversation.richmedia.usecase;

import co.renmetor.conversation.richmedia.processors.CustomCardProcessor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CustomLayoutUseCaseImpl_Factory implements Factory<CustomLayoutUseCaseImpl> {
    private final Provider<CustomCardProcessor> processorProvider;

    public CustomLayoutUseCaseImpl_Factory(Provider<CustomCardProcessor> processorProvider) {
        this.processorProvider = processorProvider;
    }

    @Override
    public CustomLayoutUseCaseImpl get() {
        // Asks the provider for a processor on every call. Whether that processor is shared
        // between use cases therefore depends on how the provider is bound.
        return newInstance(processorProvider.get());
    }

    public static CustomLayoutUseCaseImpl_Factory create(Provider<CustomCardProcessor> processorProvider) {
        return new CustomLayoutUseCaseImpl_Factory(processorProvider);
    }

    /**
     * Direct construction path, used by get; it needs no provider.
     */
    public static CustomLayoutUseCaseImpl newInstance(CustomCardProcessor customCardProcessor) {
        return new CustomLayoutUseCaseImpl(customCardProcessor);
    }
}
