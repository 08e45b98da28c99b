package co.renmetor.di

import co.renmetor.activity.CreateCallShortcutActivity

import dagger.android.AndroidInjector

/**
 * Dagger subcomponent that injects CreateCallShortcutActivity; the Factory creates one for each
 * activity instance.
 */
interface CreateCallShortcutActivitySubcomponent : AndroidInjector<CreateCallShortcutActivity> {
    interface Factory : AndroidInjector.Factory<CreateCallShortcutActivity>
}
