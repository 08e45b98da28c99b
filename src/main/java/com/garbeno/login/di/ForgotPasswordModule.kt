/*
 * Binds ForgotPasswordUseCase to ForgotPasswordUseCaseImpl, so Dagger injects the implementation
 * wherever the interface is requested.
 */
package com.garbeno.login.di

import com.garbeno.login.forgotpassword.ForgotPasswordUseCase
import com.garbeno.login.forgotpassword.ForgotPasswordUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface ForgotPasswordModule {
    @Binds
    fun bindsForgotPasswordUseCase(useCase: ForgotPasswordUseCaseImpl): ForgotPasswordUseCase
}
