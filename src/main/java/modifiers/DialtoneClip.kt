package modifiers

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Clips the content to [shape]. */
fun Modifier.dialtoneClip(shape: Shape): Modifier = clip(shape)

/** The press ripple, kept inside the element when [bounded]. */
fun dialtoneRipple(bounded: Boolean): Indication = ripple(bounded = bounded)
