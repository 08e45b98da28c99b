/*
 * Builds CallRatingNotifierImpl from three providers: the log, the experiment-check use case and
 * the user repository. The constructor and create only store the providers. get() resolves all
 * three on each call and passes them through newInstance to the notifier's constructor, in the
 * same order everywhere.
 */
package co.renmetor.calling.callrating;

import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallRatingNotifierImpl_Factory implements Factory<CallRatingNotifierImpl> {
    private final Provider<AppLog> appLogProvider;

    private final Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public CallRatingNotifierImpl_Factory(Provider<AppLog> appLogProvider,
            Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
            Provider<UserRepository> userRepositoryProvider) {
        this.appLogProvider = appLogProvider;
        this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Returns a new notifier on every call. Providers are asked in argument order, and an
     * exception from one stops the remaining providers and the construction.
     */
    @Override
    public CallRatingNotifierImpl get() {
        return newInstance(appLogProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get(), userRepositoryProvider.get());
    }

    public static CallRatingNotifierImpl_Factory create(Provider<AppLog> appLogProvider,
            Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new CallRatingNotifierImpl_Factory(appLogProvider, isTractorSupplyExperimentEnabledUseCaseProvider, userRepositoryProvider);
    }

    /**
     * Lets callers that already hold the three objects build the notifier without providers; get()
     * also ends here.
     */
    public static CallRatingNotifierImpl newInstance(AppLog appLog,
            IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase,
            UserRepository userRepository) {
        return new CallRatingNotifierImpl(appLog, isTractorSupplyExperimentEnabledUseCase, userRepository);
    }
}
