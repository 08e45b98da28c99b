package dialtone.dialpad.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import dialtone.colors.ThemeColor

/**
 * @property start - text position where link begins
 * @property end - text position where link ends
 */
private data class Link(
    val start: Int,
    val end: Int,
    val enabled: Boolean,
    val color: @Composable () -> ThemeColor,
    val textDecoration: TextDecoration?,
    val onLongClick: (() -> Unit)?,
    val onClick: () -> Unit
)
