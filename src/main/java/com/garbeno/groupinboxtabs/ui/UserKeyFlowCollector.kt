/*
 * Casts each emitted value to User and passes only its key downstream. A value that is not a User
 * makes the cast throw.
 */
package com.garbeno.groupinboxtabs.ui

import com.garbeno.core.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

internal class UserKeyFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit((value as User).key)
    }
}
