/*
 * Bundles the three app deeplink handlers (new call, OAuth and phone) into one register, listing
 * them in the same order as the constructor parameters.
 */
package co.renmetor.deeplink

import com.garbeno.deeplink.DeeplinkHandler
import com.garbeno.deeplink.DeeplinkHandlerRegister

class AppDeeplinkHandlerRegister(
    newCallDeeplinkHandler: NewCallDeeplinkHandler,
    oAuthDeeplinkHandler: OAuthDeeplinkHandler,
    phoneDeeplinkHandler: PhoneDeeplinkHandler
): DeeplinkHandlerRegister {
    override val handlers: List<DeeplinkHandler> = listOf(newCallDeeplinkHandler, oAuthDeeplinkHandler, phoneDeeplinkHandler)
}
