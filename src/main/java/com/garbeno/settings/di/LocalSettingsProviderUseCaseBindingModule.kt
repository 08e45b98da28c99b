/*
 * Binds GetAllInterceptEntriesUseCase to its Impl class without a scope, so instance sharing
 * depends only on how the Impl itself is provided.
 */
package com.garbeno.settings.di

import com.garbeno.settings.provider.local.domain.GetAllInterceptEntriesUseCase
import com.garbeno.settings.provider.local.domain.GetAllInterceptEntriesUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface LocalSettingsProviderUseCaseBindingModule {

    @Binds
    fun bindsGetAllInterceptEntriesUseCase(
        useCase: GetAllInterceptEntriesUseCaseImpl
    ): GetAllInterceptEntriesUseCase
}
