package co.renmetor.di

import co.renmetor.activity.StatusActivity
import dagger.android.AndroidInjector

/**
 * Dagger injector for StatusActivity, created through its Factory.
 */
interface StatusActivitySubcomponent : AndroidInjector<StatusActivity> {
    interface Factory : AndroidInjector.Factory<StatusActivity>
}
