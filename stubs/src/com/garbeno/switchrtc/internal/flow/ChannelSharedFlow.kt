// Stand-in for the calling engine's event flow (com.garbeno.switchrtc.internal.flow, not served by
// any registry): a shared flow of a call's or registration's events whose events, emitted while
// nobody collects yet, wait for the first collector (the engine reports a call's first events
// before its host has started to collect them).
package com.garbeno.switchrtc.internal.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription

class ChannelSharedFlow<T>(
    @Suppress("unused") private val scope: CoroutineScope,
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<T> {
    private val shared = MutableSharedFlow<T>(replay, extraBufferCapacity, onBufferOverflow)
    private val pending = ArrayList<T>()

    suspend fun emit(value: T) {
        synchronized(pending) {
            if (shared.subscriptionCount.value == 0) {
                pending.add(value)
                return
            }
        }
        shared.emit(value)
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        shared.onSubscription {
            val waiting = synchronized(pending) { pending.toList().also { pending.clear() } }
            waiting.forEach { emit(it) }
        }.collect(collector)
    }
}
