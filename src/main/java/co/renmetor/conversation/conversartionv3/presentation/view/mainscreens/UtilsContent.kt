/*
 * Holds a composable lambda drawing a bottom sheet drag handle tinted with the theme's muted
 * foreground colour at 40% opacity.
 */
package co.renmetor.conversation.conversartionv3.presentation.view.mainscreens

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import dialtone.theme.DialtoneTheme

val utilsContent: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(
        color = DialtoneTheme.colors.foreground.muted.color.copy(alpha = 0.4f)
    )
}
