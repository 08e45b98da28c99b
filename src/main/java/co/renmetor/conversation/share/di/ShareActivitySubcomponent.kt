package co.renmetor.conversation.share.di

import co.renmetor.conversation.share.presentation.view.ShareActivity
import dagger.android.AndroidInjector

/**
 * Injector for ShareActivity; Factory creates one for a given activity instance.
 */
internal interface ShareActivitySubcomponent : AndroidInjector<ShareActivity> {

    interface Factory : AndroidInjector.Factory<ShareActivity>
}
