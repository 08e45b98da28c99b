package co.renmetor.objects

import co.renmetor.db.entity.User
import co.renmetor.network.Api
import java.util.Locale

/**
 * The user the legacy start-up code hands on: UpdateFcmTokenUseCase takes it (its implementation
 * registers this install's push token for the signed-in session and reads nothing of it).
 */
class StartupUser {

    /** The region a number without a country code is read in: the device's (the stored user's fallback, User.defaultRegion). */
    val defaultRegion: String
        get() = Locale.getDefault().country

    companion object {
        /** The start-up user of the app's API client (SelectCallerIdActivity reads its region). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun getInstance(api: Api): StartupUser = StartupUser()

        /** The region the [user]'s numbers without a country code are read in: the user's country, else the device's. */
        @JvmStatic
        fun getUsersDefaultRegion(user: User): String = user.country?.takeIf { it.isNotEmpty() }?.uppercase(Locale.ROOT)
            ?: StartupUser().defaultRegion

        /** The same for the domain's user (CreateContactFromDeviceUseCaseImpl): the user's country, else the device's. */
        @JvmStatic
        fun getUsersDefaultRegion(user: com.garbeno.core.domain.model.User): String =
            user.country.takeIf { it.isNotEmpty() }?.uppercase(Locale.ROOT) ?: StartupUser().defaultRegion
    }
}
