/*
 * Generates a dagger.android subcomponent so StatusFragment can be injected where this module is
 * installed.
 */
package co.renmetor.di

import co.renmetor.fragment.StatusFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class StatusActivityFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributesStatusFragment(): StatusFragment
}
