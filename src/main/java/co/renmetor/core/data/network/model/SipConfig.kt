/*
 * Holds SIP account settings as they arrive over the network and turns them, with a
 * caller-supplied key, into the store-layer SipConfig. Only password, user and username are
 * non-null; every other field may be absent.
 */
package co.renmetor.core.data.network.model

import co.renmetor.core.data.store.model.IceServer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SipConfig(
    val media_encryption_mode: String?,
    val outbound_proxy_port: String?,
    val password: String,
    val phone: String?,
    val port: String?,
    val realm: String?,
    val register: Boolean?,
    val register_expires: Long?,
    val sip_transport_type: String?,
    val stunServers: List<String>?,
    val turnServers: List<TurnServer>?,
    val url: String?,
    val user: String,
    val username: String,
) {
    /**
     * The key does not come from the payload. A null register becomes false, and null server lists
     * become empty lists, so the store model gets no nulls for these three.
     */
    fun asStoreModel(key: String): co.renmetor.core.data.store.model.SipConfig {
        return co.renmetor.core.data.store.model.SipConfig(
            key,
            this.media_encryption_mode,
            this.outbound_proxy_port,
            this.password,
            this.phone,
            this.port,
            this.realm,
            this.register ?: false,
            this.register_expires,
            this.sip_transport_type,
            // STUN entries carry only the server address, no credentials
            this.stunServers?.map {
                IceServer(
                    server = it
                )
            } ?: listOf(),
            this.turnServers?.map { it.asStoreModel() } ?: listOf(),
            this.url,
            this.user,
            this.username,
        )
    }
}
