/*
 * Adds LoginViewModel and ForgotPasswordViewModel to a Dagger multibound map of ViewModel, each
 * keyed by its own class through ViewModelKey, so code reading that map can create either one by
 * class.
 */
package com.garbeno.login.di

import androidx.lifecycle.ViewModel
import co.renmetor.core.di.ViewModelKey
import com.garbeno.login.presentation.viewmodel.LoginViewModel
import com.garbeno.login.forgotpassword.ForgotPasswordViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    fun bindsLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    fun bindsForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel
}
