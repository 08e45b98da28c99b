/*
 * Adds ViewMmsViewModel to the ViewModel multibinding map under its own class key, so code
 * injecting that map can look it up by class.
 */
package co.renmetor.conversation.di

import androidx.lifecycle.ViewModel
import co.renmetor.conversation.presentation.viewmodel.ViewMmsViewModel
import co.renmetor.core.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewMmsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ViewMmsViewModel::class)
    abstract fun bindViewMmsViewModel(viewModel: ViewMmsViewModel): ViewModel
}
