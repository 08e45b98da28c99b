/*
 * Declares the Dagger Android subcomponent and its factory, which inject members into a
 * NavigationActivity.
 */
package co.renmetor.di

import co.renmetor.activity.navigation.NavigationActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface NavigationActivitySubcomponent : AndroidInjector<NavigationActivity> {
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<NavigationActivity>
}
