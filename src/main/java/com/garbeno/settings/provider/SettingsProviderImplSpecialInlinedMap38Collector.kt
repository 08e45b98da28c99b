package com.garbeno.settings.provider

import Oi.h_2

class SettingsProviderImplSpecialInlinedMap38Collector<T>(
    private val downstream: h_2<Pair<String, String?>>
) : h_2<T> {

    override suspend fun emit(value: T) {
        // Nullable cast, so null is paired as is; a non-String value throws.
        downstream.emit("ringtone_path" to (value as String?))
    }
}
