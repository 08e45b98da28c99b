package dialtone.dialpad.modifiers

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor
import dialtone.tokens.Color

/**
 * The press ripple of Dialtone components, clipped to the element when [bounded]. Without a
 * [color] the ripple takes the content colour.
 */
@Composable
fun rememberDialtoneRipple(
    bounded: Boolean = true,
    color: Color? = null,
): Indication = ripple(bounded = bounded, color = color?.value ?: ComposeColor.Unspecified)
