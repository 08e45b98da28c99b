/*
 * Shows the media access dialog when the profile view model's checkMediaAccess returns true.
 */
package co.renmetor.activity.navigation

import co.renmetor.util.DialogUtil

internal suspend fun showMediaAccessDialogIfDenied(activity: NavigationActivity) = with(activity.profileViewModel) {
    if (checkMediaAccess(activity)) {
        DialogUtil.showMediaAccessDialog(activity)
    }
}
