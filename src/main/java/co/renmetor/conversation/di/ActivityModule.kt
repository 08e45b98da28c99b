/*
 * Generates a Dagger Android injector subcomponent so MessagingService instances can receive
 * member injection.
 */
package co.renmetor.conversation.di

import co.renmetor.conversation.messaging.MessagingService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ActivityModule {
    @ContributesAndroidInjector
    fun contributeMessagingService(): MessagingService
}
