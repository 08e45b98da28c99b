/*
 * Collects the view model's navigation actions, passing each one to a NavigationActionCollector.
 */
package co.renmetor.activity.navigation

internal suspend fun collectNavigationActions(activity: NavigationActivity, fromBackStack: Boolean) {
    activity.navigationViewModel.navigateTo
        .collect(NavigationActionCollector(activity, fromBackStack))
}
