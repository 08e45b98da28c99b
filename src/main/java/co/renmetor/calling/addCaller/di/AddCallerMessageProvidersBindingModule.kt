/*
 * Binds the message provider interface to its implementation, so anything injecting
 * AddCallerMessageProvider receives AddCallerMessageProviderImpl.
 */
package co.renmetor.calling.addCaller.di

import co.renmetor.calling.addCaller.presentation.AddCallerMessageProvider
import co.renmetor.calling.addCaller.presentation.AddCallerMessageProviderImpl

import dagger.Binds
import dagger.Module

@Module
internal interface AddCallerMessageProvidersBindingModule {

    @Binds
    fun bindsAddCallerMessageProvider(provider: AddCallerMessageProviderImpl): AddCallerMessageProvider

}
