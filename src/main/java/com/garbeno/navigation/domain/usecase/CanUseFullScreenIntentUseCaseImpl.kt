/*
 * Checks full-screen intent permission through NotificationManager, asking the system only on API
 * 34 and later.
 */
package com.garbeno.navigation.domain.usecase

import android.app.NotificationManager
import android.os.Build

internal class CanUseFullScreenIntentUseCaseImpl(
    private val notificationManager: NotificationManager,
) : CanUseFullScreenIntentUseCase {

    /**
     * Evaluated on each call, so a permission the user changes in settings is picked up.
     */
    override fun invoke(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            notificationManager.canUseFullScreenIntent()
        } else {
            // Below API 34 full-screen intents need no runtime check.
            true
        }
    }
}
