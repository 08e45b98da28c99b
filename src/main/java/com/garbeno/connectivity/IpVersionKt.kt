/*
 * Names objects by their runtime class's simple name, for the toString overrides.
 */
@file:JvmName("IpVersionKt")

package com.garbeno.connectivity

internal fun Any.simpleClassName(): String = this::class.simpleName ?: ""
