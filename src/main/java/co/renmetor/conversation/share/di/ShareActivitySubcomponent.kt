/*
 * Dagger subcomponent that injects ShareActivity; its Factory builds an injector for a given
 * activity instance through AndroidInjector.Factory.
 */
package co.renmetor.conversation.share.di

import co.renmetor.conversation.share.presentation.view.ShareActivity
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
internal interface ShareActivitySubcomponent : AndroidInjector<ShareActivity> {

    @Subcomponent.Factory
    interface Factory : AndroidInjector.Factory<ShareActivity>
}
