/*
 * Dagger module that maps each calling view-case interface to its implementation with @Binds, so
 * classes that inject the interface receive the matching Impl. The module is an interface with
 * only abstract methods, so none of its code runs; Dagger generates the wiring from the
 * annotations. Each Impl must itself be constructible by Dagger, for example through an @Inject
 * constructor, or the graph fails to compile. Bindings marked @AppScope give one shared instance
 * per scoped component, while unscoped ones create a new instance at every injection.
 */
package co.renmetor.calling.di

import co.renmetor.calling.callCenter.viewcase.CallCenterContactViewCase
import co.renmetor.calling.callCenter.viewcase.CallCenterContactViewCaseImpl
import co.renmetor.calling.callCenter.viewcase.HangupCallCenterCallViewCase
import co.renmetor.calling.callCenter.viewcase.HangupCallCenterCallViewCaseImpl
import co.renmetor.calling.callCenter.viewcase.ParticipantViewCase
import co.renmetor.calling.callCenter.viewcase.ParticipantViewCaseImpl
import co.renmetor.calling.callControls.view.viewCase.AddCallerControlViewCase
import co.renmetor.calling.callControls.view.viewCase.AddCallerControlViewCaseImpl
import co.renmetor.calling.callControls.view.viewCase.AudioControlViewCase
import co.renmetor.calling.callControls.view.viewCase.AudioControlViewCaseImpl
import co.renmetor.calling.callControls.view.viewCase.HoldControlViewCase
import co.renmetor.calling.callControls.view.viewCase.HoldControlViewCaseImpl
import co.renmetor.calling.callControls.view.viewCase.KeypadControlViewCase
import co.renmetor.calling.callControls.view.viewCase.KeypadControlViewCaseImpl
import co.renmetor.calling.callControls.view.viewCase.MoreControlViewCase
import co.renmetor.calling.callControls.view.viewCase.MoreControlViewCaseImpl
import co.renmetor.calling.callControls.view.viewCase.MuteControlViewCase
import co.renmetor.calling.callControls.view.viewCase.MuteControlViewCaseImpl
import co.renmetor.calling.callControls.view.viewCase.SwitchToCellOrHDControlViewCase
import co.renmetor.calling.callControls.view.viewCase.SwitchToCellOrHDControlViewCaseImpl
import co.renmetor.calling.callControls.view.viewCase.TransferControlViewCase
import co.renmetor.calling.callControls.view.viewCase.TransferControlViewCaseImpl
import co.renmetor.calling.presentation.viewcase.CallWakeLockViewCase
import co.renmetor.calling.presentation.viewcase.CallWakeLockViewCaseImpl
import co.renmetor.core.di.AppScope
import dagger.Binds
import dagger.Module

@Module
interface ViewCaseBindingModule {

    /**
     * Scoped, so every consumer in the AppScope component shares one CallCenterContactViewCaseImpl
     * and sees the same state.
     */
    @AppScope
    @Binds
    fun bindsCallCenterContactViewCase(callCenterViewCaseImpl: CallCenterContactViewCaseImpl): CallCenterContactViewCase

    /**
     * Unscoped, so each injection site gets its own ParticipantViewCaseImpl.
     */
    @Binds
    fun bindsParticipantViewCase(participantViewCase: ParticipantViewCaseImpl): ParticipantViewCase

    /**
     * Scoped like the contact view case, giving one shared hangup instance per AppScope component.
     */
    @AppScope
    @Binds
    fun bindsHangupCallCenterCallViewCase(participantViewCase: HangupCallCenterCallViewCaseImpl): HangupCallCenterCallViewCase

    /**
     * Scoped, so all users act through the same CallWakeLockViewCaseImpl instance rather than
     * separate copies.
     */
    @AppScope
    @Binds
    fun bindsCallWakeLockViewCase(viewCase: CallWakeLockViewCaseImpl): CallWakeLockViewCase

    /**
     * Every call-control binding from here to the end is unscoped, so each screen or view that
     * injects one receives a fresh instance.
     */
    @Binds
    fun bindsAudioControlViewCase(viewCase: AudioControlViewCaseImpl): AudioControlViewCase

    @Binds
    fun bindsTransferControlViewCase(viewCase: TransferControlViewCaseImpl): TransferControlViewCase

    @Binds
    fun bindsHoldControlViewCase(viewCase: HoldControlViewCaseImpl): HoldControlViewCase

    @Binds
    fun bindsAddCallerControlViewCase(viewCase: AddCallerControlViewCaseImpl): AddCallerControlViewCase

    @Binds
    fun bindsKeypadControlViewCase(viewCase: KeypadControlViewCaseImpl): KeypadControlViewCase

    @Binds
    fun bindsSwitchToCellOrHDControlViewCase(viewCase: SwitchToCellOrHDControlViewCaseImpl): SwitchToCellOrHDControlViewCase

    @Binds
    fun bindsMoreControlViewCase(viewCase: MoreControlViewCaseImpl): MoreControlViewCase

    @Binds
    fun bindsMuteControlViewCase(viewCase: MuteControlViewCaseImpl): MuteControlViewCase
}
