/*
 * Makes AddCallerDialerUseCaseImpl the injected AddCallerDialerUseCase; @Binds only aliases it, so
 * Dagger must be able to construct the implementation itself.
 */
package co.renmetor.calling.addCaller.di

import co.renmetor.calling.addCaller.domain.AddCallerDialerUseCase
import co.renmetor.calling.addCaller.domain.AddCallerDialerUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface AddCallerUseCasesBindingModule {

    @Binds
    fun bindsAddCallerDialerUseCase(usecase: AddCallerDialerUseCaseImpl): AddCallerDialerUseCase
}
