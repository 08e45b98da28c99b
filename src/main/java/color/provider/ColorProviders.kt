package color.provider

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color

/**
 * Creates a [ColorProvider] that resolves a color from a resource.
 *
 * @param resId The resource ID of the color to resolve.
 * @return A [ColorProvider] instance.
 */
fun fromResource(
  @ColorRes resId: Int,
): ColorProvider = ResourceColorProvider(resId)

/**
 * Creates a [ColorProvider] that provides a fixed color value, ignoring the context.
 *
 * @param color The fixed color value to return.
 * @return A [ColorProvider] instance.
 */
fun fromColor(
  color: Color,
): ColorProvider = FixedColorProvider(color)
