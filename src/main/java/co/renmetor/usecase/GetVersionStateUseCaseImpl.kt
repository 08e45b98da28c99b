/*
 * Classifies the installed app version against the expired and deprecated thresholds read from
 * remote config. Both thresholds are inclusive, and expiry is checked first, so a version at or
 * below both is reported as EXPIRED.
 */
package co.renmetor.usecase

import com.garbeno.core.util.AppMetadataProvider
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys

class GetVersionStateUseCaseImpl(
    private val appMetadataProvider: AppMetadataProvider,
    private val getRcValue: GetRemoteConfigValueUseCase
) : GetVersionStateUseCase {
    override operator fun invoke(): AppVersionState {
        val localVersion = appMetadataProvider.getVersion(stripAfterDash = true)
        val expiredVersion = getRcValue.getStringValue(RemoteConfigKeys.EXPIRED_VERSION)
        val deprecatedVersion = getRcValue.getStringValue(RemoteConfigKeys.DEPRECATED_VERSION)

        return when {
            // A result below 1 means the local version is older than or equal to the threshold,
            // and an empty remote value turns the check off; for example, local 2.3 against
            // expired 2.3 compares as 0, giving EXPIRED.
            expiredVersion.isNotEmpty() && compareVersions(localVersion, expiredVersion) < 1 -> AppVersionState.EXPIRED
            deprecatedVersion.isNotEmpty() && compareVersions(localVersion, deprecatedVersion) < 1 -> AppVersionState.DEPRECATED
            else -> AppVersionState.NONE
        }
    }

    /**
     * currVersion < comparisonVersion == -1
     * currVersion == comparisonVersion == 0
     * currVersion > comparisonVersion == 1
     */
    private fun compareVersions(currVersion: String, comparisonVersion: String): Int {
        // Tokens are compared numerically from left to right, and missing places count as 0, so
        // 1.2 equals 1.2.0 and 1.10 is greater than 1.9.
        val currVersionTokens = currVersion.split(".")
        val comparisonVersionTokens = comparisonVersion.split(".")
        val currVersionTokenCount = currVersionTokens.size
        val comparisonVersionTokenCount = comparisonVersionTokens.size
        val maxPlaces = maxOf(currVersionTokenCount, comparisonVersionTokenCount)

        for (i in 0 until maxPlaces) {
            // A non-numeric token makes toInt throw NumberFormatException, and invoke does not
            // catch it.
            val a = if (i < currVersionTokenCount) currVersionTokens[i].toInt() else 0
            val b = if (i < comparisonVersionTokenCount) comparisonVersionTokens[i].toInt() else 0
            when {
                a < b -> return -1
                a > b -> return 1
            }
        }

        return 0
    }
}
