/*
 * Keeps one shared empty immutable set and list, built once when the file loads, and hands them
 * back typed for any element type. Because Nothing is a subtype of every type, the same instance
 * serves each T without allocating a new empty collection per call.
 */
package com.garbeno.core.util

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.collections.immutable.toImmutableSet

private val emptySetValue: ImmutableSet<Nothing> = emptySet<Nothing>().toImmutableSet()
private val emptyMapValue: ImmutableMap<Nothing, Nothing> = emptyMap<Nothing, Nothing>().toImmutableMap()
/**
 * Returned by emptyImmutableList for every T.
 */
private val emptyListValue: ImmutableList<Nothing> = emptyList<Nothing>().toImmutableList()

/**
 * Returns a cached empty immutable list.
 */
fun <T : Any> emptyImmutableList(): ImmutableList<T> = emptyListValue

/**
 * Returns a cached empty immutable set.
 */
fun <T : Any> emptyImmutableSet(): ImmutableSet<T> = emptySetValue
