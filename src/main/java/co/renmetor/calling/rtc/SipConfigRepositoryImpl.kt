/*
 * Builds the SwitchRTC configuration for the default user from the stored user record, the stored
 * SIP config and live network status. Whenever the default user key changes, flatMapLatest drops
 * the previous user's streams and combines the new user's records with whether an active IPv6
 * network exists. Each combined emission becomes a fresh config, and distinctUntilChanged
 * suppresses equal repeats. Experiment flags on the user decide whether TURN servers are added and
 * whether IPv6 is allowed.
 */
package co.renmetor.calling.rtc

import co.renmetor.core.auth.CredentialManager
import co.renmetor.core.data.store.dao.UserDao
import co.renmetor.core.di.AppScope
import co.renmetor.core.domain.model.SwitchRtcConfig
import co.renmetor.core.domain.repository.SipConfigRepository
import com.garbeno.connectivity.ConnectionStatus
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.switchrtc.MediaConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

@AppScope
class SipConfigRepositoryImpl @Inject constructor(
    private val userDao: UserDao,
    private val credentialManager: CredentialManager,
    private val dialpadConnectivityManager: DialpadConnectivityManager,
) : SipConfigRepository {

    companion object {
        private const val EXPERIMENT_MOBILE_TURN = "mobile_turn"
        private const val EXPERIMENT_MOBILE_DISABLE_IPV6 = "mobile_disable_ipv6"
    }

    override fun getSwitchRtcConfig(): Flow<SwitchRtcConfig> {
        return credentialManager.defaultUserKey.flatMapLatest { userId ->
            val userFlow = userDao.get(userId).filterNotNull()
            // filterNotNull holds configs back until both records exist, since combine emits only
            // after all three sources have emitted at least once.
            val sipConfigFlow = userDao.getSipConfig(userId).filterNotNull()

            combine(
                userFlow,
                sipConfigFlow,
                dialpadConnectivityManager.networkConnectionStatus.map { connectionStatus ->
                    connectionStatus is ConnectionStatus.Active && connectionStatus.isIpV6Available()
                }
            ) { user, sipConfig, isIpV6Available ->
                
                val shouldTurnBeUsed = user.user.experiments.contains(EXPERIMENT_MOBILE_TURN)
                val stunServers = sipConfig.stunServers.map { it.asStunServer() }
                // TURN servers are appended after the STUN servers only when the user has the
                // mobile_turn experiment; otherwise ICE uses STUN alone.
                val iceServers = if (shouldTurnBeUsed) {
                    stunServers + sipConfig.turnServers.map { it.asTurnServer() }
                } else {
                    stunServers
                }
                
                // IPv6 needs both an active network reporting IPv6 and no disable experiment. For
                // example, if IPv6 is available but the user has the flag, the result is false.
                val isMobileIpV6Enabled = isIpV6Available && !user.user.experiments.contains(EXPERIMENT_MOBILE_DISABLE_IPV6)
                
                val sipConfigDomain = sipConfig.asSwitchRtcSipConfig(isMobileIpV6Enabled)
                
                val mediaConfig = MediaConfig(
                    iceServers = iceServers,
                    isMobileIpV6Enabled = isMobileIpV6Enabled,
                    shouldTurnBeUsed = shouldTurnBeUsed
                )

                SwitchRtcConfig(sipConfigDomain, mediaConfig)
            }.distinctUntilChanged()
        }
    }
}
