/*
 * Emits only the first array of each upstream list, dropping the rest; an empty list throws
 * NoSuchElementException.
 */
package com.garbeno.grouppaging.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
class ReadBuffersFlow(private val source: Flow<List<ByteArray>>) : Flow<ByteArray> {
    override suspend fun collect(collector: FlowCollector<ByteArray>) {
        source.collect { chunks -> collector.emit(chunks.first()) }
    }
}
