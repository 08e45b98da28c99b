/*
 * Starts each navigation observer of the activity in its own child coroutine of the receiver
 * scope. This lets them run side by side, so one suspended collector does not hold up the others.
 * All of them are cancelled with the scope.
 */
package co.renmetor.activity.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.setUpNavigation(activity: NavigationActivity, isViewModelInitialized: Boolean) {
  // Only this launch uses the view-model initialization flag.
  launch { activity.dispatchHomeLaunchWhenEnabled(isViewModelInitialized) }
  launch { activity.observeDiySectionVisible() }
  launch { activity.observeRoomSectionVisible() }
  launch { activity.observeRoomSectionRevealAvailable() }
  launch { activity.observeRoomSectionFrameBorderVisible() }
  launch { activity.observeRoomSectionStartEdgeVisible() }
  launch { activity.observeRoomSectionEndEdgeVisible() }
  launch { activity.observeResourceToasts() }
  launch { activity.observeFinishIfInactive() }
  launch { activity.observeAddRouteOutcomes() }
  launch { activity.observeSelectedTabCarousel() }
  launch { activity.observeActivityFlow() }
}
