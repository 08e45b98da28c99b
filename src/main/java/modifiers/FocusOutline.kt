package modifiers

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import dialtone.dialpad.modifiers.dialtoneBorder
import dialtone.theme.DialtoneTheme

/**
 * While the element has focus (keyboard or D-pad navigation), it is outlined in the theme's
 * focus colour in the given shape.
 */
fun Modifier.focusOutline(shape: Shape): Modifier = composed {
    var focused by remember { mutableStateOf(false) }
    val outline = if (focused) Modifier.dialtoneBorder(2f, DialtoneTheme.colors.semantic.border.focus, shape) else Modifier
    onFocusChanged { focused = it.isFocused }.then(outline)
}
