/*
 * Supplies a UTC system Clock and returns DefaultTimeProvider itself as the TimeProvider, without
 * creating an instance.
 */
package com.garbeno.core.di

import com.garbeno.core.util.DefaultTimeProvider
import com.garbeno.core.util.TimeProvider
import java.time.Clock

object TimeProviderModule {
    fun provideClock(): Clock =
        Clock.systemUTC()

    fun provideTimeProvider(): TimeProvider =
        DefaultTimeProvider
}
