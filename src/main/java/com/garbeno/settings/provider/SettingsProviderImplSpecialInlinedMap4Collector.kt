package com.garbeno.settings.provider

import Oi.h_2

class SettingsProviderImplSpecialInlinedMap4Collector<T>(
    private val downstream: h_2<Pair<String, Boolean>>
) : h_2<T> {

    override suspend fun emit(value: T) {
        // Each emit returns only after downstream.emit does, so nothing is buffered here.
        downstream.emit("are_notifications_enabled" to (value as Boolean))
    }
}
