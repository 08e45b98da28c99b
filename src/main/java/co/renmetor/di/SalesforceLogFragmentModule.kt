/*
 * Generates a dagger.android subcomponent so the declared log fragment can receive member
 * injection.
 */
package co.renmetor.di

import co.renmetor.fragment.SalesforceLogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SalesforceLogFragmentModule {
    @ContributesAndroidInjector
    fun contributeSalesforceLogFragment(): SalesforceLogFragment
}
