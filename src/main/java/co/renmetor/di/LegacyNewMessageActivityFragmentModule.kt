/*
 * Generates a dagger.android subcomponent for GlobalSearchFragment and one for
 * NewMessageSearchFragment, so each fragment can be injected from the graph that installs this
 * module.
 */
package co.renmetor.di

import co.renmetor.fragment.GlobalSearchFragment
import co.renmetor.fragment.NewMessageSearchFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LegacyNewMessageActivityFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeGlobalSearchFragment(): GlobalSearchFragment

    @ContributesAndroidInjector
    abstract fun contributeNewMessageSearchFragment(): NewMessageSearchFragment
}
