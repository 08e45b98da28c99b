package co.renmetor.conversation.util.mapper;

import android.content.res.Resources;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;

import rf.e_2;
import rf.i_2;

/**
 * Builds GetSmsBannerStateUseCaseImpl from four providers in one fixed order: contact repository,
 * experiment flag use case, Resources, user repository. That order must match the constructor.
 */
public final class GetSmsBannerStateUseCaseImpl_Factory implements e_2<GetSmsBannerStateUseCaseImpl> {
    private final i_2<ContactRepository> contactRepositoryProvider;
    private final i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;
    private final i_2<Resources> resourcesProvider;
    private final i_2<UserRepository> userRepositoryProvider;

    public GetSmsBannerStateUseCaseImpl_Factory(
            i_2<ContactRepository> contactRepositoryProvider,
            i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
            i_2<Resources> resourcesProvider,
            i_2<UserRepository> userRepositoryProvider) {
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
        this.resourcesProvider = resourcesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public GetSmsBannerStateUseCaseImpl get() {
        // Every provider is resolved before construction on each call. A failing provider prevents
        // the use case from being built at all.
        return newInstance(
                contactRepositoryProvider.get(),
                isTractorSupplyExperimentEnabledUseCaseProvider.get(),
                resourcesProvider.get(),
                userRepositoryProvider.get()
        );
    }

    public static GetSmsBannerStateUseCaseImpl_Factory create(
            i_2<ContactRepository> contactRepositoryProvider,
            i_2<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
            i_2<Resources> resourcesProvider,
            i_2<UserRepository> userRepositoryProvider) {
        return new GetSmsBannerStateUseCaseImpl_Factory(
                contactRepositoryProvider,
                isTractorSupplyExperimentEnabledUseCaseProvider,
                resourcesProvider,
                userRepositoryProvider
        );
    }

    /**
     * Static pass-through with no checks. The four parameter types all differ, so a swapped
     * argument is a compile error rather than a silent miswiring.
     */
    public static GetSmsBannerStateUseCaseImpl newInstance(
            ContactRepository contactRepository,
            IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase,
            Resources resources,
            UserRepository userRepository) {
        return new GetSmsBannerStateUseCaseImpl(
                contactRepository,
                isTractorSupplyExperimentEnabledUseCase,
                resources,
                userRepository
        );
    }
}
