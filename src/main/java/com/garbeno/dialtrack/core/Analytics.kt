/*
 * Holds one record passed to the analytics callback: the full event name and an optional property
 * map.
 */
package com.garbeno.dialtrack.core

data class Analytics(
    val eventName: String,
    val properties: Map<String, String>?
)
