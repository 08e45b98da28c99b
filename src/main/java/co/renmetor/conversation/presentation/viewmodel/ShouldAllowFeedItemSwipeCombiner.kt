/*
 * Suspend combiner returning true only when both inputs are true.
 */
package co.renmetor.conversation.presentation.viewmodel

internal class ShouldAllowFeedItemSwipeCombiner : suspend (Boolean, Boolean) -> Boolean {
  /**
   * When p1 is false, p2 is not evaluated.
   */
  override suspend fun invoke(p1: Boolean, p2: Boolean): Boolean = p1 && p2
}
