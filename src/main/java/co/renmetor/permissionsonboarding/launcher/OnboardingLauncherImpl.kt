/*
 * Implements OnboardingLauncher by starting activities from the caller's Context. Phone
 * verification opens PermissionsOnboardingActivity with its add-phone intent, and the logout path
 * opens LaunchActivity with its logout intent.
 */
package co.renmetor.permissionsonboarding.launcher

import android.content.Context

import co.renmetor.activity.LaunchActivity
import co.renmetor.permissionsonboarding.PermissionsOnboardingActivity

import com.garbeno.onboarding.OnboardingLauncher

import javax.inject.Inject

class OnboardingLauncherImpl @Inject constructor() : OnboardingLauncher {
    override fun launchVerifyPhone(context: Context) {
        context.startActivity(PermissionsOnboardingActivity.getAddPhoneStartIntent(context))
    }

    override fun launchAfterLogout(context: Context) {
        context.startActivity(LaunchActivity.getStartIntentForLogout(context))
    }
}
