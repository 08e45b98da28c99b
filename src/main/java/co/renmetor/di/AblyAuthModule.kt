package co.renmetor.di

import co.renmetor.BuildConfig
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.util.DeviceIdProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Provides Ably configuration.
 */
@Module
class AblyAuthModule {

    /**
     * Provides the realtime host name.
     */
    @Provides
    fun getRealtimeHost(): String {
        // The setting renmetor.ably.host (this machine unset; the product's host was fixed in code).
        return System.getProperty("renmetor.ably.host", "127.0.0.1")
    }

    /**
     * Fallback hosts come from the build configuration, so they can differ between builds.
     */
    @Provides
    fun getFallbackHosts(): Array<String> {
        return BuildConfig.ABLY_FALLBACK_HOSTS
    }

    /**
     * Provides the device identifier.
     */
    @Provides
    fun provideDeviceId(deviceIdProvider: DeviceIdProvider): String {
        return deviceIdProvider.getDeviceId()
    }

    /**
     * Provides the id of the observed user as a flow.
     */
    @Provides
    fun providesUserId(userRepository: UserRepository): Flow<Long> =
        userRepository.observeUser().map { user -> user.userId }
}
