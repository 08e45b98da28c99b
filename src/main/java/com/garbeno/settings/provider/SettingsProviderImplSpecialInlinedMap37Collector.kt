package com.garbeno.settings.provider

import Oi.h_2

class SettingsProviderImplSpecialInlinedMap37Collector<T>(
    private val downstream: h_2<Pair<String, Boolean>>
) : h_2<T> {

    override suspend fun emit(value: T) {
        // The cast is to non-null Boolean, so a null value throws instead of being paired.
        downstream.emit("requires_explicit_verification" to (value as Boolean))
    }
}
