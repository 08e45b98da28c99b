/*
 * Supplies CallCenterControlsViewModel to the Dagger graph. The constructor and create only store
 * the eleven providers, and nothing is resolved until get() runs. get() then pulls one value from
 * every provider and hands them to newInstance, which calls the view model's constructor with them
 * unchanged. The argument order has to match in the constructor, create, get, newInstance and the
 * view model's own parameter list.
 */
package co.renmetor.calling.callCenter.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import co.renmetor.calling.callCenter.useCase.ParticipantStateChangeUseCase;
import co.renmetor.calling.callCenter.viewcase.CallCenterContactViewCase;
import co.renmetor.calling.callCenter.viewcase.ParticipantViewCase;
import co.renmetor.calling.domain.usecase.CallCenterUseCase;
import co.renmetor.calling.domain.usecase.GetCallUseCase;
import co.renmetor.calling.domain.usecase.SelectedCallUseCase;
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.UserRepository;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * All eleven parameter types are distinct, so passing providers out of order in the constructor,
 * create or newInstance fails to compile rather than silently swapping dependencies.
 */
public final class CallCenterControlsViewModel_Factory implements Factory<CallCenterControlsViewModel> {
    private final Provider<AppLog> appLogProvider;

    private final Provider<CallingAnalytics> callingAnalyticsProvider;

    private final Provider<CallCenterContactViewCase> callCenterContactViewCaseProvider;

    private final Provider<ParticipantStateChangeUseCase> participantStateChangeUseCaseProvider;

    private final Provider<ParticipantViewCase> participantViewCaseProvider;

    private final Provider<CallCenterUseCase> callCenterUseCaseProvider;

    private final Provider<HangupUseCase> hangupUseCaseProvider;

    private final Provider<GetCallUseCase> getCallUseCaseProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Holds the provider for the CoroutineDispatcher dependency, which is passed through unchanged as the tenth
     * constructor argument.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<SelectedCallUseCase> selectedCallUseCaseProvider;

    /**
     * Stores each provider as given, with no null checks and without calling get(). A null
     * provider passed here only surfaces as a NullPointerException when get() reaches it.
     */
    public CallCenterControlsViewModel_Factory(Provider<AppLog> appLogProvider,
            Provider<CallingAnalytics> callingAnalyticsProvider,
            Provider<CallCenterContactViewCase> callCenterContactViewCaseProvider,
            Provider<ParticipantStateChangeUseCase> participantStateChangeUseCaseProvider,
            Provider<ParticipantViewCase> participantViewCaseProvider,
            Provider<CallCenterUseCase> callCenterUseCaseProvider,
            Provider<HangupUseCase> hangupUseCaseProvider,
            Provider<GetCallUseCase> getCallUseCaseProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<SelectedCallUseCase> selectedCallUseCaseProvider) {
        this.appLogProvider = appLogProvider;
        this.callingAnalyticsProvider = callingAnalyticsProvider;
        this.callCenterContactViewCaseProvider = callCenterContactViewCaseProvider;
        this.participantStateChangeUseCaseProvider = participantStateChangeUseCaseProvider;
        this.participantViewCaseProvider = participantViewCaseProvider;
        this.callCenterUseCaseProvider = callCenterUseCaseProvider;
        this.hangupUseCaseProvider = hangupUseCaseProvider;
        this.getCallUseCaseProvider = getCallUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.selectedCallUseCaseProvider = selectedCallUseCaseProvider;
    }

    /**
     * Each call builds a new CallCenterControlsViewModel. Whether the eleven dependencies inside
     * it are fresh or shared depends on how each Provider behaves, not on this factory.
     */
    @Override
    public CallCenterControlsViewModel get() {
        // Java evaluates the arguments left to right, so providers are queried in declaration
        // order. If one throws, the later providers are never called and no view model is built.
        // Values are passed on unchecked, so a provider returning null reaches the view model's
        // constructor as null.
        return newInstance(appLogProvider.get(), callingAnalyticsProvider.get(), callCenterContactViewCaseProvider.get(), participantStateChangeUseCaseProvider.get(), participantViewCaseProvider.get(), callCenterUseCaseProvider.get(), hangupUseCaseProvider.get(), getCallUseCaseProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get(), selectedCallUseCaseProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same eleven providers in the same order.
     */
    public static CallCenterControlsViewModel_Factory create(Provider<AppLog> appLogProvider,
            Provider<CallingAnalytics> callingAnalyticsProvider,
            Provider<CallCenterContactViewCase> callCenterContactViewCaseProvider,
            Provider<ParticipantStateChangeUseCase> participantStateChangeUseCaseProvider,
            Provider<ParticipantViewCase> participantViewCaseProvider,
            Provider<CallCenterUseCase> callCenterUseCaseProvider,
            Provider<HangupUseCase> hangupUseCaseProvider,
            Provider<GetCallUseCase> getCallUseCaseProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<SelectedCallUseCase> selectedCallUseCaseProvider) {
        return new CallCenterControlsViewModel_Factory(appLogProvider, callingAnalyticsProvider, callCenterContactViewCaseProvider, participantStateChangeUseCaseProvider, participantViewCaseProvider, callCenterUseCaseProvider, hangupUseCaseProvider, getCallUseCaseProvider, userRepositoryProvider, ioDispatcherProvider, selectedCallUseCaseProvider);
    }

    /**
     * Builds the view model directly from objects that are already resolved, skipping providers
     * entirely. get() funnels through here, so both paths construct the view model the same way.
     */
    public static CallCenterControlsViewModel newInstance(AppLog appLog,
            CallingAnalytics callingAnalytics, CallCenterContactViewCase callCenterContactViewCase,
            ParticipantStateChangeUseCase participantStateChangeUseCase,
            ParticipantViewCase participantViewCase, CallCenterUseCase callCenterUseCase,
            HangupUseCase hangupUseCase, GetCallUseCase getCallUseCase,
            UserRepository userRepository, CoroutineDispatcher ioDispatcher,
            SelectedCallUseCase selectedCallUseCase) {
        // Arguments go straight to the view model's constructor in parameter order. Adding or
        // reordering a dependency there requires the same change here, in get(), in create and in
        // the factory constructor.
        return new CallCenterControlsViewModel(appLog, callingAnalytics, callCenterContactViewCase, participantStateChangeUseCase, participantViewCase, callCenterUseCase, hangupUseCase, getCallUseCase, userRepository, ioDispatcher, selectedCallUseCase);
    }
}
