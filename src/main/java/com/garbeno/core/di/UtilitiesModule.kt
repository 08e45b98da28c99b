/*
 * Creates a JsonPatch and a PhoneNumberUtil, returning a new object on each call.
 */
package com.garbeno.core.di

import android.app.Application
import com.garbeno.jsonpatch.JsonPatch
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class UtilitiesModule {
    fun provideJsonPatch(): JsonPatch =
        JsonPatch(::configureJsonPatch)

    /**
     * Passed to the JsonPatch constructor as its options callback, and changes only
     * skipFailedOperations.
     */
    private fun configureJsonPatch(builder: JsonPatch.Options.Builder) {
        builder.skipFailedOperations = true
    }

    fun providePhoneNumberUtil(application: Application): PhoneNumberUtil =
        PhoneNumberUtil.createInstance(application)
}
