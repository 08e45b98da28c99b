/*
 * Dagger subcomponent whose factory gives dagger.android an injector for each
 * CreateCallShortcutActivity.
 */
package co.renmetor.di

import co.renmetor.activity.CreateCallShortcutActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface CreateCallShortcutActivitySubcomponent : AndroidInjector<CreateCallShortcutActivity> {
    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<CreateCallShortcutActivity>
}
