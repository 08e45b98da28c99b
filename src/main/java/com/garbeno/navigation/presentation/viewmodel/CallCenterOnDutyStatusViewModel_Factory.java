/*
 * Dagger factory for CallCenterOnDutyStatusViewModel holding four providers: the single-status use
 * case, the status-list use case, an M value and the set-on-duty use case. create and the
 * constructor take them in that order. On each call, get() resolves every provider and passes the
 * results to newInstance, which forwards them unchanged to the view model constructor, so each
 * get() yields a new view model.
 */
package com.garbeno.navigation.presentation.viewmodel;

import com.garbeno.navigation.domain.usecase.GetCallCenterOnDutyStatusUseCase;
import com.garbeno.navigation.domain.usecase.GetCallCenterOnDutyStatusesUseCase;
import com.garbeno.navigation.domain.usecase.SetOnDutyUseCase;

import dagger.internal.Factory;
import javax.inject.Provider;
import sdk.pendo.io.wk.M;

public final class CallCenterOnDutyStatusViewModel_Factory implements Factory<CallCenterOnDutyStatusViewModel> {
    /**
     * The fields are declared in a different order from the constructor parameters; only the
     * constructor order, mirrored in create, newInstance and get, matters to callers.
     */
    private final Provider<M> dispatcherProvider;
    private final Provider<GetCallCenterOnDutyStatusUseCase> getOnDutyStatusUseCaseProvider;
    private final Provider<GetCallCenterOnDutyStatusesUseCase> getOnDutyStatusesUseCaseProvider;
    private final Provider<SetOnDutyUseCase> setOnDutyUseCaseProvider;

    public CallCenterOnDutyStatusViewModel_Factory(Provider<GetCallCenterOnDutyStatusUseCase> getOnDutyStatusUseCaseProvider, Provider<GetCallCenterOnDutyStatusesUseCase> getOnDutyStatusesUseCaseProvider, Provider<M> dispatcherProvider, Provider<SetOnDutyUseCase> setOnDutyUseCaseProvider) {
        this.getOnDutyStatusUseCaseProvider = getOnDutyStatusUseCaseProvider;
        this.getOnDutyStatusesUseCaseProvider = getOnDutyStatusesUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.setOnDutyUseCaseProvider = setOnDutyUseCaseProvider;
    }

    public static CallCenterOnDutyStatusViewModel_Factory create(Provider<GetCallCenterOnDutyStatusUseCase> getOnDutyStatusUseCaseProvider, Provider<GetCallCenterOnDutyStatusesUseCase> getOnDutyStatusesUseCaseProvider, Provider<M> dispatcherProvider, Provider<SetOnDutyUseCase> setOnDutyUseCaseProvider) {
        return new CallCenterOnDutyStatusViewModel_Factory(getOnDutyStatusUseCaseProvider, getOnDutyStatusesUseCaseProvider, dispatcherProvider, setOnDutyUseCaseProvider);
    }

    public static CallCenterOnDutyStatusViewModel newInstance(GetCallCenterOnDutyStatusUseCase getCallCenterOnDutyStatusUseCase, GetCallCenterOnDutyStatusesUseCase getCallCenterOnDutyStatusesUseCase, M dispatcher, SetOnDutyUseCase setOnDutyUseCase) {
        return new CallCenterOnDutyStatusViewModel(getCallCenterOnDutyStatusUseCase, getCallCenterOnDutyStatusesUseCase, dispatcher, setOnDutyUseCase);
    }

    @Override
    public CallCenterOnDutyStatusViewModel get() {
        // The argument order must line up with the view model constructor; the two use-case
        // interfaces differ in type, so mixing them up would fail to compile.
        return newInstance(this.getOnDutyStatusUseCaseProvider.get(), this.getOnDutyStatusesUseCaseProvider.get(), this.dispatcherProvider.get(), this.setOnDutyUseCaseProvider.get());
    }
}
