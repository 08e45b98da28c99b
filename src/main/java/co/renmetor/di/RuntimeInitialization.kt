/*
 * Drives the Ably connection from app state. One coroutine initializes the subscription manager on
 * login and tears it down on logout. Another keeps the connection open only while there is
 * connectivity and the app is either in the foreground or the call location is Here. Both
 * coroutines start in the external scope at construction. The onConnect and onDisconnect callbacks
 * apply the same rule to the current state values.
 */
package co.renmetor.di

import com.garbeno.ably.data.AblySubscriptionManager
import com.garbeno.connectivity.DialpadConnectivityManager
import com.garbeno.core.data.store.dao.ChannelDao
import com.garbeno.core.data.store.model.UserCallLocation
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.repository.UserState
import com.garbeno.lifecycle.AppLifecycle
import com.garbeno.logging.AppLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RuntimeInitialization internal constructor(
    private val ablySubscriptionManager: AblySubscriptionManager,
    private val externalScope: CoroutineScope,
    private val appLifecycle: AppLifecycle,
    private val appLog: AppLog,
    private val dialpadConnectivityManager: DialpadConnectivityManager,
    private val channelDao: ChannelDao,
    private val userRepository: UserRepository
) {
    /**
     * This is started eagerly with false, so the callbacks below can read value synchronously even
     * before any call location has arrived.
     */
    private val callLocationHere = userRepository.observeUserCallLocation()
        .map { state ->
            state is UserCallLocation.Here }
        .stateIn(
            externalScope,
            SharingStarted.Eagerly,
            false
        )

    init {
        externalScope.launch {
            // Only a change of userId passes, so a re-emitted state for the same user does not
            // re-run init. Logout maps to null, so two LoggedOut states in a row tear down only
            // once.
            userRepository.observeUserState()
                .distinctUntilChangedBy { it.userId() }
                .collect {
                    handleUserState(it)
            }
        }

        externalScope.launch {
            // combine emits only after all three flows have emitted once, then re-evaluates on
            // every change from any of them.
            combine(
                appLifecycle.isInForeground,
                callLocationHere,
                dialpadConnectivityManager.observeHasConnectivity()
            ) { isInForeground, isOnHere, hasConnectivity ->
                Triple(
                    isInForeground,
                    isOnHere,
                    hasConnectivity
                )
            }.collect { (isInForeground, isOnHere, hasConnectivity) ->
                if (hasConnectivity && (isInForeground || isOnHere)) {
                    // For example, background (false), on Here (true) and online (true) gives a
                    // restore; losing connectivity then gives a close.
                    ablySubscriptionManager.requestRestoreConnection()
                } else {
                    // The actual connectivity flag is forwarded here, whereas the callbacks below
                    // always pass false.
                    ablySubscriptionManager.requestCloseConnection(hasConnectivity)
                }
            }
        }
    }

    /**
     * This runs inside the collector, so the channel query delays handling of the next user change
     * until it finishes.
     */
    private suspend fun handleUserState(state: UserState) {
        when(state) {
            is UserState.LoggedIn -> {
                val user = state.getDomainUser(appLog)
                // A LoggedIn state that yields no domain user is skipped without a teardown,
                // leaving any earlier Ably setup as it was.
                if (user == null) {
                    appLog.logError(TAG, "Cannot receive logged in user, skipping ably initialization")
                    return
                }

                appLog.logInfo(TAG, "Initializing runtime: isAblyEnabled = ${user.isAblyEnabled}")

                if (!user.isAblyEnabled) return

                val channels = mutableListOf(user.privateChannelKey, user.privateChannelKey + ":update")
                // first() takes a single snapshot of the stored channels, so channels added later
                // are not part of these defaults.
                channels.addAll(channelDao.observeChannels().first().map { it.asDomainModel().ablyChannelName })
                ablySubscriptionManager.init(
                    defaultChannelsToSubscribe = channels.toList(),
                    onConnect = {
                        val isInForeground = appLifecycle.isInForeground.value
                        val isOnHere = callLocationHere.value

                        if (!isInForeground && !isOnHere) {
                            // A connection that opens while backgrounded and not on Here is closed
                            // at once; connectivity is not checked here.
                            ablySubscriptionManager.requestCloseConnection(false)
                        }
                    },
                    onDisconnect = {
                        val isInForeground = appLifecycle.isInForeground.value
                        val isOnHere = callLocationHere.value

                        if (
                            dialpadConnectivityManager.observeHasConnectivity().value &&
                            (isInForeground || isOnHere)) {
                            // If the keep-open rule still holds, a disconnect is left alone;
                            // otherwise a close is requested below.
                            return@init
                        }

                        ablySubscriptionManager.requestCloseConnection(false)
                    }
                )
            }
            is UserState.LoggedOut -> ablySubscriptionManager.tearDown()
        }
    }

    // Key used to react only when the logged in user changes
    private fun UserState.userId(): Long? = when (this) {
        is UserState.LoggedIn -> getDomainUser(appLog).userId
        is UserState.LoggedOut -> null
    }

    companion object {
        private val TAG = RuntimeInitialization::class.java.simpleName
    }
}
