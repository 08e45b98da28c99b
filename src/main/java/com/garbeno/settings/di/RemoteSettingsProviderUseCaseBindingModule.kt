/*
 * Maps each remote settings use-case interface to its Impl class. These cover the blocked, group,
 * office main line and primary number caller ID lookups, plus the SMS forwarding check. None of
 * these bindings is scoped, so instance sharing follows whatever scope the Impl classes declare.
 * To add a use case, add its imports and one @Binds method here. If a requested binding is
 * missing, Dagger reports it when the component is compiled, not at runtime.
 */
package com.garbeno.settings.di

import com.garbeno.settings.provider.remote.domain.GetBlockedCallerIdUseCase
import com.garbeno.settings.provider.remote.domain.GetBlockedCallerIdUseCaseImpl
import com.garbeno.settings.provider.remote.domain.GetGroupCallerIdsUseCase
import com.garbeno.settings.provider.remote.domain.GetGroupCallerIdsUseCaseImpl
import com.garbeno.settings.provider.remote.domain.GetOfficeMainLineCallerIdUseCase
import com.garbeno.settings.provider.remote.domain.GetOfficeMainLineCallerIdUseCaseImpl
import com.garbeno.settings.provider.remote.domain.GetPrimaryNumberCallerIdUseCase
import com.garbeno.settings.provider.remote.domain.GetPrimaryNumberCallerIdUseCaseImpl
import com.garbeno.settings.provider.remote.domain.IsSmsForwardingEnabledUseCase
import com.garbeno.settings.provider.remote.domain.IsSmsForwardingEnabledUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface RemoteSettingsProviderUseCaseBindingModule {

    @Binds
    fun bindsGetBlockedCallerIdUseCase(
        useCase: GetBlockedCallerIdUseCaseImpl
    ): GetBlockedCallerIdUseCase

    @Binds
    fun bindsGetGroupCallerIdsUseCase(
        useCase: GetGroupCallerIdsUseCaseImpl
    ): GetGroupCallerIdsUseCase

    @Binds
    fun bindsGetOfficeMainLineCallerIdUseCase(
        useCase: GetOfficeMainLineCallerIdUseCaseImpl
    ): GetOfficeMainLineCallerIdUseCase

    @Binds
    fun bindsGetPrimaryNumberCallerIdUseCase(
        useCase: GetPrimaryNumberCallerIdUseCaseImpl
    ): GetPrimaryNumberCallerIdUseCase

    @Binds
    fun bindsIsSmsForwardingEnabledUseCase(
        useCase: IsSmsForwardingEnabledUseCaseImpl
    ): IsSmsForwardingEnabledUseCase
}
