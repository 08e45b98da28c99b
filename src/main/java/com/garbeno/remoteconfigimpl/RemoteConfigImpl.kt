/*
 * Keeps Firebase Remote Config values current by fetching and activating them each time the app
 * lifecycle reports the app in the foreground, and on direct calls to fetchAndActivate. The fetch
 * interval, the timeout and the XML defaults are applied once, before the first fetch, guarded by
 * a flag. Errors other than cancellation are logged rather than thrown.
 */
package com.garbeno.remoteconfigimpl

import com.garbeno.lifecycle.AppLifecycle
import com.garbeno.logging.AppLog
import com.garbeno.remoteconfig.GetDebugRemoteConfigStateUseCase
import com.garbeno.remoteconfig.RemoteConfig
import com.garbeno.remoteconfigimpl.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class RemoteConfigImpl(
    private val appLifecycle: AppLifecycle,
    private val appLog: AppLog,
    private val externalScope: CoroutineScope,
    private val remoteConfig: FirebaseRemoteConfig,
    private val getDebugRemoteConfigStateUseCase: GetDebugRemoteConfigStateUseCase,
) : RemoteConfig {

    companion object {
        private val TAG = RemoteConfigImpl::class.java.simpleName
        private val releaseFetchInterval = 12.hours
        private val debugFetchInterval = 5.minutes
        private val fetchTimeout = 60.seconds
    }

    /**
     * Set only after both the settings call and the defaults call complete, so a failure in either
     * leaves it false and the next fetchAndActivate retries both.
     */
    private var configApplied = false

    init {
        // Collects for as long as externalScope lives; the filter drops false emissions, so only
        // foreground emissions trigger a fetch.
        externalScope.launch {
            appLifecycle.isInForeground
                .filter { it }
                .collect {
                    fetchAndActivate()
                }
        }
    }

    private suspend fun applyConfigSettings(remoteConfig: FirebaseRemoteConfig) {
        if (configApplied) {
            return
        }

        appLog.logDebug(TAG, "applying config settings")

        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // Firebase serves cached values for fetch() calls made sooner than this interval
                // after the last successful fetch.
                minimumFetchIntervalInSeconds = if (isReleaseBuild()) {
                    releaseFetchInterval.inWholeSeconds
                } else {
                    debugFetchInterval.inWholeSeconds
                }
                fetchTimeoutInSeconds = fetchTimeout.inWholeSeconds
            }
        ).await()

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).await()

        configApplied = true
    }

    private fun isReleaseBuild(): Boolean {
        return "release".equals("release", ignoreCase = true)
    }

    override suspend fun fetchAndActivate(forceFetch: Boolean) {
        try {
            applyConfigSettings(remoteConfig)

            val fetchTask = if (forceFetch) {
                // A minimum interval of zero makes Firebase ask the server even when the
                // configured interval has not yet passed.
                remoteConfig.fetch(0L)
            } else {
                remoteConfig.fetch()
            }
            fetchTask.await()

            // activate() yields false when the fetched values are already the active ones, for
            // example when the fetch returned the cached set.
            val activated = remoteConfig.activate().await()
            if (activated) {
                appLog.logInfo(TAG, "Activated new remote configs. forceFetch=$forceFetch")
            } else {
                appLog.logInfo(TAG, "No new remote configs. forceFetch=$forceFetch")
            }

            appLog.logInfo(TAG, getDebugRemoteConfigStateUseCase().toString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            appLog.logError(TAG, "Failed to fetch and activate remote configs. forceFetch=$forceFetch", e)
        }
    }

}
