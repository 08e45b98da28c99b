/*
 * Sends each actionSheetState value to TouchFrameCollector, which shows or hides the touch frame.
 */
package co.renmetor.conversation.presentation.view

internal suspend fun ConversationFragment.observeTouchFrame() = actionSheetState.collect(TouchFrameCollector(this))
