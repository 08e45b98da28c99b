/*
 * Builds avatar presence offsets for each size. The two smallest sizes use the edge-space token,
 * medium uses the presence-offset token, and the three largest use fixed dp values. Each size
 * applies one value to both the right and bottom offsets.
 */
package app.dialtone.space

import androidx.compose.ui.unit.dp
import dimension.Dimension
import token.DesignTokens

public fun createAvatarSpaces(
    tokens : DesignTokens
) : DialtoneAvatarSpaces {
    // The fixed offsets get more negative as size grows: -3, -5 and then -9 dp.
    val largeOffset : Float = -3.0f
    val xLargeOffset : Float = -5.0f
    val xxLargeOffset : Float = -9.0f
    return DialtoneAvatarSpaces(
        xSmall = DialtoneAvatarSpace(tokens.edgeSpace(), tokens.edgeSpace()),
        small = DialtoneAvatarSpace(tokens.edgeSpace(), tokens.edgeSpace()),
        medium = DialtoneAvatarSpace(tokens.presenceOffset(), tokens.presenceOffset()),
        large = DialtoneAvatarSpace(Dimension(largeOffset.dp), Dimension(largeOffset.dp)),
        xLarge = DialtoneAvatarSpace(Dimension(xLargeOffset.dp), Dimension(xLargeOffset.dp)),
        xxLarge = DialtoneAvatarSpace(Dimension(xxLargeOffset.dp), Dimension(xxLargeOffset.dp))
    )
}
