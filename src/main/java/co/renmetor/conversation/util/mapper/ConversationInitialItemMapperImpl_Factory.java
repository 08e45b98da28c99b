package co.renmetor.conversation.util.mapper;

import android.content.res.Resources;

import co.renmetor.conversation.usecase.GetLinkInfoUseCase;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.core.util.format.RawNumberFormatter;

import rf.e_2;
import rf.i_2;

/**
 * Builds ConversationInitialItemMapperImpl from five providers. Fields, constructor, create and
 * newInstance all list them in the same order, with Resources last. Keep that order in step with
 * the mapper's constructor when adding a dependency.
 */
public final class ConversationInitialItemMapperImpl_Factory implements e_2<ConversationInitialItemMapperImpl> {
    private final i_2<ContactRepository> contactRepositoryProvider;
    private final i_2<GetLinkInfoUseCase> getLinkInfoUseCaseProvider;
    private final i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;
    private final i_2<RawNumberFormatter> rawNumberFormatterProvider;
    private final i_2<Resources> resourcesProvider;

    public ConversationInitialItemMapperImpl_Factory(
            i_2<ContactRepository> contactRepositoryProvider,
            i_2<GetLinkInfoUseCase> getLinkInfoUseCaseProvider,
            i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
            i_2<RawNumberFormatter> rawNumberFormatterProvider,
            i_2<Resources> resourcesProvider) {
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.getLinkInfoUseCaseProvider = getLinkInfoUseCaseProvider;
        this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
        this.rawNumberFormatterProvider = rawNumberFormatterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ConversationInitialItemMapperImpl get() {
        // Each call resolves all five providers in the listed order. Any side effect or failure in
        // a provider happens before the mapper exists.
        return newInstance(
                contactRepositoryProvider.get(),
                getLinkInfoUseCaseProvider.get(),
                isTractorSupplyExperimentEnabledUseCaseProvider.get(),
                rawNumberFormatterProvider.get(),
                resourcesProvider.get()
        );
    }

    public static ConversationInitialItemMapperImpl_Factory create(
            i_2<ContactRepository> contactRepositoryProvider,
            i_2<GetLinkInfoUseCase> getLinkInfoUseCaseProvider,
            i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
            i_2<RawNumberFormatter> rawNumberFormatterProvider,
            i_2<Resources> resourcesProvider) {
        return new ConversationInitialItemMapperImpl_Factory(
                contactRepositoryProvider,
                getLinkInfoUseCaseProvider,
                isTractorSupplyExperimentEnabledUseCaseProvider,
                rawNumberFormatterProvider,
                resourcesProvider
        );
    }

    /**
     * Plain pass-through. The five types are distinct, so a misordered argument fails to compile
     * rather than passing the wrong dependency.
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
