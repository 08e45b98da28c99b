/*
 * Adds IntegrationPeopleViewModel to the ViewModel map and generates injectors for
 * IntegrationChooseActivity and IntegrationChooseFragment. It can be an interface because it has
 * only abstract Binds and ContributesAndroidInjector methods.
 */
package co.renmetor.di

import androidx.lifecycle.ViewModel

import co.renmetor.activity.IntegrationChooseActivity
import co.renmetor.core.di.ViewModelKey
import co.renmetor.fragment.IntegrationChooseFragment
import co.renmetor.viewmodel.IntegrationPeopleViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
interface IntegrationChooseModule {

    /**
     * [ViewModel] is bound to Dagger under its key [IntegrationPeopleViewModel]
     * so that it is available in the [DaggerViewModelFactory].
     */
    @Binds
    @IntoMap
    @ViewModelKey(IntegrationPeopleViewModel::class)
    fun bindEditProfileViewModel(viewModel: IntegrationPeopleViewModel): ViewModel

    /**
     * Each ContributesAndroidInjector method generates its own subcomponent, which inherits the
     * parent graph's ViewModel map entry declared above.
     */
    @ContributesAndroidInjector
    fun contributeIntegrationChooseActivity(): IntegrationChooseActivity

    @ContributesAndroidInjector
    fun contributeIntegrationChooseFragment(): IntegrationChooseFragment
}
