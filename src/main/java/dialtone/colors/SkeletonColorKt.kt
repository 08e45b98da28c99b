/*
 * Derives both skeleton colours from one base token by replacing its alpha: from is set to 0.2 and
 * to is set to 0.1, half as opaque.
 */
package dialtone.colors

import app.descriptors.DesignTokens
import dialtone.core.Color

fun createSkeletonColors(tokens: DesignTokens) =
    SkeletonColors(
        DialtoneSkeletonColor(
            from = Color(
                tokens.skeletonBase().value.copy(alpha = 0.2f)
            ),
            to = Color(
                tokens.skeletonBase().value.copy(alpha = 0.1f)
            ),
        )
    )
