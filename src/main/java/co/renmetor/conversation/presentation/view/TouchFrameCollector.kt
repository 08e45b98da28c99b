/*
 * Mirrors each Boolean onto the touch frame's visibility. Tapping the shown frame sets
 * actionSheetState to false.
 */
package co.renmetor.conversation.presentation.view

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

internal class TouchFrameCollector(private val fragment: ConversationFragment) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        setTouchFrameVisible(value)
    }

    private suspend fun setTouchFrameVisible(visible: Boolean) = with(fragment) {
        binding.touchFrame.isVisible = visible
        if (visible) {
            binding.touchFrame.setOnClickListener {
                // This false reaches observeTouchFrame's collection of the same actionSheetState,
                // which then hides the frame.
                actionSheetState.value = false
            }
        }
    }
}
