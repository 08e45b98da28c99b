package com.garbeno.router.launch

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

interface LaunchRouter {

    fun routeToLaunchScreen(from: Context)

    /**
     * Parses deep link intent and routes to corresponding screen
     *
     * @param intent Intent containing deep link uri
     * @param onDeepLinkError called in case of any unsupported deep link route to let's caller know
     *        that deep link should not be considered as handled and can be routed to
     */
    suspend fun routeToDeepLink(
        from: FragmentActivity,
        intent: Intent,
        onDeepLinkError: (deepLinkUrl: String) -> Unit
    )

    /**
     * requestCode keeps PendingIntents apart; Android reuses one PendingIntent for equal intents
     * with the same request code.
     */
    fun createPendingIntent(from: Context, requestCode: Int): PendingIntent

    fun routeToCallHistory(from: Context)

}
