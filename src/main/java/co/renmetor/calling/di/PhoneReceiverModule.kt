package co.renmetor.calling.di

import co.renmetor.calling.receiver.PhoneStateReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This defines the static module which is used to auto inject the [PhoneStateReceiver].
 */
@Module
abstract class PhoneReceiverModule {
    /**
     * Without this entry the receiver has no injector factory registered.
     */
    @ContributesAndroidInjector
    abstract fun contributesPhoneStateReceiver(): PhoneStateReceiver
}
