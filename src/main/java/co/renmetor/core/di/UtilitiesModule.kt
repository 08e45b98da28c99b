/*
 * Provides phone-number utilities: one libphonenumber PhoneNumberUtil per AppScope component, plus
 * the bindings from BindingModule and a RawNumberFormatter binding.
 */
package co.renmetor.core.di

import android.app.Application
import co.renmetor.core.util.format.RawNumberFormatter
import co.renmetor.core.util.format.RawNumberFormatterImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

@Module(includes = [BindingModule::class, UtilitiesModule.RawNumberFormatterBinder::class])
class UtilitiesModule {

    /**
     * Scoped so the instance created from the application context is built once and shared by
     * every consumer.
     */
    @AppScope
    @Provides
    fun providesPhoneNumberUtil(application: Application): PhoneNumberUtil =
        PhoneNumberUtil.createInstance(application)

    @Module
    interface RawNumberFormatterBinder {
        @Binds
        fun bindsRawNumberFormatter(rawNumberFormatterImpl: RawNumberFormatterImpl): RawNumberFormatter
    }
}
