package com.garbeno.deeplink

import android.content.Intent

/**
 * Returns [DeeplinkHandler] for the received link or null if not found.
 * Handlers will be iterated in order and the first one that [DeeplinkHandler.canHandle] will be returned
 */
class DeeplinkHandlerFactory(vararg deeplinkHandlerRegisters: DeeplinkHandlerRegister) {
    /**
     * Handlers are flattened in register argument order, so earlier registers take priority.
     * Duplicates are kept. With no registers the list is empty and findHandler always returns
     * null.
     */
    private val handlers =
        deeplinkHandlerRegisters
            .fold(ArrayList()) { acc: ArrayList<DeeplinkHandler>, handlerRegister ->
                acc.addAll(handlerRegister.handlers)
                acc
            }

    /**
     * Finds and returns a [DeeplinkHandler] that can handle the received [intent].
     *
     * @param intent received intent
     * @return a corresponding handler or null if not found
     */
    fun findHandler(intent: Intent?) = handlers.firstOrNull { it.canHandle(intent) }
}
