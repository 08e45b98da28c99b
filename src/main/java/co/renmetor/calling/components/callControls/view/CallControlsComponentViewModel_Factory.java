/*
 * Supplies CallControlsComponentViewModel to the Dagger graph. The constructor and create only
 * keep the fifteen providers. get() resolves every one of them, in declaration order, on each call
 * and passes the results to newInstance, which forwards them unchanged to the view model's
 * constructor. The stored providers are the only state that persists between calls, and nothing is
 * cached here. Each get() therefore yields a separate view model whose dependencies are as shared
 * or as fresh as their providers make them.
 */
package co.renmetor.calling.components.callControls.view;

import kotlinx.coroutines.CoroutineScope;

import co.renmetor.calling.components.callControls.view.viewCase.AddCallerControlViewCase;
import co.renmetor.calling.components.callControls.view.viewCase.AudioControlViewCase;
import co.renmetor.calling.components.callControls.view.viewCase.HoldControlViewCase;
import co.renmetor.calling.components.callControls.view.viewCase.KeypadControlViewCase;
import co.renmetor.calling.components.callControls.view.viewCase.MergeCallControlViewCase;
import co.renmetor.calling.components.callControls.view.viewCase.MoreControlViewCase;
import co.renmetor.calling.components.callControls.view.viewCase.MuteControlViewCase;
import co.renmetor.calling.components.callControls.view.viewCase.ParkToMainlineControlViewCase;
import co.renmetor.calling.components.callControls.view.viewCase.SwitchToCellOrHDControlViewCase;
import co.renmetor.calling.components.callControls.view.viewCase.TransferControlViewCase;

import com.garbeno.callanalytics.CallingAnalytics;
import com.garbeno.core.domain.repository.ActiveCallRepository;
import com.garbeno.core.domain.usecase.IsTractorSupplyExperimentEnabledUseCase;
import com.garbeno.logging.AppLog;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds CallControlsComponentViewModel from fifteen providers: one per control view case, plus
 * logging, analytics, the active-call repository, CoroutineScope and an experiment flag. All parameter types
 * are distinct, so a mismatch in order across the constructor, create and newInstance fails to
 * compile instead of swapping dependencies.
 */
public final class CallControlsComponentViewModel_Factory implements Factory<CallControlsComponentViewModel> {
    private final Provider<AppLog> appLogProvider;

    private final Provider<AddCallerControlViewCase> addCallerControlViewCaseProvider;

    private final Provider<CallingAnalytics> callingAnalyticsProvider;

    /**
     * The active-call repository sits fourth, between analytics and the audio control view case,
     * rather than next to the other dependencies that are not view cases. That exact position must
     * be kept in every parameter list and call in this class.
     */
    private final Provider<ActiveCallRepository> activeCallRepositoryProvider;

    private final Provider<AudioControlViewCase> audioControlViewCaseProvider;

    private final Provider<HoldControlViewCase> holdControlViewCaseProvider;

    private final Provider<KeypadControlViewCase> keypadControlViewCaseProvider;

    private final Provider<MergeCallControlViewCase> mergeCallControlViewCaseProvider;

    private final Provider<MoreControlViewCase> moreControlViewCaseProvider;

    private final Provider<MuteControlViewCase> muteControlViewCaseProvider;

    private final Provider<ParkToMainlineControlViewCase> parkToMainlineControlViewCaseProvider;

    private final Provider<SwitchToCellOrHDControlViewCase> switchToCellOrHDControlViewCaseProvider;

    private final Provider<TransferControlViewCase> transferControlViewCaseProvider;

    /**
     * Holds the provider for the CoroutineScope dependency, which is passed on as the fourteenth constructor
     * argument.
     */
    private final Provider<CoroutineScope> externalScopeProvider;

    /**
     * Provider for the experiment-check use case. It is the last argument everywhere, so get()
     * resolves it only after the CoroutineScope has been obtained.
     */
    private final Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider;

    /**
     * Stores each provider as passed, without null checks and without calling get(). Building this
     * factory therefore never triggers construction of any dependency, and a null provider fails
     * only when get() reaches it.
     */
    public CallControlsComponentViewModel_Factory(Provider<AppLog> appLogProvider,
            Provider<AddCallerControlViewCase> addCallerControlViewCaseProvider,
            Provider<CallingAnalytics> callingAnalyticsProvider,
            Provider<ActiveCallRepository> activeCallRepositoryProvider,
            Provider<AudioControlViewCase> audioControlViewCaseProvider,
            Provider<HoldControlViewCase> holdControlViewCaseProvider,
            Provider<KeypadControlViewCase> keypadControlViewCaseProvider,
            Provider<MergeCallControlViewCase> mergeCallControlViewCaseProvider,
            Provider<MoreControlViewCase> moreControlViewCaseProvider,
            Provider<MuteControlViewCase> muteControlViewCaseProvider,
            Provider<ParkToMainlineControlViewCase> parkToMainlineControlViewCaseProvider,
            Provider<SwitchToCellOrHDControlViewCase> switchToCellOrHDControlViewCaseProvider,
            Provider<TransferControlViewCase> transferControlViewCaseProvider,
            Provider<CoroutineScope> externalScopeProvider,
            Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider) {
        // Each final field is set exactly once here from the parameter of the same name, so the
        // factory's providers cannot change after construction.
        this.appLogProvider = appLogProvider;
        this.addCallerControlViewCaseProvider = addCallerControlViewCaseProvider;
        this.callingAnalyticsProvider = callingAnalyticsProvider;
        this.activeCallRepositoryProvider = activeCallRepositoryProvider;
        this.audioControlViewCaseProvider = audioControlViewCaseProvider;
        this.holdControlViewCaseProvider = holdControlViewCaseProvider;
        this.keypadControlViewCaseProvider = keypadControlViewCaseProvider;
        this.mergeCallControlViewCaseProvider = mergeCallControlViewCaseProvider;
        this.moreControlViewCaseProvider = moreControlViewCaseProvider;
        this.muteControlViewCaseProvider = muteControlViewCaseProvider;
        this.parkToMainlineControlViewCaseProvider = parkToMainlineControlViewCaseProvider;
        this.switchToCellOrHDControlViewCaseProvider = switchToCellOrHDControlViewCaseProvider;
        this.transferControlViewCaseProvider = transferControlViewCaseProvider;
        this.externalScopeProvider = externalScopeProvider;
        this.isTractorSupplyExperimentEnabledUseCaseProvider = isTractorSupplyExperimentEnabledUseCaseProvider;
    }

    /**
     * Constructs a new CallControlsComponentViewModel on every call and keeps no reference to it.
     * Two calls return two distinct instances even if every provider hands back the same objects.
     */
    @Override
    public CallControlsComponentViewModel get() {
        // Provider calls are evaluated left to right, from the logger through the control view
        // cases to the experiment-check use case. If any provider throws, the ones after it are
        // never queried and no view model is created. Results are forwarded exactly as returned,
        // including null, because nothing here inspects them.
        return newInstance(appLogProvider.get(), addCallerControlViewCaseProvider.get(), callingAnalyticsProvider.get(), activeCallRepositoryProvider.get(), audioControlViewCaseProvider.get(), holdControlViewCaseProvider.get(), keypadControlViewCaseProvider.get(), mergeCallControlViewCaseProvider.get(), moreControlViewCaseProvider.get(), muteControlViewCaseProvider.get(), parkToMainlineControlViewCaseProvider.get(), switchToCellOrHDControlViewCaseProvider.get(), transferControlViewCaseProvider.get(), externalScopeProvider.get(), isTractorSupplyExperimentEnabledUseCaseProvider.get());
    }

    /**
     * Static equivalent of the constructor with the identical fifteen-parameter list. It adds no
     * validation or caching of its own.
     */
    public static CallControlsComponentViewModel_Factory create(Provider<AppLog> appLogProvider,
            Provider<AddCallerControlViewCase> addCallerControlViewCaseProvider,
            Provider<CallingAnalytics> callingAnalyticsProvider,
            Provider<ActiveCallRepository> activeCallRepositoryProvider,
            Provider<AudioControlViewCase> audioControlViewCaseProvider,
            Provider<HoldControlViewCase> holdControlViewCaseProvider,
            Provider<KeypadControlViewCase> keypadControlViewCaseProvider,
            Provider<MergeCallControlViewCase> mergeCallControlViewCaseProvider,
            Provider<MoreControlViewCase> moreControlViewCaseProvider,
            Provider<MuteControlViewCase> muteControlViewCaseProvider,
            Provider<ParkToMainlineControlViewCase> parkToMainlineControlViewCaseProvider,
            Provider<SwitchToCellOrHDControlViewCase> switchToCellOrHDControlViewCaseProvider,
            Provider<TransferControlViewCase> transferControlViewCaseProvider,
            Provider<CoroutineScope> externalScopeProvider,
            Provider<IsTractorSupplyExperimentEnabledUseCase> isTractorSupplyExperimentEnabledUseCaseProvider) {
        return new CallControlsComponentViewModel_Factory(appLogProvider, addCallerControlViewCaseProvider, callingAnalyticsProvider, activeCallRepositoryProvider, audioControlViewCaseProvider, holdControlViewCaseProvider, keypadControlViewCaseProvider, mergeCallControlViewCaseProvider, moreControlViewCaseProvider, muteControlViewCaseProvider, parkToMainlineControlViewCaseProvider, switchToCellOrHDControlViewCaseProvider, transferControlViewCaseProvider, externalScopeProvider, isTractorSupplyExperimentEnabledUseCaseProvider);
    }

    /**
     * Constructs the view model from objects that are already resolved, bypassing providers.
     * Because get() delegates here, any change to how construction happens in this method applies
     * to both paths.
     */
    public static CallControlsComponentViewModel newInstance(AppLog appLog,
            AddCallerControlViewCase addCallerControlViewCase,
            CallingAnalytics callingAnalytics, ActiveCallRepository activeCallRepository,
            AudioControlViewCase audioControlViewCase, HoldControlViewCase holdControlViewCase,
            KeypadControlViewCase keypadControlViewCase,
            MergeCallControlViewCase mergeCallControlViewCase,
            MoreControlViewCase moreControlViewCase, MuteControlViewCase muteControlViewCase,
            ParkToMainlineControlViewCase parkToMainlineControlViewCase,
            SwitchToCellOrHDControlViewCase switchToCellOrHDControlViewCase,
            TransferControlViewCase transferControlViewCase, CoroutineScope externalScope,
            IsTractorSupplyExperimentEnabledUseCase isTractorSupplyExperimentEnabledUseCase) {
        // Forwards all fifteen arguments unchanged and in parameter order. Adding a dependency to
        // the view model means extending this call, newInstance's parameters, get(), create, the
        // constructor and a new provider field together.
        return new CallControlsComponentViewModel(appLog, addCallerControlViewCase, callingAnalytics, activeCallRepository, audioControlViewCase, holdControlViewCase, keypadControlViewCase, mergeCallControlViewCase, moreControlViewCase, muteControlViewCase, parkToMainlineControlViewCase, switchToCellOrHDControlViewCase, transferControlViewCase, externalScope, isTractorSupplyExperimentEnabledUseCase);
    }
}
