/*
 * Sends each resource-toast emission from the navigation view model to a collector bound to this
 * activity.
 */
package co.renmetor.activity.navigation

internal suspend fun NavigationActivity.observeResourceToasts() {
  NavigationActivity.navigationViewModel(this).resourceToastFlow().collect(ResourceToastCollector(this))
}
