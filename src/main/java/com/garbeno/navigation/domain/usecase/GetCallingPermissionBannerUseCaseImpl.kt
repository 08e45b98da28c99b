/*
 * Picks which calling-permission banner to show from a one-time snapshot of permission state and
 * two settings. invoke reads every input first, then tests the cases in order and returns the
 * first match, so earlier branches take priority.
 */
package com.garbeno.navigation.domain.usecase

import android.content.res.Resources
import com.garbeno.core.permissions.CallingPermissionsManager
import com.garbeno.coreui.R
import com.garbeno.settings.provider.SettingsProvider
import kotlinx.coroutines.flow.first

internal class GetCallingPermissionBannerUseCaseImpl(
    private val callingPermissionsManager: CallingPermissionsManager,
    private val settingsProvider: SettingsProvider,
    private val resources: Resources,
) : GetCallingPermissionBannerUseCase {

    override suspend fun invoke(): CallingPermissionBanner? {
        val hasCallingPermissions = callingPermissionsManager.hasCameraPermission()
        // Each settings flow gives only its first value, so the call suspends until both have
        // emitted and later changes are not seen.
        val isSpamFilterOnFlow = settingsProvider.observeSpamFilter().first()
        val isVoicemailsOnFlow = settingsProvider.observeVoicemail().first()
        val shouldRequestPermissionsAgain = callingPermissionsManager.shouldShowRationale()

        // Calling permission missing.
        if (!hasCallingPermissions) {
            // When hasCameraPermission reports false, this banner wins whatever the settings or
            // rationale state.
            return CallingPermissionBanner(
                title = resources.getString(R.string.spam_voicemail_screener_missing_permission_title),
                subtitle = resources.getString(R.string.spam_voicemail_screener_missing_permission_description_all)
            )
        }

        // Voicemail off while the spam filter is on.
        if (!isVoicemailsOnFlow && isSpamFilterOnFlow && !shouldRequestPermissionsAgain) {
            // Uses the same strings as the first branch but applies only once the permission is
            // granted.
            return CallingPermissionBanner(
                title = resources.getString(R.string.spam_voicemail_screener_missing_permission_title),
                subtitle = resources.getString(R.string.spam_voicemail_screener_missing_permission_description_all)
            )
        }

        // Permission contact missing.
        return if (isSpamFilterOnFlow && !shouldRequestPermissionsAgain) {
            // Example: voicemail on, spam filter on and no rationale gives this contacts banner;
            // spam filter off or rationale true gives null.
            CallingPermissionBanner(
                title = resources.getString(R.string.spam_voicemail_screener_missing_permission_title_contacts),
                subtitle = resources.getString(R.string.spam_voicemail_screener_missing_permission_description_contacts),
            )
        } else null
    }
}
