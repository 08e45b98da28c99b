/*
 * Builds SingleSectionUseCaseImpl from providers of an InlineProcessor and a Linkifier. The
 * constructor and create only keep the providers. get resolves both providers and hands the
 * results to newInstance, which calls the use case constructor.
 */
package co.renmetor.conversation.richmedia.usecase;

import co.renmetor.conversation.richmedia.Linkifier;
import co.renmetor.conversation.richmedia.processors.InlineProcessor;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SingleSectionUseCaseImpl_Factory implements Factory<SingleSectionUseCaseImpl> {
    private final Provider<InlineProcessor> inlineProcessorProvider;
    private final Provider<Linkifier> linkifierProvider;

    public SingleSectionUseCaseImpl_Factory(Provider<InlineProcessor> inlineProcessorProvider, Provider<Linkifier> linkifierProvider) {
        this.inlineProcessorProvider = inlineProcessorProvider;
        this.linkifierProvider = linkifierProvider;
    }

    @Override
    public SingleSectionUseCaseImpl get() {
        // Resolves both providers on every call, the inline processor first, and returns a new use
        // case each time.
        return newInstance(inlineProcessorProvider.get(), linkifierProvider.get());
    }

    public static SingleSectionUseCaseImpl_Factory create(Provider<InlineProcessor> inlineProcessorProvider, Provider<Linkifier> linkifierProvider) {
        return new SingleSectionUseCaseImpl_Factory(inlineProcessorProvider, linkifierProvider);
    }

    /**
     * Usable without providers. The constructor it calls passes both arguments to s.h before
     * storing them.
     */
    public static SingleSectionUseCaseImpl newInstance(InlineProcessor inlineProcessor, Linkifier linkifier) {
        return new SingleSectionUseCaseImpl(inlineProcessor, linkifier);
    }
}
