/*
 * This Dagger module maps three caller id use case interfaces to their implementations, so the
 * interfaces can be injected. @Binds creates no instance itself. Dagger builds each implementation
 * through its @Inject constructor, and any scope comes from the implementation class.
 */
package com.garbeno.settings.ui.di

import com.garbeno.settings.provider.local.domain.GetMobileCallerIdUseCase
import com.garbeno.settings.provider.local.domain.GetMobileCallerIdUseCaseImpl
import com.garbeno.settings.ui.domain.GetNativeDialerInterceptionsUseCase
import com.garbeno.settings.ui.domain.GetNativeDialerInterceptionsUseCaseImpl
import com.garbeno.settings.ui.domain.GetSelectableInterceptEntriesUseCase
import com.garbeno.settings.ui.domain.GetSelectableInterceptEntriesUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * The module is internal, so these bindings reach other code only through modules that include it.
 */
@Module
internal interface CallerIdUseCaseBindingModule {
    @Binds
    fun bindsGetMobileCallerIdUseCase(useCase: GetMobileCallerIdUseCaseImpl): GetMobileCallerIdUseCase

    @Binds
    fun bindsGetNativeDialerInterceptionUseCase(useCase: GetNativeDialerInterceptionsUseCaseImpl): GetNativeDialerInterceptionsUseCase

    /**
     * Selectable intercept entries are bound alongside the mobile caller id and native dialer
     * interceptions.
     */
    @Binds
    fun bindsGetSelectableInterceptEntriesUseCase(useCase: GetSelectableInterceptEntriesUseCaseImpl): GetSelectableInterceptEntriesUseCase
}
