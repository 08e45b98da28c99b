/*
 * Lets dagger.android inject ChooseCallingMethodDialogFragment by generating a subcomponent and an
 * injector factory for it from the annotated method.
 */
package co.renmetor.di

import co.renmetor.fragment.dialog.ChooseCallingMethodDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ChooseCallingMethodDialogFragmentModule {

    @ContributesAndroidInjector
    fun contributesChooseCallingMethodDialogFragment(): ChooseCallingMethodDialogFragment
}
