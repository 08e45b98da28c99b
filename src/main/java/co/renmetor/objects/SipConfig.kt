/*
 * Holds one SIP account's settings and turns them into the dialer SDK's Account and Transport
 * objects. The companion keeps one shared instance in memory, backed by a serialized string stored
 * in Preferences under "sip_config". getInstance reads that string only while the cache is null.
 * setInstance replaces the cache and writes the string back.
 */
package co.renmetor.objects

import androidx.annotation.StringDef
import com.garbeno.core.util.Preferences
import com.garbeno.rtc.provider.Account
import com.garbeno.rtc.provider.Transport
import com.garbeno.rtc.provider.nat.StunServer
import com.garbeno.rtc.provider.nat.TurnServer
import com.garbeno.serialization.Serializer
import org.tinylog.Logger

// Represents a Voip configuration
data class SipConfig(
    internal val mediaEncryptionMode: String = "",
    private val outboundProxy: String = "",
    internal val outboundProxyPort: String = "7060",
    val password: String = "",
    val phone: String = "",
    internal val port: String = "7060",
    internal val realm: String = "",
    @TransportProtocol internal val sipTransportType: String = "tcp",
    var stunServers: List<StunServer> = emptyList(),
    var turnServers: List<TurnServer> = emptyList(),
    val url: String = "",
    val user: String = ""
) {
    // Maps the transport name to the dialer SDK's transport code
    private val transportType: Int
        get() {
            // Only the exact lowercase values map to 0 or 1. "tls" and any unrecognised value, for
            // example "TCP", both fall through to 2.
            return when (sipTransportType) {
                UDP -> 0
                TCP -> 1
                else -> 2
            }
        }
    fun getAccount(): Account {
        // Both ports are parsed here, so a non-numeric port string throws NumberFormatException.
        // The server lists are passed as new ArrayList copies.
        return Account(
            user,
            password,
            realm,
            port.toInt(),
            outboundProxy,
            outboundProxyPort.toInt(),
            ArrayList(stunServers),
            ArrayList(turnServers),
        )
    }

    fun getTransport(): Transport {
        return Transport(transportType, 550, 3)
    }

    @StringDef(UDP, TCP, TLS)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TransportProtocol

    companion object {
        const val UDP = "udp"
        const val TCP = "tcp"
        const val TLS = "tls"

        // Cached configuration, loaded from preferences on first access
        var instance: SipConfig? = null
        fun getInstance(serializer: Serializer) : SipConfig? {
            // If deserialization yields null, the cache stays null, so the next call reads
            // Preferences again.
            if (instance == null) {
                val sipConfigString = Preferences.getString("sip_config", "") ?: ""
                instance = serializer.deserialize<SipConfig>(sipConfigString, SipConfig::class)
            }
            return instance
        }

        fun setInstance(serializer: Serializer, value: SipConfig?) {
            // The cache is updated before saving, so it changes even when serialization fails.
            // Only RuntimeException is caught and logged.
            instance = value
            try {
                // A null value is stored as an empty string.
                val serzialized = value?.let { serializer.serialize(value) } ?: ""
                Preferences.putString("sip_config", serzialized)
            } catch (e: RuntimeException) {
                Logger.tag("SipConfig")
                    .error(e, "saveSipConfig")
            }

        }
    }
}
