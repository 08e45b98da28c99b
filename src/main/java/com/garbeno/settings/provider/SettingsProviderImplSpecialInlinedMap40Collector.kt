package com.garbeno.settings.provider

import Oi.h_2

class SettingsProviderImplSpecialInlinedMap40Collector<T>(
    private val downstream: h_2<Pair<String, Boolean>>
) : h_2<T> {

    override suspend fun emit(value: T) {
        // A false value is still emitted; null or non-Boolean values throw.
        downstream.emit("skipped_phone_number_verification" to (value as Boolean))
    }
}
