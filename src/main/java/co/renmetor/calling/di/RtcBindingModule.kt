/*
 * Binds the core RTC interfaces to their implementations in this module.
 * SwitchLegRTCLegConnectionLegConnectionStateImpl backs three keys, a getter, a setter and an id
 * maintainer, each scoped with @AppScope. The wrapper, provider and DTMF controller bindings are
 * unscoped.
 */
package co.renmetor.calling.di

import co.renmetor.calling.domain.repository.RtcWrapperImpl
import co.renmetor.calling.rtc.RtcDtmfController
import co.renmetor.calling.rtc.SwitchLegRTCLegConnectionLegConnectionStateImpl
import co.renmetor.calling.rtc.SwitchRTCLegConnectionStateGetter
import co.renmetor.calling.rtc.SwitchRTCLegConnectionStateSetter
import co.renmetor.calling.rtc.SwitchRTCLegIdMaintainer
import co.renmetor.calling.rtc.SwitchRtcProviderImpl
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.repository.DtmfController
import co.renmetor.core.domain.repository.RtcWrapper
import co.renmetor.core.domain.repository.SwitchRtcProvider
import dagger.Binds
import dagger.Module

@Module
internal interface RtcBindingModule {
    /**
     * Scoping is per key: repeated requests for the getter return one object within the component,
     * and the same holds separately for the setter and for the id maintainer.
     */
    @AppScope
    @Binds
    fun bindsSwitchRTCStateProvider(
        binds: SwitchLegRTCLegConnectionLegConnectionStateImpl,
    ): SwitchRTCLegConnectionStateGetter

    @Binds
    fun bindsSwitchRtcProvider(
        provider: SwitchRtcProviderImpl,
    ): SwitchRtcProvider

    @Binds
    fun bindsRtcWrapper(
        wrapper: RtcWrapperImpl,
    ): RtcWrapper

    @Binds
    fun bindsDtmfController(
        controller: RtcDtmfController,
    ): DtmfController

    @AppScope
    @Binds
    fun bindsSwitchRtcStateSetter(
        binds: SwitchLegRTCLegConnectionLegConnectionStateImpl,
    ): SwitchRTCLegConnectionStateSetter

    @AppScope
    @Binds
    fun bindsSwitchRTCUUIDProvider(
        binds: SwitchLegRTCLegConnectionLegConnectionStateImpl,
    ): SwitchRTCLegIdMaintainer
}
