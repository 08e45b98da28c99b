package co.renmetor.di

import co.renmetor.activity.SelectCallerIdActivity
import dagger.android.AndroidInjector

/**
 * Dagger injector for SelectCallerIdActivity, created through its Factory.
 */
interface SelectCallerIdActivitySubcomponent : AndroidInjector<SelectCallerIdActivity> {
    interface Factory : AndroidInjector.Factory<SelectCallerIdActivity>
}
