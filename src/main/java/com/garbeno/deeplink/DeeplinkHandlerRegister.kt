package com.garbeno.deeplink

/**
 * Register all supported deeplink handlers
 */
interface DeeplinkHandlerRegister {
    /**
     * handlers that can handle app links
     */
    val handlers: List<DeeplinkHandler>
}
