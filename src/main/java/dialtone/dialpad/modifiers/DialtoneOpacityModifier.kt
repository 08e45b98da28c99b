package dialtone.dialpad.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import dialtone.opacity.DialtoneOpacity

/** Draws this element and its content with [opacity]. */
fun Modifier.opacity(opacity: DialtoneOpacity): Modifier = alpha(opacity.value)
