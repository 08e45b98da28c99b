/*
 * Has Dagger generate an Android injector subcomponent, so AddCallerConfirmationFragment can
 * receive its dependencies through AndroidInjection.
 */
package co.renmetor.calling.addCaller.di

import co.renmetor.calling.addCaller.presentation.view.AddCallerConfirmationFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class AddCallerViewsModule {

    @ContributesAndroidInjector
    abstract fun contributesAddCallerConfirmationFragment(): AddCallerConfirmationFragment
}
