/*
 * Puts EditProfileViewModel into the ViewModel map and generates injectors for EditContactActivity
 * and EditContactFragment. Each injector is a separate subcomponent of the graph that installs
 * this module, so both inherit the map entry from that parent graph.
 */
package co.renmetor.di

import androidx.lifecycle.ViewModel

import co.renmetor.activity.EditContactActivity
import co.renmetor.core.di.ViewModelKey
import co.renmetor.fragment.EditContactFragment
import co.renmetor.viewmodel.EditProfileViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class EditContactActivityModule {

    /**
     * DaggerViewModelFactory finds this provider by an exact match on the EditProfileViewModel
     * class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    abstract fun bindEditProfileViewModel(viewModel: EditProfileViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun contributeEditContactActivity(): EditContactActivity

    @ContributesAndroidInjector
    abstract fun contributeEditContactFragment(): EditContactFragment
}
