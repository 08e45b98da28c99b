/*
 * Exposes the login package's deeplink handlers through the register's handlers property, backed
 * by a list fixed at construction that holds only the SAML handler.
 */
package com.garbeno.login.deeplink

import com.garbeno.deeplink.DeeplinkHandler
import com.garbeno.deeplink.DeeplinkHandlerRegister

/**
 * Register of deeplink handlers belonging to the login package.
 */
class LoginDeeplinkHandlerRegister(
    samlAuthDeeplinkHandler: SamlAuthDeeplinkHandler
) : DeeplinkHandlerRegister {

    private val deeplinkHandlers: List<DeeplinkHandler> = listOf(
        samlAuthDeeplinkHandler
    )

    override val handlers: List<DeeplinkHandler>
        get() = deeplinkHandlers
}
