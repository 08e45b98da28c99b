/*
 * Holds two composable lambdas that each draw a bottom sheet drag handle in the theme's muted
 * foreground colour at 40% opacity, so their output is identical.
 */
package co.renmetor.conversation.conversartionv3.presentation.view.mainscreens

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import dialtone.theme.DialtoneTheme

val conversationViewContent: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(
        color = DialtoneTheme.colors.foreground.muted.color.copy(alpha = 0.4f)
    )
}

val conversationViewSecondaryContent: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(
        color = DialtoneTheme.colors.foreground.muted.color.copy(alpha = 0.4f)
    )
}
