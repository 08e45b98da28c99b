/*
 * Combines the fragment injector and the caller id view model bindings for the interception caller
 * id screen.
 */
package com.garbeno.settings.ui.di

import dagger.Module

@Module(
    includes = [
        InterceptionCallerIdViewBindingModule::class,
        CallerIdViewModelBindingModule::class
    ]
)
class InterceptionCallerIdUiModule
