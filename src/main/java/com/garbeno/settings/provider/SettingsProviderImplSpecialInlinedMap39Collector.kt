package com.garbeno.settings.provider

import Oi.h_2

class SettingsProviderImplSpecialInlinedMap39Collector<T>(
    private val downstream: h_2<Pair<String, String?>>
) : h_2<T> {

    override suspend fun emit(value: T) {
        // Null passes the nullable cast; the key keeps its capital ID.
        downstream.emit("selected_default_caller_ID_number" to (value as String?))
    }
}
