/*
 * Rebuilds a typed ConversationNavRoute from a back stack entry: it reads the Route stored under
 * the "type" argument, then decodes the arguments into the matching subclass with toRoute.
 */
@file:JvmName("ConversationNavRouteKt")

package co.renmetor.conversation.conversartionv3.presentation.navigation

import android.os.Build
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

fun NavBackStackEntry.toConversationNavRoute(): ConversationNavRoute {
    val args = arguments
        ?: throw IllegalArgumentException("Missing navigation arguments")
    // API 33 and later use the typed getSerializable; older versions cast with as?, so a missing
    // or non-Route value becomes null and throws below.
    val type =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("type", Route::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getSerializable("type") as? Route
        }
            ?: throw IllegalArgumentException("Missing 'type' argument to determine route")
    return when (type) {
        Route.Conversation -> toRoute<ConversationNavRoute.Conversation>()
        Route.Channel -> toRoute<ConversationNavRoute.Channel>()
        Route.Thread -> toRoute<ConversationNavRoute.Thread>()
    }
}
