/*
 * Keeps the bottom-navigation office title in step with the office flow, but only while the
 * experiment is enabled.
 */
package co.renmetor.activity.navigation

internal suspend fun observeOfficeTitle(activity: NavigationActivity) {
    if (!activity.navigationViewModel.experimentEnabledUseCase.isEnabled()) {
        return
    }

    activity.officeViewModel.officeFlow.collect(OfficeTitleCollector(activity))
}
