package co.renmetor.startup

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging

import startup.AppInitializer

/**
 * Startup initializer for [FirebaseMessaging].
 */
class FirebaseMessagingInitializer : AppInitializer<FirebaseMessaging> {
    override fun create(context: Context): FirebaseMessaging {
        return FirebaseMessaging.getInstance().apply {
            y(true)
        }
    }

    /**
     * Declares no other initializers that must run before this one.
     */
    override fun dependencies(): List<Class<out AppInitializer<*>>> {
        return emptyList()
    }
}
