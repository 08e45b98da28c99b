/*
 * Builds the signed-in user's SIP and RTC settings as flows by watching the user and, through
 * flatMapLatest, the stored SipConfig for that user's key. Each public flow combines these
 * sources, plus remote config values, and builds a new config object on every emission, so
 * collectors see updates whenever the user or the stored SIP data changes. Experiment names and
 * remote config booleans only switch single SystemConfig options and leave the others at their
 * defaults. Private helpers convert transport strings and STUN/TURN lists.
 */
package co.renmetor.calling.rtc.repository

import com.garbeno.core.data.store.dao.UserDao
import com.garbeno.core.data.store.model.SipConfig
import com.garbeno.core.domain.model.User
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import com.garbeno.switchrtc.IceServer
import com.garbeno.switchrtc.LogLevel
import com.garbeno.switchrtc.SatisfactionModel
import com.garbeno.switchrtc.TransportType
import com.garbeno.switchrtc.config.RegistrationConfig
import com.garbeno.switchrtc.config.SystemConfig
import com.garbeno.switchrtcinfra.repository.DpSipConfigRepository
import com.garbeno.switchrtcinfra.repository.SwitchRTCSipConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class SipConfigRepositoryImpl(
    private val userDao: UserDao,
    private val userRepository: UserRepository,
    private val getRcValue: GetRemoteConfigValueUseCase
) : DpSipConfigRepository {

    companion object

    /**
     * Switching users cancels the previous DAO observation, and null rows are dropped, so the
     * flows that depend on this stay silent until a SipConfig exists for the current user.
     */
    private val sipConfigFlow = userRepository
        .observeUser()
        .flatMapLatest { user -> userDao.observeSipConfig(user.key) }
        .filterNotNull()

    /**
     * Each read of this property builds a new flow on observeUser.
     */
    override val logLevel: Flow<LogLevel> get() = userRepository
        .observeUser()
        .map { user ->
            if (user.isTraceRtcLoggingFlagSet) LogLevel.Trace
            else LogLevel.Info
        }

    /**
     * combine waits until both the user and a non-null SipConfig have emitted, then rebuilds
     * whenever either one changes.
     */
    override val systemConfig: Flow<SystemConfig> get() = combine(
        userRepository.observeUser(),
        sipConfigFlow
    ) { user, sipConfig ->
        SystemConfig().apply {
            // Experiment and hardware flags only ever write values, so an absent flag leaves the
            // SystemConfig default in place.
            applyExperiments(this, user)
            applyHwAudioFlags(this)

            // A null transport keeps the default, but a non-null string outside udp, tcp and tls
            // is converted to null before it is assigned.
            sipConfig.sipTransportType?.let {
                this.transportType = it.asTransportType()
            }

            // These settings are fixed and do not depend on the user or the stored SipConfig.
            this.iceLiteEnabled = true
            this.trickleIceEnabled = true
            this.satisfactionModel = SatisfactionModel.EModel
            this.statisticsPeriodMS = 3000u
            this.iceServers = buildIceServers(sipConfig)
            this.realm = sipConfig.realm
            this.unifiedModeEnabled = user.isMobileJanusEnabled
            this.coldStartMS = 4000u
        }
    }.distinctUntilChanged()

    override val sipConfig: Flow<SwitchRTCSipConfig> get() {
        // This value is read once each time the property is accessed, so an already-collected flow
        // does not see later remote config changes. Values of zero or below become null: 0 gives
        // null, and 60 gives 60u.
        val jitterBufferSize = getRcValue.getLongValue(RemoteConfigKeys.AUDIO_JITTER_BUFFER_SIZE)

        return combine(
            userRepository.observeUser().map { it.isMobileJanusEnabled }.distinctUntilChanged(),
            sipConfigFlow
        ) { janusEnabled, sipConfig ->
            SwitchRTCSipConfig(
                sipConfig.username,
                sipConfig.password,
                sipConfig.realm,
                sipConfig.sipTransportType?.asTransportType(),
                janusEnabled,
                if (jitterBufferSize > 0) jitterBufferSize.toUInt() else null
            )
        }
    }

    override val registrationConfig: Flow<RegistrationConfig> get() {
        // Equal consecutive SipConfig values are skipped, so a RegistrationConfig is emitted only
        // when the stored config differs from the previous one.
        return sipConfigFlow
            .distinctUntilChanged()
            .map {
                // Always map into a new RegistrationConfig instance, using the latest SipConfig values.
                RegistrationConfig().apply {
                    username = it.username
                    password = it.password
                }
            }
    }

    /**
     * Returns `false` if the flag is in the experiment set.
     * Otherwise, returns null so the config value is left untouched.
     */
    private fun getExperimentFlag(experimentSet: Set<String>, flag: String) = if (flag in experimentSet) false else null

    /**
     * Matching is exact and case-sensitive: "udp" gives UDP, while "UDP" or any other string gives
     * null.
     */
    private fun String.asTransportType() = when (this) {
        "udp" -> TransportType.UDP
        "tcp" -> TransportType.TCP
        "tls" -> TransportType.TLS
        else -> null
    }

    /**
     * STUN entries come first, then TURN entries; toSet drops any entries that compare equal.
     */
    private fun buildIceServers(sipConfig: SipConfig): Set<IceServer> = sipConfig.stunServers.map { it.asStunServer() }
        .plus(sipConfig.turnServers.map { it.asTurnServer() })
        .toSet()

    /**
     * Each remote flag can only turn a hardware processor off. When a flag is false, the matching
     * SystemConfig value is left unchanged.
     */
    private fun applyHwAudioFlags(systemConfig: SystemConfig) {
        if (getRcValue.getBooleanValue(RemoteConfigKeys.DISABLE_HW_AEC)) {
            systemConfig.useHWAcousticEchoCanceler = false
        }
        if (getRcValue.getBooleanValue(RemoteConfigKeys.DISABLE_HW_NC)) {
            systemConfig.useHWNoiseSuppressor = false
        }
    }

    /**
     * Each listed experiment name, when present, sets its option to false. For example,
     * "no_mobile_turn" in the set gives turnEnabled = false, and its absence leaves turnEnabled
     * unchanged.
     */
    private fun applyExperiments(systemConfig: SystemConfig, user: User) {
        user.experiments.let { experiments ->
            getExperimentFlag(
                experimentSet = experiments,
                flag = "mobile_disable_ipv6"
            )?.let { systemConfig.ipv6Enabled = it }

            getExperimentFlag(
                experimentSet = experiments,
                flag = "no_mobile_turn"
            )?.let { systemConfig.turnEnabled = it }

            // The audio_red experiment enables RED instead of disabling it
            getExperimentFlag(
                experimentSet = experiments,
                flag = "audio_red"
            )?.let { systemConfig.redEnabled = true }

            getExperimentFlag(
                experimentSet = experiments,
                flag = "no_mobile_stun"
            )?.let { systemConfig.stunEnabled = it }
        }
    }
}
