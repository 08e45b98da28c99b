/*
 * Generates a dagger.android subcomponent for GlobalSearchFragment and one for
 * TransferSearchFragment, so both fragments can be injected where this module is installed.
 */
package co.renmetor.di

import co.renmetor.fragment.GlobalSearchFragment
import co.renmetor.fragment.TransferSearchFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LegacyTransferActivityFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributesGlobalSearchFragment(): GlobalSearchFragment

    @ContributesAndroidInjector
    abstract fun contributesTransferSearchFragment(): TransferSearchFragment
}
