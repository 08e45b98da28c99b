/*
 * Collects activities from a flow and reports the first fragment in the fragment manager as the
 * current tab, if one is attached.
 */
package co.renmetor.activity.navigation

import kotlinx.coroutines.flow.FlowCollector

internal class AttachFirstFragmentCollector(private val activity: NavigationActivity) :
  FlowCollector<NavigationActivity> {

  private suspend fun attachFirstFragment(value: NavigationActivity) {
    // Reads fragments from the activity passed to the constructor, not from the emitted value, and
    // returns early when none are attached.
    val firstFragment = activity.supportFragmentManager.fragments.firstOrNull() ?: return

    NavigationActivity.notifyFragmentTabChanged(activity, firstFragment)
  }

  override suspend fun emit(value: NavigationActivity): Unit = attachFirstFragment(value)
}
