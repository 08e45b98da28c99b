/*
 * Dagger module that generates an Android injector for CallerIdProvider; that injector's
 * subcomponent also installs CallerIdRepositoryProviderModule, so its bindings are injectable
 * there.
 */
package co.renmetor.callerid.di

import co.renmetor.callerid.CallerIdProvider

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@Suppress("UnnecessaryAbstractClass") // Dagger
abstract class CallerIdProviderModule {
    @ContributesAndroidInjector(
        modules = [CallerIdRepositoryProviderModule::class]
    )
    abstract fun contributeCallerIdProvider(): CallerIdProvider
}
