/*
 * Has Dagger generate an injector for each of the three login activities, so each one can receive
 * its dependencies through dagger.android injection.
 */
package com.garbeno.login.di

import com.garbeno.login.forgotpassword.ForgotPasswordActivity
import com.garbeno.login.presentation.view.LoginActivity
import com.garbeno.login.presentation.view.LoginSamlActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface ActivityModule {
    @ContributesAndroidInjector
    fun contributesForgotPasswordActivity(): ForgotPasswordActivity

    @ContributesAndroidInjector
    fun contributesLoginActivity(): LoginActivity

    @ContributesAndroidInjector
    fun contributesLoginSamlActivity(): LoginSamlActivity
}
