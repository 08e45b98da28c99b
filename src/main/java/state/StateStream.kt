package state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A value that observers read and collect: the holders of the open conversation (CurrentOpenContact)
 * expose it read-only and change it through the mutable form.
 */
typealias StateStream<T> = StateFlow<T>

typealias MutableStateStream<T> = MutableStateFlow<T>

fun <T> mutableStateStreamOf(value: T): MutableStateStream<T> = MutableStateFlow(value)
