/*
 * Provides the FirebaseMessaging instance through androidx.startup with auto-init switched on, and
 * declares no other initializer it must wait for.
 */
package co.renmetor.startup

import android.content.Context

import com.google.firebase.messaging.FirebaseMessaging

import androidx.startup.Initializer

/**
 * Startup initializer for [FirebaseMessaging].
 */
class FirebaseMessagingInitializer : Initializer<FirebaseMessaging> {
    override fun create(context: Context): FirebaseMessaging {
        return FirebaseMessaging.getInstance().apply {
            isAutoInitEnabled = true
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
