/*
 * Binds the phone-number region-code provider and scanner interfaces to their implementations,
 * each scoped to AppScope so every consumer in that component shares one instance.
 */
package co.renmetor.core.di

import com.garbeno.core.util.PhoneNumberRegionCodeProvider
import com.garbeno.core.util.PhoneNumberRegionCodeProviderImpl
import com.garbeno.core.util.PhoneNumberScanner
import com.garbeno.core.util.PhoneNumberScannerImpl
import dagger.Binds
import dagger.Module

@Module
interface BindingModule {
    @AppScope
    @Binds
    fun bindsPhoneNumberRegionCodeProvider(provider: PhoneNumberRegionCodeProviderImpl): PhoneNumberRegionCodeProvider

    @AppScope
    @Binds
    fun bindsPhoneNumberScanner(scanner: PhoneNumberScannerImpl): PhoneNumberScanner
}
