package com.garbeno.login.di

import com.garbeno.login.LoginActivity
import com.garbeno.login.LoginSamlActivity
import com.garbeno.login.forgotpassword.ForgotPasswordActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface ActivityModule {
    /**
     * Each entry produces a dagger.android injector subcomponent for that activity.
     */
    @ContributesAndroidInjector
    fun contributesForgotPasswordActivity(): ForgotPasswordActivity

    @ContributesAndroidInjector
    fun contributesLoginActivity(): LoginActivity

    @ContributesAndroidInjector
    fun contributesLoginSamlActivity(): LoginSamlActivity
}
