/*
 * Generates one dagger.android subcomponent for each of four call-screen fragments, so each can
 * receive member injection from the graph that installs this module. A fragment without a
 * contributing method here gets no injector from this module, and injecting it would fail at
 * runtime.
 */
package co.renmetor.di

import co.renmetor.fragment.ActiveCallDialerFragment
import co.renmetor.fragment.ActiveCallFragment
import co.renmetor.fragment.SupervisorViewFragment
import co.renmetor.fragment.WarmTransferFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UberCallFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeActiveCallDialerFragment(): ActiveCallDialerFragment

    @ContributesAndroidInjector
    abstract fun contributeActiveCallFragment(): ActiveCallFragment

    @ContributesAndroidInjector
    abstract fun contributeSupervisorViewFragment(): SupervisorViewFragment

    @ContributesAndroidInjector
    abstract fun contributeWarmTransferFragment(): WarmTransferFragment
}
