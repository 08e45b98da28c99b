/*
 * Builds ConversationInitialItemMapperImpl objects for Dagger from five dependency providers: a
 * ContactRepository, a GetLinkInfoUseCase, a further use case, a RawNumberFormatter and Android
 * Resources. Nothing is resolved when the factory is built. get() asks each provider once per call
 * and passes the results to newInstance(), the only place the mapper's constructor is called. The
 * five types all differ, so the compiler rejects any order that does not match the constructor.
 * Adding or removing a dependency means editing the fields, constructor, create(), get() and
 * newInstance() together.
 */
package co.renmetor.conversation.util.mapper;

import android.content.res.Resources;

import co.renmetor.conversation.usecase.GetLinkInfoUseCase;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.core.util.format.RawNumberFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConversationInitialItemMapperImpl_Factory implements Factory<ConversationInitialItemMapperImpl> {
    private final Provider<ContactRepository> contactRepositoryProvider;
    private final Provider<GetLinkInfoUseCase> getLinkInfoUseCaseProvider;
    private final Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;
    private final Provider<RawNumberFormatter> rawNumberFormatterProvider;
    private final Provider<Resources> resourcesProvider;

    /**
     * Stores the providers as given, with no null check. A null provider fails only when get()
     * dereferences it.
     */
    public ConversationInitialItemMapperImpl_Factory(
            Provider<ContactRepository> contactRepositoryProvider,
            Provider<GetLinkInfoUseCase> getLinkInfoUseCaseProvider,
            Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
            Provider<RawNumberFormatter> rawNumberFormatterProvider,
            Provider<Resources> resourcesProvider) {
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.getLinkInfoUseCaseProvider = getLinkInfoUseCaseProvider;
        this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
        this.rawNumberFormatterProvider = rawNumberFormatterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ConversationInitialItemMapperImpl get() {
        // Every call builds a new mapper and asks every provider again. Mappers share state only
        // if a provider returns the same object each time.
        return newInstance(
                contactRepositoryProvider.get(),
                getLinkInfoUseCaseProvider.get(),
                isTractorSupplyExperimentEnabledUseCaseProvider.get(),
                rawNumberFormatterProvider.get(),
                resourcesProvider.get()
        );
    }

    /**
     * Static equivalent of the constructor, with its parameters in the same order.
     */
    public static ConversationInitialItemMapperImpl_Factory create(
            Provider<ContactRepository> contactRepositoryProvider,
            Provider<GetLinkInfoUseCase> getLinkInfoUseCaseProvider,
            Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
            Provider<RawNumberFormatter> rawNumberFormatterProvider,
            Provider<Resources> resourcesProvider) {
        return new ConversationInitialItemMapperImpl_Factory(
                contactRepositoryProvider,
                getLinkInfoUseCaseProvider,
                isTractorSupplyExperimentEnabledUseCaseProvider,
                rawNumberFormatterProvider,
                resourcesProvider
        );
    }

    /**
     * Skips the providers entirely. This is useful where the five dependencies are already built,
     * for example a test passing fakes.
     */
    public static ConversationInitialItemMapperImpl newInstance(
            ContactRepository contactRepository,
            GetLinkInfoUseCase getLinkInfoUseCase,
            IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase,
            RawNumberFormatter rawNumberFormatter,
            Resources resources) {
        return new ConversationInitialItemMapperImpl(
                contactRepository,
                getLinkInfoUseCase,
                isTractorSupplyExperimentEnabledUseCase,
                rawNumberFormatter,
                resources
        );
    }
}
