/*
 * Supplies a configured kotlinx Json, a plain Moshi and two adapters built from a given Moshi.
 * Each call creates a new object.
 */
package com.garbeno.core.di

import com.garbeno.core.data.network.model.ChannelJsonAdapter
import com.garbeno.core.data.network.model.ContactJsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.serialization.json.Json

object SerializerModule {
    /**
     * Decoding tolerates unknown keys, unquoted values, and nulls or unknown enum values on fields
     * that have defaults. Encoding omits properties whose value is null.
     */
    fun provideJson(): Json =
        Json {
            coerceInputValues = true
            ignoreUnknownKeys = true
            explicitNulls = false
            isLenient = true
        }

    fun provideChannelJsonAdapter(moshi: Moshi): ChannelJsonAdapter =
        ChannelJsonAdapter(moshi)

    fun provideContactJsonAdapter(moshi: Moshi): ContactJsonAdapter =
        ContactJsonAdapter(moshi)

    fun provideMoshi(): Moshi =
        Moshi.Builder().build()
}
