/*
 * Passes each NavigationActivity from the app lifecycle's activity stream to the first-fragment
 * tab notifier.
 */
package co.renmetor.activity.navigation

internal suspend fun NavigationActivity.observeActivityFlow() {
  FilterActivityFlow(appLifecycle.activities())
    .collect(AttachFirstFragmentCollector(this))
}
