package dialtone.dialpad.modifiers

import androidx.compose.foundation.layout.size as layoutSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Sizes the content to a square of [size], as Dialtone size tokens give one edge length. */
fun Modifier.size(size: Dp): Modifier = this.layoutSize(size)
