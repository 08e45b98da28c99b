/*
 * Holds stored SIP account settings and converts them into the switchrtc library's SipConfig,
 * filling defaults for missing values.
 */
package co.renmetor.core.data.store.model

import com.garbeno.switchrtc.TransportType

internal data class SipConfig(
  val userKey: String,
  val mediaEncryptionMode: String?,
  val outboundProxyPort: String?,
  val password: String,
  val phone: String?,
  val port: String?,
  val realm: String?,
  val register: Boolean,
  val registerExpires: Long?,
  val sipTransportType: String?,

  val stunServers: List<IceServer>,

  val turnServers: List<IceServer>,

  val url: String?,

  val user: String,

  val username: String
) {

  fun asSwitchRtcSipConfig(isIpV6Enabled: Boolean): com.garbeno.switchrtc.SipConfig {
    // Only lowercase "tcp" or "udp" match, so null or any other text, such as "TCP", yields TLS.
    val transportType = when (sipTransportType) {
      "tcp" -> TransportType.TCP
      "udp" -> TransportType.UDP
      else -> TransportType.TLS
    }

    // Null ports become 0 and a null realm becomes an empty string, while non-numeric port text
    // throws NumberFormatException.
    return com.garbeno.switchrtc.SipConfig(
      transportType,
      "",
      outboundProxyPort?.toInt() ?: 0,
      username,
      password,
      realm ?: "",
      port?.toInt() ?: 0,
      DEFAULT_INTERVAL,
      isIpV6Enabled
    )
  }

  companion object {
    /**
     * Interval passed unchanged into every converted config.
     */
    private const val DEFAULT_INTERVAL = 550
  }
}
