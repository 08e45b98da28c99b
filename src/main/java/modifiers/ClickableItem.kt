package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A list item's click: the whole item answers [onClick] (with the platform's ripple). */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
