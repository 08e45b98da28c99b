/*
 * Holds a mutable bundle of call, media and network settings, most of them nullable, and gives it
 * value equality and a one-line text form. Callers fill it through the properties or through
 * addIceServer and addDnsServer. The two server lists live in private LinkedHashSets, and the
 * setters copy into those sets. equals and hashCode cover the same fields. toString passes each
 * field through the companion helper with one shared comma flag, so null settings are left out and
 * the API key is masked.
 */
package com.garbeno.switchrtc.config

import com.garbeno.switchrtc.IceServer
import com.garbeno.switchrtc.ResolutionType
import com.garbeno.switchrtc.SatisfactionModel
import com.garbeno.switchrtc.TransportType
import java.util.LinkedHashSet
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

class SystemConfig {
    companion object {

        /**
         * Formats a "name=value" entry, prefixed with a comma after the first entry.
         * Null values produce an empty string.
         */
        internal fun toString(comma: AtomicBoolean,
                             name: String, value: Any?): String {
            // A null value writes nothing and leaves the flag untouched, so the next present value
            // still decides whether it needs a leading comma.
            return if (value != null) {
                if (comma.get()) {
                    ", $name=$value"
                } else {
                    // The first present value flips the flag, so every later present value gets a
                    // ", " prefix; e.g. ipv6=null, red=true, turn=false with nothing earlier
                    // yields "red=true, turn=false".
                    comma.set(true)
                    "$name=$value"
                }
            } else ""
        }
    }

    /**
     * Whether to enable Unified Plan SDP.
     */
    var unifiedModeEnabled: Boolean = false


    /**
     * IPV6 support
     */
    var ipv6Enabled: Boolean? = null

    /**
     * enable/disable HW Acoustic Echo Cancellation
     */
    var useHWAcousticEchoCanceler: Boolean? = null

    /**
     * enable/disable HW Noise Suppression
     */
    var useHWNoiseSuppressor: Boolean? = null

    /**
     * enable/disable RED (Redundancy Encoding for audio)
     */
    var redEnabled: Boolean? = null

    /**
     * enable/disable the HW video codecs
     */
    var useHWVideoCodecs: Boolean? = null

    /**
     * Allow active speaker content
     */
    var allowActiveSpeakerContent: Boolean? = null

    /**
     * enable/disable turn
     */
    var turnEnabled: Boolean? = null

    /**
     * enable/disable stun
     */
    var stunEnabled: Boolean? = null

    /**
     * Starts empty rather than null, so iceServers is never null and toString always prints an
     * iceServers entry, even as iceServers=[]. The setter copies the given set into a new
     * LinkedHashSet, which keeps insertion order, drops duplicates, and ignores later changes to
     * the caller's set.
     */
    private var _iceServers: MutableSet<IceServer> = LinkedHashSet()

    /**
     * Ice servers
     */
    var iceServers: Set<IceServer>
        get() = _iceServers
        set(value) { _iceServers = LinkedHashSet<IceServer>(value) }


    /**
     * Whether to enable ICE-lite support
     */
    var iceLiteEnabled: Boolean? = null

    /**
     * Whether to enable trickle-ice support
     */
    var trickleIceEnabled: Boolean? = null

    /**
     * Ice abort timeout in ms.
     */
    var iceAbortTimeoutMS: UInt? = null

    /**
     * Ice early completion timeout in ms.
     */
    var iceEarlyCompletionTimeoutMS: UInt? = null

    /**
     * Whether to enable handover from ICE during call setup.
     */
    var handoverFromIceDuringSetupEnabled: Boolean? = null

    /**
     * Whether to enable transport congestion control
     */
    var transportCCEnabled: Boolean? = null

    /**
     * Transport type
     */
    var transportType: TransportType? = null


    /**
     * Set realm.
     */
    var realm: String? = null

    /**
     * Set proxy name.
     */
    var proxy: String? = null

    /**
     * Time to wait for a successful connection to be established
     */
    var connectTimeoutMS: UInt? = null

    /**
     * Time to wait for a successful disconnection before fail
     */
    var disconnectTimeoutMS: UInt? = null

    /**
     * DNS servers. Multiple servers can be added.
     */
    private var _dnsServers: MutableSet<String>? = null
    /**
     * The setter copies into a new LinkedHashSet, and assigning null clears the whole list. The
     * getter returns the stored set itself, not a copy.
     */
    var dnsServers: Set<String>?
        get() = _dnsServers
        set(value) { _dnsServers = value?.let { LinkedHashSet<String>(it) } }

    /**
     * Set registration expiration in seconds
     */
    var registrationExpirationS: UInt? = null

    /**
     * API key for authentication
     */
    var apiKey: String? = null

    /**
     * Satisfaction model.
     */
    var satisfactionModel: SatisfactionModel? = null

    /**
     * The frequency of receiving stats in ms.
     */
    var statisticsPeriodMS: UInt? = null

    /**
     * Default resolution for video or viewing desktop content
     */
    var resolutionType: ResolutionType? = null

    /**
     * DNS Priming input period in minutes.
     */
    var dnsPrimingPeriodM: UInt? = null

    /**
     * DNS Priming input retry delay in seconds.
     */
    var dnsPrimingRetryDelayS: UInt? = null

    /**
     * Cold start duration in ms.
     */
    var coldStartMS: UInt = 0u

    /**
     * Appends one server and creates the set on first use; adding a name that is already present
     * changes nothing.
     */
    fun addDnsServer(server: String) {
        // After this, dnsServers stays non-null. equals treats null and an empty set as different
        // values, and toString prints an empty set as dnsServers=[] but omits null.
        if (_dnsServers == null) {
            _dnsServers = LinkedHashSet()
        }
        // The safe call cannot skip the add, because the set was just created if it was missing.
        // It is needed only because the compiler will not smart-cast a mutable var property.
        _dnsServers?.add(server)
    }

    /**
     * Adds to the set that [iceServers] reads.
     */
    fun addIceServer(server: IceServer) {
        // Writes into the current backing set, so the change also shows through a Set that
        // iceServers returned earlier, unless the setter has since replaced the backing set.
        this._iceServers.add(server)
    }


    /**
     * Compares every stored setting, including the private backing sets. Set equality ignores
     * order, so two configs whose servers were added in different orders are equal, even though
     * toString lists them differently.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SystemConfig) {
            (this.unifiedModeEnabled == other.unifiedModeEnabled
                    && this.ipv6Enabled == other.ipv6Enabled
                    && this.useHWAcousticEchoCanceler == other.useHWAcousticEchoCanceler
                    && this.useHWNoiseSuppressor == other.useHWNoiseSuppressor
                    && this.redEnabled == other.redEnabled
                    && this.useHWVideoCodecs == other.useHWVideoCodecs
                    && this.allowActiveSpeakerContent == other.allowActiveSpeakerContent
                    && this.turnEnabled == other.turnEnabled
                    && this.stunEnabled == other.stunEnabled
                    && this.iceLiteEnabled == other.iceLiteEnabled
                    && this.trickleIceEnabled == other.trickleIceEnabled
                    && this.iceAbortTimeoutMS == other.iceAbortTimeoutMS
                    && this.iceEarlyCompletionTimeoutMS == other.iceEarlyCompletionTimeoutMS
                    && this.handoverFromIceDuringSetupEnabled == other.handoverFromIceDuringSetupEnabled
                    && this.transportCCEnabled == other.transportCCEnabled
                    && this.transportType == other.transportType
                    && this.connectTimeoutMS == other.connectTimeoutMS
                    && this.disconnectTimeoutMS == other.disconnectTimeoutMS
                    && this.registrationExpirationS == other.registrationExpirationS
                    && this.apiKey == other.apiKey
                    && this.satisfactionModel == other.satisfactionModel
                    && this.statisticsPeriodMS == other.statisticsPeriodMS
                    && this.resolutionType == other.resolutionType
                    && this.dnsPrimingPeriodM == other.dnsPrimingPeriodM
                    && this.dnsPrimingRetryDelayS == other.dnsPrimingRetryDelayS
                    && this.coldStartMS == other.coldStartMS
                    && this._iceServers == other._iceServers
                    && this.realm == other.realm
                    && this.proxy == other.proxy
                    && this._dnsServers == other._dnsServers
                    )
        } else {
            // Null and any object that is not a SystemConfig are never equal.
            false
        }
    }

    override fun hashCode(): Int {
        // Hashes the same fields that equals compares, so equal configs give equal hashes; the
        // argument order differs from equals, but only the set of fields matters for that. Set
        // hashes are sums of element hashes, so server order does not change the result.
        return Objects.hash(unifiedModeEnabled,
                ipv6Enabled,
                useHWAcousticEchoCanceler,
                useHWNoiseSuppressor,
                redEnabled,
                useHWVideoCodecs,
                allowActiveSpeakerContent,
                turnEnabled,
                stunEnabled,
                _iceServers,
                iceLiteEnabled,
                trickleIceEnabled,
                iceAbortTimeoutMS,
                iceEarlyCompletionTimeoutMS,
                handoverFromIceDuringSetupEnabled,
                transportCCEnabled,
                transportType,
                realm,
                proxy,
                connectTimeoutMS,
                disconnectTimeoutMS,
                registrationExpirationS,
                apiKey,
                satisfactionModel,
                statisticsPeriodMS,
                resolutionType,
                dnsPrimingPeriodM,
                dnsPrimingRetryDelayS,
                _dnsServers,
                coldStartMS)
    }

    /**
     * Builds the text by passing each field to the companion helper in a fixed order.
     * unifiedModeEnabled is non-null and comes first, so it always opens the list; e.g. a fresh
     * config prints SystemConfig(unified=false, iceServers=[], coldStartMS=0).
     */
    override fun toString(): String {
        // The helper flips this through its parameter, which a plain Boolean argument could not
        // do, and all calls below share it.
        val comma = AtomicBoolean(false)
        // Short labels differ from the property names. apiKey prints as *** when set and is left
        // out when null, so the key itself never appears in the text.
        return "SystemConfig(${toString(comma,"unified", unifiedModeEnabled)}" +
                "${toString(comma,"ipv6", ipv6Enabled)}" +
                "${toString(comma,"hwAEC", useHWAcousticEchoCanceler)}" +
                "${toString(comma,"hwNS", useHWNoiseSuppressor)}" +
                "${toString(comma,"red", redEnabled)}" +
                "${toString(comma,"hwCodecs", useHWVideoCodecs)}" +
                "${toString(comma,"activeSpeakerContent", allowActiveSpeakerContent)}" +
                "${toString(comma,"turn", turnEnabled)}" +
                "${toString(comma,"stun", stunEnabled)}" +
                "${toString(comma,"iceServers", _iceServers)}" +
                "${toString(comma,"iceLite", iceLiteEnabled)}" +
                "${toString(comma,"trickleIce", trickleIceEnabled)}" +
                "${toString(comma,"iceAbortTimeoutMS", iceAbortTimeoutMS)}" +
                "${toString(comma,"iceEarlyCompletionTimeoutMS", iceEarlyCompletionTimeoutMS)}" +
                "${toString(comma,"handoverFromIceDuringSetup", handoverFromIceDuringSetupEnabled)}" +
                "${toString(comma,"transportCC", transportCCEnabled)}" +
                "${toString(comma,"transport", transportType)}" +
                "${toString(comma,"realm", realm)}" +
                "${toString(comma,"proxy", proxy)}" +
                "${toString(comma,"connectTimeoutMS", connectTimeoutMS)}" +
                "${toString(comma,"disconnectTimeoutMS", disconnectTimeoutMS)}" +
                "${toString(comma,"registrationExpirationS", registrationExpirationS)}" +
                "${toString(comma,"apiKey", apiKey?.let { "***" })}" +
                "${toString(comma,"satisfaction", satisfactionModel)}" +
                "${toString(comma,"statsPeriodMS", statisticsPeriodMS)}" +
                "${toString(comma,"resolution", resolutionType)}" +
                "${toString(comma,"dnsPrimingPeriodM", dnsPrimingPeriodM)}" +
                "${toString(comma,"dnsPrimingRetryDelayS", dnsPrimingRetryDelayS)}" +
                "${toString(comma,"dnsServers", _dnsServers)}" +
                "${toString(comma,"coldStartMS",coldStartMS)})"

    }
}
