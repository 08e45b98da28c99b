/*
 * Drives GetVersionStateUseCaseImpl with an inline metadata provider and remote config, so each
 * case is just a local version plus the expired and deprecated threshold strings. The expected
 * results show that versions are compared place by place as numbers and that expiry is checked
 * before deprecation. An empty threshold turns its check off.
 */
package co.renmetor.usecase

import com.garbeno.core.util.AppMetadataProvider
import com.garbeno.remoteconfig.GetRemoteConfigValueUseCase
import com.garbeno.remoteconfig.RemoteConfigKeys
import org.junit.Assert.assertEquals
import org.junit.Test

class GetVersionStateUseCaseImplTest {

    /**
     * All other remote values are false, zero or empty, so only EXPIRED_VERSION and
     * DEPRECATED_VERSION can change the result.
     */
    private fun state(local: String, expired: String, deprecated: String): AppVersionState {
        val metadata = object : AppMetadataProvider {
            override fun getVersion(stripAfterDash: Boolean) = local
        }
        val remoteConfig = object : GetRemoteConfigValueUseCase {
            override fun getBooleanValue(key: RemoteConfigKeys) = false
            override fun getStringValue(key: RemoteConfigKeys) = when (key) {
                RemoteConfigKeys.EXPIRED_VERSION -> expired
                RemoteConfigKeys.DEPRECATED_VERSION -> deprecated
                else -> ""
            }
            override fun getLongValue(key: RemoteConfigKeys) = 0L
            override fun getDoubleValue(key: RemoteConfigKeys) = 0.0
        }
        return GetVersionStateUseCaseImpl(metadata, remoteConfig).invoke()
    }

    @Test
    fun aVersionAtOrBelowTheExpiredOneIsExpiredAndExpiryWinsOverDeprecation() {
        assertEquals(AppVersionState.EXPIRED, state("3.2", expired = "3.2", deprecated = ""))
        // 3.1.9 is below both 3.2 and 3.5. It counts as EXPIRED, not DEPRECATED.
        assertEquals(AppVersionState.EXPIRED, state("3.1.9", expired = "3.2", deprecated = "3.5"))
        // Missing places count as 0: 3.2 is the same version as 3.2.0.
        assertEquals(AppVersionState.EXPIRED, state("3.2", expired = "3.2.0", deprecated = ""))
        // 3.3 is above 3.2 and equal to 3.3.0, so it is deprecated but not expired.
        assertEquals(AppVersionState.DEPRECATED, state("3.3", expired = "3.2", deprecated = "3.3.0"))
        // Places compare as numbers, not as text: 3.10 is newer than 3.9.
        assertEquals(AppVersionState.NONE, state("3.10", expired = "3.2", deprecated = "3.9"))
    }

    @Test
    fun emptyRemoteValuesTurnTheChecksOff() {
        assertEquals(AppVersionState.NONE, state("1.0", expired = "", deprecated = ""))
        // With no expiry set, 1.0 is still at or below 2 and therefore deprecated.
        assertEquals(AppVersionState.DEPRECATED, state("1.0", expired = "", deprecated = "2"))
    }

    @Test(expected = NumberFormatException::class)
    fun aVersionPlaceThatIsNoNumberIsNotCaught() {
        // "x" fails number parsing, and the exception leaves the use case.
        state("3.2", expired = "3.x", deprecated = "")
    }
}
