/*
 * Dagger subcomponent that injects StatusActivity through its AndroidInjector factory.
 */
package co.renmetor.di

import co.renmetor.activity.StatusActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface StatusActivitySubcomponent : AndroidInjector<StatusActivity> {
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<StatusActivity>
}
