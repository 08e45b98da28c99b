/*
 * Maps each calling use case interface to its implementation, covering call actions and
 * call-center, parking, contact and telecom helpers. Most bindings are @AppScope, so one object
 * per interface serves the whole component, and any state it holds is shared by every screen and
 * service that injects it. The rest are unscoped and add no caching. Each implementation must be
 * an injectable subtype of its return type, and each interface may be bound only once across all
 * installed modules.
 */
package co.renmetor.calling.di

import co.renmetor.calling.CallControlUseCase
import co.renmetor.calling.callCenter.useCase.GroupLabelUseCase
import co.renmetor.calling.callCenter.useCase.GroupLabelUseCaseImpl
import co.renmetor.calling.callCenter.useCase.ParticipantStateChangeUseCase
import co.renmetor.calling.callCenter.useCase.ParticipantStateChangeUseCaseImpl
import co.renmetor.calling.callCenter.useCase.ParticipantStateUseCase
import co.renmetor.calling.callCenter.useCase.ParticipantStateUseCaseImpl
import co.renmetor.calling.data.CallControlUseCaseHandler
import co.renmetor.calling.domain.usecase.CallCenterUseCase
import co.renmetor.calling.domain.usecase.CallCenterUseCaseImpl
import co.renmetor.calling.domain.usecase.CallDisconnectHandler
import co.renmetor.calling.domain.usecase.CallDisconnectHandlerImpl
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCase
import co.renmetor.calling.domain.usecase.CallOperationInterruptionUseCaseImpl
import co.renmetor.calling.domain.usecase.CallParkingExperimentsUseCase
import co.renmetor.calling.domain.usecase.CallParkingExperimentsUseCaseImpl
import co.renmetor.calling.domain.usecase.CallStateUseCase
import co.renmetor.calling.domain.usecase.CallStateUseCaseImpl
import co.renmetor.calling.domain.usecase.CallsOnHoldUseCase
import co.renmetor.calling.domain.usecase.CallsOnHoldUseCaseImpl
import co.renmetor.calling.domain.usecase.ContactActiveCallUseCase
import co.renmetor.calling.domain.usecase.ContactActiveCallUseCaseImpl
import co.renmetor.calling.domain.usecase.ExecutivesUseCase
import co.renmetor.calling.domain.usecase.ExecutivesUseCaseImpl
import co.renmetor.calling.domain.usecase.GroupAsContactUseCase
import co.renmetor.calling.domain.usecase.GroupAsContactUseCaseImpl
import co.renmetor.calling.domain.usecase.ParkInGroupsUseCase
import co.renmetor.calling.domain.usecase.ParkInGroupsUseCaseImpl
import co.renmetor.calling.domain.usecase.SelectedCallUseCase
import co.renmetor.calling.domain.usecase.SelectedCallUseCaseImpl
import co.renmetor.calling.domain.usecase.UseCaseHandler
import co.renmetor.calling.domain.usecase.callactions.AcceptIncomingCallUseCase
import co.renmetor.calling.domain.usecase.callactions.AcceptIncomingCallUseCaseImpl
import co.renmetor.calling.domain.usecase.callactions.GetContactUseCase
import co.renmetor.calling.domain.usecase.callactions.GetContactUseCaseImpl
import co.renmetor.calling.domain.usecase.callactions.HangupUseCase
import co.renmetor.calling.domain.usecase.callactions.HangupUseCaseImpl
import co.renmetor.calling.domain.usecase.callactions.HoldCallUseCase
import co.renmetor.calling.domain.usecase.callactions.HoldCallUseCaseImpl
import co.renmetor.calling.domain.usecase.callactions.MuteUserUseCase
import co.renmetor.calling.domain.usecase.callactions.MuteUserUseCaseImpl
import co.renmetor.calling.domain.usecase.callactions.PlaceCallUseCase
import co.renmetor.calling.domain.usecase.callactions.PlaceCallUseCaseImpl
import co.renmetor.calling.domain.usecase.callactions.RejectIncomingCallUseCase
import co.renmetor.calling.domain.usecase.callactions.RejectIncomingCallUseCaseImpl
import co.renmetor.calling.domain.usecase.callactions.SwitchToDeviceUseCase
import co.renmetor.calling.domain.usecase.callactions.SwitchToDeviceUseCaseImpl
import co.renmetor.calling.domain.usecase.callactions.SwitchToHdUseCase
import co.renmetor.calling.domain.usecase.callactions.SwitchToHdUseCaseImpl
import co.renmetor.calling.domain.usecase.callactions.UpdateLocalCallStateUseCase
import co.renmetor.calling.domain.usecase.callactions.UpdateLocalCallStateUseCaseImpl
import co.renmetor.calling.telecom.TelecomAudioUseCase
import co.renmetor.calling.telecom.TelecomAudioUseCaseImpl
import co.renmetor.calling.telecom.TelecomCreationUseCase
import co.renmetor.calling.telecom.TelecomCreationUseCaseImpl
import co.renmetor.core.di.AppScope
import dagger.Binds
import dagger.Module

@Module
internal interface UseCaseBindingModule {
    /**
     * The first six bindings, through hang up, are unscoped. Each request resolves through the
     * implementation's own binding, so this module does not make consumers share one object.
     */
    @Binds
    fun bindsCallingExperiments(
        useCase: CallParkingExperimentsUseCaseImpl
    ): CallParkingExperimentsUseCase

    @Binds
    fun bindsCallsOnHoldUseCase(
        usecase: CallsOnHoldUseCaseImpl
    ): CallsOnHoldUseCase

    @Binds
    fun bindsExecutivesUseCase(
        useCase: ExecutivesUseCaseImpl
    ): ExecutivesUseCase

    @Binds
    fun bindsParInDepartmentsUseCase(
        useCase: ParkInGroupsUseCaseImpl
    ): ParkInGroupsUseCase

    @Binds
    fun bindsCallOperationInterruptedUseCase(
        usecase: CallOperationInterruptionUseCaseImpl
    ): CallOperationInterruptionUseCase

    @Binds
    fun bindsHangupUseCase(hangupUseCase: HangupUseCaseImpl): HangupUseCase

    /**
     * Scoped, so every consumer in the component gets the same PlaceCallUseCase object.
     */
    @AppScope
    @Binds
    fun bindsPlaceCallUseCase(useCase: PlaceCallUseCaseImpl): PlaceCallUseCase

    @Binds
    fun bindsGetContactUseCase(useCase: GetContactUseCaseImpl): GetContactUseCase

    /**
     * GroupAsContactUseCase is unscoped, as are GetContactUseCase and ContactActiveCallUseCase, so
     * these contact lookups get no caching at this level.
     */
    @Binds
    fun bindsGroupAsContactUseCase(converter: GroupAsContactUseCaseImpl): GroupAsContactUseCase

    /**
     * Both telecom use cases are scoped, so audio handling and telecom creation each go through
     * one object per component.
     */
    @AppScope
    @Binds
    fun bindsTelecomAudioUseCase(useCase: TelecomAudioUseCaseImpl): TelecomAudioUseCase

    @Binds
    fun bindsContactActiveCallUseCase(useCase: ContactActiveCallUseCaseImpl): ContactActiveCallUseCase

    @AppScope
    @Binds
    fun bindsTelecomCreationUseCase(useCase: TelecomCreationUseCaseImpl): TelecomCreationUseCase

    /**
     * The local call state and selected call use cases are also scoped, so each keeps one object
     * per component for every screen and service.
     */
    @AppScope
    @Binds
    fun bindsUpdateLocalCallStateUseCase(
        useCase: UpdateLocalCallStateUseCaseImpl
    ): UpdateLocalCallStateUseCase

    @AppScope
    @Binds
    fun bindsSelectedCallUseCase(useCase: SelectedCallUseCaseImpl): SelectedCallUseCase

    /**
     * The key includes the CallControlUseCase type argument, so only a request for exactly
     * UseCaseHandler of CallControlUseCase resolves here. The handler is unscoped.
     */
    @Binds
    fun bindsCallControlUseCaseHandler(
        handler: CallControlUseCaseHandler
    ): UseCaseHandler<CallControlUseCase>

    @AppScope
    @Binds
    fun bindsHoldCallUseCase(useCase: HoldCallUseCaseImpl): HoldCallUseCase

    @AppScope
    @Binds
    fun bindsMuteUserUseCase(useCase: MuteUserUseCaseImpl): MuteUserUseCase

    @AppScope
    @Binds
    fun bindsSwitchToDeviceUseCaseImpl(useCase: SwitchToDeviceUseCaseImpl): SwitchToDeviceUseCase

    @AppScope
    @Binds
    fun bindsAcceptIncomingCallUseCase(useCase: AcceptIncomingCallUseCaseImpl): AcceptIncomingCallUseCase

    @AppScope
    @Binds
    fun bindsRejectIncomingCallUseCase(useCase: RejectIncomingCallUseCaseImpl): RejectIncomingCallUseCase

    /**
     * ParticipantStateUseCase and ParticipantStateChangeUseCase are separate keys with separate
     * implementation classes, so reading and changing participant state go through two distinct
     * scoped objects.
     */
    @AppScope
    @Binds
    fun bindsParticipantStateUseCase(
        useCase: ParticipantStateUseCaseImpl
    ): ParticipantStateUseCase

    @AppScope
    @Binds
    fun bindsParticipantChangeStateUseCase(
        useCase: ParticipantStateChangeUseCaseImpl
    ): ParticipantStateChangeUseCase

    @AppScope
    @Binds
    fun bindsCallCenterUseCase(
        useCase: CallCenterUseCaseImpl
    ): CallCenterUseCase

    @AppScope
    @Binds
    fun bindsGroupLabelUseCase(useCase: GroupLabelUseCaseImpl): GroupLabelUseCase

    @AppScope
    @Binds
    fun bindsCallDisconnectionUseCase(handler: CallDisconnectHandlerImpl): CallDisconnectHandler

    @AppScope
    @Binds
    fun bindsSwitchToHdUseCase(
        switchToHdUseCase: SwitchToHdUseCaseImpl
    ): SwitchToHdUseCase

    @AppScope
    @Binds
    fun bindsCallLocalStateUseCase(
        useCase: CallStateUseCaseImpl,
    ): CallStateUseCase
}
