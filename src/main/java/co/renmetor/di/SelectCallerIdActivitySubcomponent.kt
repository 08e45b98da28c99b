/*
 * Dagger subcomponent that injects SelectCallerIdActivity, created through its AndroidInjector
 * factory.
 */
package co.renmetor.di

import co.renmetor.activity.SelectCallerIdActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface SelectCallerIdActivitySubcomponent : AndroidInjector<SelectCallerIdActivity> {
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<SelectCallerIdActivity>
}
