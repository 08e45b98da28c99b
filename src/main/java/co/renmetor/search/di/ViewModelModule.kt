/*
 * Contributes SearchViewModel to Dagger's multibound ViewModel map under its class key, letting
 * that map supply it.
 */
package co.renmetor.search.di

import androidx.lifecycle.ViewModel

import co.renmetor.core.di.ViewModelKey
import co.renmetor.search.presentation.viewmodel.SearchViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    fun bindsSearchViewModel(vm: SearchViewModel): ViewModel
}
