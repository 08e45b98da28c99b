/*
 * Generates a dagger.android subcomponent for AddToGroupSearchFragment and one for
 * GlobalSearchFragment, so either fragment can be injected where this module is installed.
 */
package co.renmetor.di

import co.renmetor.fragment.AddToGroupSearchFragment
import co.renmetor.fragment.GlobalSearchFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LegacyAddToGroupActivityFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributesAddToGroupSearchFragment(): AddToGroupSearchFragment

    @ContributesAndroidInjector
    abstract fun contributesGlobalSearchFragment(): GlobalSearchFragment
}
