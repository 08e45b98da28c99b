/*
 * Exposes DaggerViewModelFactory as the ViewModelProvider.Factory that injected classes receive
 * from Dagger.
 */
package co.renmetor.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory
}
