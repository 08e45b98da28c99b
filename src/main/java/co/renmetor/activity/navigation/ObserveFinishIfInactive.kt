/*
 * Finishes this activity each time the navigation view model's finish flow emits false.
 */
package co.renmetor.activity.navigation

internal suspend fun NavigationActivity.observeFinishIfInactive() {
  NavigationActivity.navigationViewModel(this).finishFlow().collect(FinishIfInactiveCollector(this))
}
