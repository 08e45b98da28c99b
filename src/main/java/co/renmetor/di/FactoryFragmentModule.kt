/*
 * Generates a dagger.android injector subcomponent for each of eleven fragments, and gives each
 * one a view model module and a fragment binding module. DirectoryFragment gets
 * DirectoryViewModelModule, and every other fragment gets ViewModelFactoryFragmentModule. The
 * subcomponent binds the fragment being injected, so the matching DefaultFragmentBindModule
 * subclass makes that same instance available as Fragment within it.
 */
package co.renmetor.di

import co.renmetor.directory.DirectoryFragment
import co.renmetor.directory.DirectoryViewModelModule
import co.renmetor.fragment.DepartmentDetailsFragment
import co.renmetor.fragment.navigation.CallCenterNavigationFragment
import co.renmetor.fragment.navigation.DepartmentNavigationFragment
import co.renmetor.fragment.pager.AgentFragment
import co.renmetor.fragment.pager.ContactFragment
import co.renmetor.fragment.pager.DepartmentListFragment
import co.renmetor.fragment.pager.EventsFragment
import co.renmetor.fragment.pager.HoldQueueFragment
import co.renmetor.fragment.pager.ParkedFragment
import co.renmetor.fragment.pager.SimpleContactFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FactoryFragmentModule {

    /**
     * This is the only injector that uses DirectoryViewModelModule in place of
     * ViewModelFactoryFragmentModule.
     */
    @ContributesAndroidInjector(
        modules = [
            DirectoryViewModelModule::class,
            DirectoryFragmentBindModule::class
        ]
    )
    abstract fun contributeDirectoryFragment(): DirectoryFragment

    /**
     * Each of the remaining injectors pairs ViewModelFactoryFragmentModule with the bind module
     * for its own fragment. Adding a fragment means adding both modules and a new method here.
     */
    @ContributesAndroidInjector(
        modules = [
            ViewModelFactoryFragmentModule::class,
            SimpleContactFragmentBindModule::class
        ]
    )
    /**
     * Subcomponents are separate, so the Fragment binding made in one is not visible to another,
     * and each sees only its own fragment.
     */
    abstract fun contributeSimpleFragment(): SimpleContactFragment

    @ContributesAndroidInjector(
        modules = [
            ViewModelFactoryFragmentModule::class,
            ContactFragmentBindModule::class
        ]
    )
    abstract fun contributeContactFragment(): ContactFragment

    @ContributesAndroidInjector(
        modules = [
            ViewModelFactoryFragmentModule::class,
            DepartmentListFragmentBindModule::class
        ]
    )
    abstract fun contributeDepartmentListFragment(): DepartmentListFragment

    @ContributesAndroidInjector(
        modules = [
            ViewModelFactoryFragmentModule::class,
            DepartmentDetailsFragmentBindModule::class
        ]
    )
    abstract fun contributeDepartmentDetailsFragment(): DepartmentDetailsFragment

    @ContributesAndroidInjector(
        modules = [
            ViewModelFactoryFragmentModule::class,
            AgentFragmentBindModule::class
        ]
    )
    abstract fun contributeAgentFragment(): AgentFragment

    @ContributesAndroidInjector(
        modules = [
            ViewModelFactoryFragmentModule::class,
            HoldQueueFragmentBindModule::class
        ]
    )
    abstract fun contributeHoldQueueFragment(): HoldQueueFragment

    @ContributesAndroidInjector(
        modules = [
            ViewModelFactoryFragmentModule::class,
            ParkedFragmentBindModule::class
        ]
    )
    abstract fun contributeParkedFragment(): ParkedFragment

    @ContributesAndroidInjector(
        modules = [
            ViewModelFactoryFragmentModule::class,
            DepartmentNavigationFragmentBindModule::class
        ]
    )
    abstract fun contributeDepartmentNavigationFragment(): DepartmentNavigationFragment

    @ContributesAndroidInjector(
        modules = [
            ViewModelFactoryFragmentModule::class,
            CallCenterNavigationFragmentBindModule::class
        ]
    )
    abstract fun contributeCallCenterNavigationFragment(): CallCenterNavigationFragment

    @ContributesAndroidInjector(
        modules = [
            ViewModelFactoryFragmentModule::class,
            EventsFragmentBindModule::class
        ]
    )
    /**
     * A fragment class must get only one injector across the graph, because dagger.android keys
     * its factory map by class and rejects duplicate keys.
     */
    abstract fun contributeEventsFragment(): EventsFragment
}
