/*
 * Generates a dagger.android subcomponent for DialerFragment and one for GlobalSearchFragment, so
 * both can be injected in the installing graph.
 */
package co.renmetor.di

import co.renmetor.fragment.DialerFragment
import co.renmetor.fragment.GlobalSearchFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LegacyDialerActivityFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeDialerFragment(): DialerFragment

    @ContributesAndroidInjector
    abstract fun contributeGlobalSearchFragment(): GlobalSearchFragment
}
