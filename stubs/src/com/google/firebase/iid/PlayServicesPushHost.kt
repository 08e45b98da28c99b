// Stand-in for Google Play services' push host, which the device here lacks: the registration that
// firebase-messaging reaches through it (the FirebaseInstanceIdInternal component, one per FirebaseApp, as the old
// firebase-iid library registered it: FirebaseMessaging asks it for this install's token and hears of new ones) and
// the delivery of pushes. A token is issued when first asked for. From start() on (as its connection comes up on a
// device) it rotates the token, announcing the new one to the app, and polls the stand-in server (the setting
// renmetor.api.url, this machine: GET fcm/receive?token=...) for the pushes queued for that token, delivering each to
// the app as Play services does: the broadcast com.google.android.c2dm.intent.RECEIVE, which firebase-messaging's
// FirebaseInstanceIdReceiver hands to the app's FirebaseMessagingService.
package com.google.firebase.iid

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

object PlayServicesPushHost {
    /** The app's registration (its FirebaseApp's instance-id component), which hears of new tokens. */
    @Volatile
    internal var registration: PlayServicesInstanceId? = null
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)

    @Volatile
    private var token: String? = null

    @Volatile
    private var poller: Thread? = null

    private val id: String = UUID.randomUUID().toString()

    private fun newToken() = "fcm-" + UUID.randomUUID().toString().replace("-", "")

    /** Play services' connection comes up: a new registration token, announced to the app, and the deliveries for it. */
    @JvmStatic
    @Synchronized
    fun start(context: Context) {
        stop()
        val newToken = newToken()
        token = newToken
        val app = context.applicationContext
        poller = Thread({ poll(app, newToken) }, "play-services-push").apply { isDaemon = true; start() }
        registration?.announce(newToken)
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        poller?.interrupt()
        poller = null
        token = null
    }

    private fun poll(context: Context, token: String) {
        while (!Thread.currentThread().isInterrupted) {
            try {
                val base = System.getProperty("renmetor.api.url")?.trimEnd('/')
                if (base != null) receive(base, token).forEach { deliver(context, it) }
                Thread.sleep(200)
            } catch (e: InterruptedException) {
                return
            } catch (e: IOException) {
                // The server is not reachable (yet): Play services keeps trying.
                try { Thread.sleep(500) } catch (e: InterruptedException) { return }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun receive(base: String, token: String): List<Map<String, Any?>> {
        val connection = URL("$base/fcm/receive?token=$token").openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 2000
            connection.readTimeout = 5000
            if (connection.responseCode != 200) return emptyList()
            val body = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            return adapter.fromJson(body) as? List<Map<String, Any?>> ?: emptyList()
        } finally {
            connection.disconnect()
        }
    }

    /** One push as Play services hands it to the app: the message's data, its id and its sender. */
    private fun deliver(context: Context, message: Map<String, Any?>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
        (message["data"] as? Map<*, *>)?.forEach { (k, v) -> if (k != null && v != null) intent.putExtra(k.toString(), v.toString()) }
        intent.putExtra("google.message_id", message["message_id"]?.toString())
        intent.putExtra("from", message["from"]?.toString())
        context.sendBroadcast(intent)
    }

    /** This install's registration token (issued when first asked for). */
    @JvmStatic
    @Synchronized
    fun getToken(): String = token ?: newToken().also { token = it }

    internal fun id(): String = id

    internal fun forget() {
        token = null
    }
}

/**
 * The app's side of the registration (firebase-iid's instance-id component, one per FirebaseApp): it asks the
 * push host for the token and hands the new ones it announces to FirebaseMessaging's listeners.
 */
class PlayServicesInstanceId : FirebaseInstanceIdInternal {
    private val listeners = CopyOnWriteArrayList<FirebaseInstanceIdInternal.NewTokenListener>()

    init {
        PlayServicesPushHost.registration = this
    }

    internal fun announce(token: String) = listeners.forEach { it.onNewToken(token) }

    override fun getId(): String = PlayServicesPushHost.id()

    override fun getToken(): String = PlayServicesPushHost.getToken()

    override fun getTokenTask(): Task<String> = Tasks.forResult(PlayServicesPushHost.getToken())

    override fun deleteToken(senderId: String, scope: String) = PlayServicesPushHost.forget()

    override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {
        listeners += listener
    }
}

/** Registers the push host with Firebase's components (the manifest's ComponentDiscoveryService names it). */
class PlayServicesPushHostRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> =
        listOf(Component.builder(FirebaseInstanceIdInternal::class.java).factory { PlayServicesInstanceId() }.build())
}
