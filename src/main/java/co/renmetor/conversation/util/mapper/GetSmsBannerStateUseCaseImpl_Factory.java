/*
 * Builds GetSmsBannerStateUseCaseImpl objects for Dagger from providers of a ContactRepository, a
 * use case, Android Resources and a UserRepository. The constructor and create() only keep the
 * providers. get() resolves all four, left to right, and passes them to newInstance(), which alone
 * calls the use case's constructor. Because the four types differ, a mismatch with that
 * constructor's parameter order fails to compile. Any change to its parameters needs matching
 * edits in each member here.
 */
package co.renmetor.conversation.util.mapper;

import android.content.res.Resources;

import com.garbeno.core.domain.repository.ContactRepository;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSmsBannerStateUseCaseImpl_Factory implements Factory<GetSmsBannerStateUseCaseImpl> {
    private final Provider<ContactRepository> contactRepositoryProvider;
    private final Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * No provider is called or null-checked here, so building the factory cannot fail on a missing
     * dependency. That failure shows up on the first get().
     */
    public GetSmsBannerStateUseCaseImpl_Factory(
            Provider<ContactRepository> contactRepositoryProvider,
            Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
            Provider<Resources> resourcesProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.contactRepositoryProvider = contactRepositoryProvider;
        this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
        this.resourcesProvider = resourcesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public GetSmsBannerStateUseCaseImpl get() {
        // If a provider throws, the providers after it are not asked, and the exception leaves
        // get() without a use case being built.
        return newInstance(
                contactRepositoryProvider.get(),
                isTractorSupplyExperimentEnabledUseCaseProvider.get(),
                resourcesProvider.get(),
                userRepositoryProvider.get()
        );
    }

    public static GetSmsBannerStateUseCaseImpl_Factory create(
            Provider<ContactRepository> contactRepositoryProvider,
            Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
            Provider<Resources> resourcesProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new GetSmsBannerStateUseCaseImpl_Factory(
                contactRepositoryProvider,
                isTractorSupplyExperimentEnabledUseCaseProvider,
                resourcesProvider,
                userRepositoryProvider
        );
    }

    /**
     * Direct construction path for callers that already hold all four dependencies.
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
