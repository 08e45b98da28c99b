package co.renmetor.start

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.telecom.TelecomManager
import com.android.internal.telecom.ITelecomService
import co.renmetor.stubserver.MicrosoftIdentityService
import java.net.InetAddress
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.util.ReflectionHelpers

/**
 * The device that the start and the tests run the program on (Robolectric's, the host here), given what a
 * user's phone has and Robolectric's lacks: a network connection, a Google account, a mail app and a browser.
 * The apps are other apps' activities: the program's intents for them are started, not run.
 */
object StartDevice {
    const val MAIL_APP = "com.example.mail"
    const val BROWSER = "com.example.browser"

    /** All of it, as the start's device has it: Alice's Google account, a mail app, a browser and the network. */
    fun setUp() {
        connectNetwork()
        addGoogleAccount("alice@example.com")
        offerMailApp()
        offerBrowser()
        listenOnMicrophone()
    }

    /**
     * The phone's microphone: a quiet room, its 16-bit samples delivered as they are heard (8 kHz: 16 bytes a ms), as a
     * recording reads them; Robolectric's answers each read at once, so a live page streamed minutes of sound in seconds.
     */
    fun listenOnMicrophone() = org.robolectric.shadows.ShadowAudioRecord.setSource(object : org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource {
        override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
            Thread.sleep(sizeInBytes / 16L)
            audioData.fill(0, offsetInBytes, offsetInBytes + sizeInBytes)
            return sizeInBytes
        }
    })

    /**
     * Robolectric's active network has neither the INTERNET nor the VALIDATED capability nor any address, so the
     * connectivity manager reports no connection without probing; a phone's network has them (and is no VCN's,
     * so the manager's network callback hears of the change), and an IPv4 address: the probe then tries the
     * renmetor.dns.v4 setting.
     */
    fun connectNetwork() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, NetworkCapabilities(connectivity.getNetworkCapabilities(network)).also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
        })
        shadowOf(connectivity).setLinkProperties(network, LinkProperties().apply {
            addLinkAddress(LinkAddress(InetAddress.getByName("10.0.2.15"), 24))
        })
    }

    /** A Google account on the device, which Play services' authorization hands to the program. */
    fun addGoogleAccount(email: String) {
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(Account(email, "com.google"))
    }

    /** A mail app that takes what the program sends (ACTION_SEND, any type). */
    fun offerMailApp() = offerApp(ComponentName(MAIL_APP, "$MAIL_APP.Compose"),
        IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })

    /** A browser that opens web links (ACTION_VIEW of http and https). */
    fun offerBrowser() = offerApp(ComponentName(BROWSER, "$BROWSER.Tab"), IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addCategory(Intent.CATEGORY_BROWSABLE)
        addDataScheme("http")
        addDataScheme("https")
    })

    private fun offerApp(component: ComponentName, filter: IntentFilter) {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.installPackage(PackageInfo().apply {
            packageName = component.packageName
            applicationInfo = ApplicationInfo().apply { packageName = component.packageName }
            // Signed, as an installed app is (MSAL reads a browser's signing certificate).
            signingInfo = SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature(component.packageName.toByteArray()))) }
        })
        packages.addActivityIfNotPresent(component)
        packages.addIntentFilterForActivity(component, filter)
    }

    /**
     * Telecom permits the program's incoming self-managed calls as a phone's does: its telecom service answers that an
     * incoming call is permitted (no Robolectric shadow answers it; its other calls fail as a remote call does, so
     * TelecomManager answers them as without a service). Robolectric's Telecom then keeps each incoming call it is
     * handed until it is let through (ShadowTelecomManager.allowIncomingCall, on the main thread, as Telecom creates
     * connections on the connection service's thread; its ALLOW_ALL mode creates them on the caller's thread, which the
     * service refuses). TelecomManager keeps the service it first finds for the process: [forgetTelecomService] after.
     */
    fun permitIncomingCalls() {
        val binder = android.os.Binder()
        val service = java.lang.reflect.Proxy.newProxyInstance(ITelecomService::class.java.classLoader, arrayOf(ITelecomService::class.java)) { proxy, method, args ->
            when (method.name) {
                "isIncomingCallPermitted" -> true
                "asBinder" -> binder
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                "toString" -> "telecom service"
                else -> throw android.os.RemoteException("telecom service: ${method.name}")
            }
        } as ITelecomService
        ShadowServiceManager.addBinderService(Context.TELECOM_SERVICE, ITelecomService::class.java, service)
    }

    /** The incoming and outgoing calls Telecom has let through (each once). */
    private val passedCalls = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())

    /**
     * Telecom lets through each call the program hands it, incoming or outgoing, as a phone's does (on the main
     * thread; the start calls it as the main looper idles), so its connection service creates the call's connection.
     */
    fun passTelecomCalls() {
        val telecom = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelecomManager::class.java))
        telecom.allIncomingCalls.filter { passedCalls.add(it) }.forEach { routeAudio(telecom.allowIncomingCall(it)) }
        telecom.allOutgoingCalls.filter { passedCalls.add(it) }.forEach {
            if (it.phoneAccount == null) carrierCalls(it.address) else routeAudio(telecom.allowOutgoingCall(it)) }
    }

    /** The phone's own dialler places a call with no phone account of the app's over the phone network (SystemSteps sets it). */
    var carrierCalls: (android.net.Uri) -> Unit = {}

    /**
     * A phone's Telecom tells the call's connection its audio route at once (the phone's earpiece and speaker,
     * ShadowTelecomAudioRouting), which the call's mute and audio controls wait for.
     */
    private fun routeAudio(connection: android.telecom.Connection?) {
        val audio = RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager::class.java)!!
        if (audio.availableCommunicationDevices.isEmpty()) shadowOf(audio).setAvailableCommunicationDevices(
            listOf(android.media.AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, android.media.AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
                .map { org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder().setType(it).build() })
        connection?.let(ShadowTelecomAudioRouting::routeCallAudio)
    }

    fun forgetTelecomService() = ReflectionHelpers.setStaticField(TelecomManager::class.java, "sTelecomService", null)

    /**
     * Microsoft's identity platform stand-in [service] started: this JVM's HTTPS goes through its proxy and trusts
     * its certificate (MSAL reaches it at its real address). Stop it after.
     */
    fun startMicrosoftIdentity(service: MicrosoftIdentityService = MicrosoftIdentityService()): MicrosoftIdentityService =
        service.start().also { it.routeThisJvm() }
}
