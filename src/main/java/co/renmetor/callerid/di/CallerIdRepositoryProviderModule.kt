/*
 * Dagger module binding the CallerIdRepository interface to CallerIdRepositoryImpl, so injecting
 * the interface yields the implementation.
 */
package co.renmetor.callerid.di

import co.renmetor.callerid.CallerIdRepository
import co.renmetor.callerid.CallerIdRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class CallerIdRepositoryProviderModule {
    @Binds
    abstract fun bindsCallerIdRepository(callerIdRepository: CallerIdRepositoryImpl): CallerIdRepository
}
