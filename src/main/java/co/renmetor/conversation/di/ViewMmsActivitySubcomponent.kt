/*
 * Dagger subcomponent that injects ViewMmsActivity's members, built through its AndroidInjector
 * factory for each injected activity.
 */
package co.renmetor.conversation.di

import co.renmetor.conversation.presentation.view.ViewMmsActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ViewMmsActivitySubcomponent : AndroidInjector<ViewMmsActivity> {
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<ViewMmsActivity>
}
