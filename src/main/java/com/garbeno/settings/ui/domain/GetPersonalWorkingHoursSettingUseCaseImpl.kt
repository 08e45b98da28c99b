/*
 * Maps the user's personal working hours flags to an optional setting that carries a URL, emitting
 * null when neither flag is set. The auth flag wins over the no-auth flag when both are true. In
 * the auth case, the selected dialpad key is added as an authorization query parameter. If no key
 * is selected, the bare URL is used.
 */
package com.garbeno.settings.ui.domain

import android.net.Uri
import com.garbeno.core.domain.repository.UserRepository
import com.garbeno.core.domain.usecase.GetPersonalWorkingHoursSettingUseCase
import com.garbeno.core.domain.usecase.PersonalWorkingHoursSetting
import com.garbeno.settings.provider.SettingsProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

internal class GetPersonalWorkingHoursSettingUseCaseImpl(
    userRepository: UserRepository,
    private val settingsProvider: SettingsProvider,
    private val apiUrl: String,
) : GetPersonalWorkingHoursSettingUseCase {

    /**
     * Obtained once at construction and shared by every invoke call.
     */
    private val userFlow = userRepository.observeUser()

    override fun invoke(): Flow<PersonalWorkingHoursSetting?> {
        return observeState().mapLatest { state ->
            when (state) {
                State.ENABLED_WITH_AUTH -> PersonalWorkingHoursSetting(buildWorkingHoursUrl(true))
                State.ENABLED_WITH_NO_AUTH -> PersonalWorkingHoursSetting(buildWorkingHoursUrl(false))
                State.DISABLED -> null
            }
        }
    }

    private fun buildWorkingHoursUrl(withAuth: Boolean): String {
        // takeIf drops the key when withAuth is false, so the no-auth state and a missing key both
        // give the bare URL. The key is read only when the user flow emits, so changing the
        // dialpad key alone produces no new URL.
        val authKey = settingsProvider.getSelectedDialpadKey()?.takeIf { withAuth }
        return if (authKey == null) {
            "$apiUrl/personalworkinghours"
        } else {
            Uri.parse("$apiUrl/personalworkinghours").buildUpon()
                .appendQueryParameter("authorization", authKey)
                .build().toString()
        }
    }

    private fun observeState(): Flow<State> {
        return userFlow.mapLatest { user ->
            when {
                user.personalWorkingHoursAuthEnabled -> State.ENABLED_WITH_AUTH
                user.personalWorkingHoursNoAuthEnabled -> State.ENABLED_WITH_NO_AUTH
                else -> State.DISABLED
            }
        }
    }

    private enum class State {
        ENABLED_WITH_AUTH,
        ENABLED_WITH_NO_AUTH,
        DISABLED,
    }
}
