package co.renmetor.core.di

import co.renmetor.core.util.PhoneNumberRegionCodeProvider
import co.renmetor.core.util.PhoneNumberRegionCodeProviderImpl
import co.renmetor.core.util.PhoneNumberScanner
import co.renmetor.core.util.PhoneNumberScannerImpl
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
