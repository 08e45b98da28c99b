/*
 * Generates a dagger.android subcomponent for AddToExistingSearchFragment and one for
 * GlobalSearchFragment, so both fragments can be injected from any graph that installs this
 * module.
 */
package co.renmetor.di

import co.renmetor.fragment.AddToExistingSearchFragment
import co.renmetor.fragment.GlobalSearchFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LegacyAddToExistingActivityFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributesAddToExistingSearchFragment(): AddToExistingSearchFragment

    @ContributesAndroidInjector
    abstract fun contributesGlobalSearchFragment(): GlobalSearchFragment
}
