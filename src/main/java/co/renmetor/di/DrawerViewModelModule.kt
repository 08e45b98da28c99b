/*
 * Adds a provider for DrawerViewModel to the map that DaggerViewModelFactory reads, using the
 * DrawerViewModel class as the key.
 */
package co.renmetor.di

import androidx.lifecycle.ViewModel

import co.renmetor.core.di.ViewModelKey
import co.renmetor.viewmodel.DrawerViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/** Binds [DrawerViewModel] into the [ViewModel] map. */
@Module
abstract class DrawerViewModelModule {

    /**
     * A second binding with the same key in one graph would fail Dagger's duplicate map key check.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DrawerViewModel::class)
    abstract fun bindDrawerViewModel(viewModel: DrawerViewModel): ViewModel
}
