package com.garbeno.core.util

/**
 * Use this wrapper if you have an event that you don't want to receive multiple times
 */
open class EventWrapper<out T>(private val content: T) {

    private var consumed = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? =
        if (consumed) {
            null
        } else {
            // The flag is set before returning, so later calls return null; peekContent never
            // touches it.
            consumed = true
            content
        }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
