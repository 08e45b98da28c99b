/*
 * A string made only of spaces still passes, since only length zero is dropped; values and order
 * are otherwise unchanged.
 */
package co.renmetor.calling.callCenter.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only non-empty strings. */
class NonEmptyStringCollector(private val downstream: FlowCollector<String>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) downstream.emit(value)
    }
}
