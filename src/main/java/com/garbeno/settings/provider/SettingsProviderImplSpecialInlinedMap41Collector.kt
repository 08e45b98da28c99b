package com.garbeno.settings.provider

import Oi.h_2

class SettingsProviderImplSpecialInlinedMap41Collector<T>(
    private val downstream: h_2<Pair<String, String?>>
) : h_2<T> {

    override suspend fun emit(value: T) {
        // Nullable cast, so null is paired; a non-String value throws.
        downstream.emit("verified_phone_number" to (value as String?))
    }
}
