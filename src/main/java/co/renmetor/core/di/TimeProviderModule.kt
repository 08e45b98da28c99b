/*
 * Supplies a UTC system clock and the DefaultTimeProvider object; neither binding is scoped, so
 * each injection calls its provider again.
 */
package co.renmetor.core.di

import co.renmetor.core.util.DefaultTimeProvider
import co.renmetor.core.util.TimeProvider
import dagger.Module
import dagger.Provides
import java.time.Clock

@Module
object TimeProviderModule {
    @Provides
    fun providesClock(): Clock = Clock.systemUTC()

    @Provides
    fun providesTimeProvider(): TimeProvider = DefaultTimeProvider
}
