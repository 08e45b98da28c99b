/*
 * Keeps the notification factory and the connected binder in static companion state, so callers
 * without a service reference can change the foreground state through static calls. bind must come
 * first: it stores the factory and binds with BIND_AUTO_CREATE. Only after the connection callback
 * stores the binder do start and stop reach the service. Before that, or after a disconnect, both
 * return null and do nothing.
 */
package com.garbeno.rtc

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder

/**
 * Bound service that [ForegroundRtcService.start] and [ForegroundRtcService.stop] move into and
 * out of the foreground, using the notification provided by the [ForegroundNotificationFactory]
 * passed to [ForegroundRtcService.bind].
 */
class ForegroundRtcService<T : Callee, S, U: Any> : Service() {

    companion object {
        private var notificationFactory: ForegroundNotificationFactory<out Callee, *, *>? = null
        private var connectedBinder: ForegroundRtcService<*, *, *>.ForegroundRtcBinder? = null

        private val serviceConnection: ServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // A binder of any other type leaves this null, which turns start and stop into
                // no-ops.
                connectedBinder = service as? ForegroundRtcService<*, *, *>.ForegroundRtcBinder
            }

            override fun onServiceDisconnected(name: ComponentName) {
                connectedBinder = null
            }
        }

        fun bind(
            context: Context,
            foregroundNotificationFactory: ForegroundNotificationFactory<out Callee, *, *>
        ) {
            notificationFactory = foregroundNotificationFactory
            val intent = Intent(context, ForegroundRtcService::class.java)
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }

        fun start(call: Call<out Callee, *, *>) = connectedBinder?.start(call)
        fun stop() = connectedBinder?.stop()
    }

    private val binder = ForegroundRtcBinder()

    override fun onBind(intent: Intent?): IBinder = binder

    private inner class ForegroundRtcBinder : Binder() {

        /**
         * The service goes foreground only when the factory returns a pair, using first as the
         * notification ID and second as the notification.
         */
        @Suppress("UNCHECKED_CAST")
        fun start(call: Call<out Callee, *, *>) {
            (notificationFactory as? ForegroundNotificationFactory<Callee, Any?, Any>)
                ?.getForegroundStartNotification(this@ForegroundRtcService, call as Call<Callee, Any?, Any>)
                ?.let { startForeground(it.first, it.second) }
        }

        fun stop() {
            // Passing true also removes the notification, and this happens before the factory's
            // onForegroundStop runs.
            stopForeground(true)
            notificationFactory?.onForegroundStop(this@ForegroundRtcService)
        }
    }
}
