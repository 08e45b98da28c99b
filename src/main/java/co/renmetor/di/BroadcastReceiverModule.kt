/*
 * Makes dagger.android generate an injector subcomponent for UberOutgoingCallReceiver, so that
 * receiver can have its fields injected.
 */
package co.renmetor.di

import co.renmetor.receiver.UberOutgoingCallReceiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface BroadcastReceiverModule {

    @ContributesAndroidInjector
    fun contributesUberOutgoingCallReceiver(): UberOutgoingCallReceiver
}
