/*
 * Bundles the four add-caller binding modules, so including this one module installs all of their
 * bindings.
 */
package co.renmetor.calling.addCaller.di

import dagger.Module

@Module(
    includes = [
        AddCallerViewsModule::class,
        AddCallerUseCasesBindingModule::class,
        AddCallerViewModelsBindingModule::class,
        AddCallerMessageProvidersBindingModule::class,
    ]
)
class AddCallerModule
