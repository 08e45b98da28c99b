/*
 * Collects a boolean flow. On each false value, the activity's launch router handles the activity
 * and then the activity finishes; true values do nothing.
 */
package co.renmetor.activity.navigation

import kotlinx.coroutines.flow.FlowCollector

internal class FinishIfInactiveCollector(private val activity: NavigationActivity) :
  FlowCollector<Boolean> {

  private suspend fun finishIfInactive(shouldFinish: Boolean) {
    if (!shouldFinish) {
      // The router handles the activity before finish() is called.
      with(activity.launchRouter) { activity.handle() }
      activity.finish()
    }
  }

  override suspend fun emit(value: Boolean): Unit = finishIfInactive(value)
}
