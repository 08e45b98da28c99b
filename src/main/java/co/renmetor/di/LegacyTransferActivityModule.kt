/*
 * Registers the declared subcomponent's factory under the TransferActivity class key, so
 * dagger.android uses it when that activity is injected.
 */
package co.renmetor.di

import co.renmetor.activity.TransferActivity
import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module(subcomponents = [LegacyTransferActivitySubcomponent::class])
abstract class LegacyTransferActivityModule {
    /**
     * Keyed by TransferActivity's exact class; a duplicate key in one graph would fail the Dagger
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(TransferActivity::class)
    abstract fun bindLegacyTransferActivitySubcomponentFactory(
        factory: LegacyTransferActivitySubcomponent.Factory,
    ): AndroidInjector.Factory<*>
}
